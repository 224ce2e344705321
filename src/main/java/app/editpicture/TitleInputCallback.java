/*
 * Applies a value picked in a title input to the owning PTDataEditFragment's edit data, then asks
 * the fragment to redraw so the change shows at once.
 */
package app.editpicture;

import android.text.TextUtils;

import app.task.TitleInputListener;
import com.melvevel.project.location.LocationUtil;

/**
 * type 0 takes the input as the weather text; any other type fills the title field chosen by index.
 * Empty content is ignored in both cases.
 */
public final class TitleInputCallback implements TitleInputListener {
    public final int type;
    public final PTDataEditFragment fragment;

    public TitleInputCallback(PTDataEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onPicked(int index, String title, String content) {
        // type is fixed at construction, so one instance always handles either weather text or
        // title fields.
        switch (type) {
            // index and title play no part here; only the content is kept.
            case 0: {
                if (!TextUtils.isEmpty(content)) {
                    // The weather text is held in a static field, so it applies beyond this fragment's
                    // edit data.
                    LocationUtil.cachedWeather = content;
                    this.fragment.refreshViews();
                }
            }
            break;
            default:
                if (!TextUtils.isEmpty(content)) {
                    switch (index) {
                        case 0:
                            // Indexes 0 and 2 to 6 also switch their field on. Indexes 2 to 6
                            // store the title beside the content, while 0 stores the content
                            // alone.
                            fragment.editData.isCompany = true;
                            fragment.editData.company = content;
                            break;
                        case 1:
                            // The main title stores only the content, sets no flag and drops
                            // title.
                            fragment.editData.mainTitle = content;
                            break;
                        case 2:
                            fragment.editData.isSecondTitle = true;
                            fragment.editData.secondTitle = title;
                            fragment.editData.secondTitleContent = content;
                            break;
                        case 3:
                            fragment.editData.isReporterUnit = true;
                            fragment.editData.reporterUnitTitle = title;
                            fragment.editData.reporterUnitContent = content;
                            break;
                        case 4:
                            fragment.editData.isReporter = true;
                            fragment.editData.reporterTitle = title;
                            fragment.editData.reporterContent = content;
                            break;
                        case 5:
                            fragment.editData.isProgress = true;
                            fragment.editData.progressTitle = title;
                            fragment.editData.progressContent = content;
                            break;
                        case 6:
                            fragment.editData.isRemark = true;
                            fragment.editData.remarkTitle = title;
                            fragment.editData.remarkContent = content;
                            break;
                        // Indexes outside 0 to 6 change nothing but still trigger the redraw
                        // below.
                        default:
                            break;
                    }
                    fragment.refreshViews();
                }
        }
    }
}
