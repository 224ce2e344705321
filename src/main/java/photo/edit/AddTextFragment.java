/*
 * Screen for typing a caption and placing it over a picture. initViews binds the views, restores
 * the show-picture choice from preferences, and sets up a horizontal color list and the zoom
 * text's click handling. Confirm first moves the typed text onto the zoom view. It then shows
 * progress and hands rendering to ViewTask on the shared executor. selectState is flipped by the
 * show-picture row and written to preferences under key_showselect_filename on each change.
 */
package photo.edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.preview.adapter.TextColorAdapter;
import com.melvevel.project.ui.view.AddTextZoomText;

import ads.cache.util.ViewUtils;
import app.ui.base.BaseInflateFragment;
import app.view.MultiModeDispatcher;
import thread.TaskExecutor;
import listener.ColorSelectListener;
import app.prefs.PreferenceStore;

public class AddTextFragment
        extends BaseInflateFragment
        implements View.OnClickListener {

    public ImageView image;
    public EditText editText;
    /**
     * Toggled between 0 and 1 by onClick; a value of 1 fills the edit field with savedText and
     * shows the selected icon.
     */
    public int selectState;
    public String savedText;
    /**
     * Picture that ViewTask draws the caption onto; when it is empty, no picture is rendered.
     */
    public String imagePath;
    public RelativeLayout editLayout;
    public RecyclerView colorList;
    public ImageView showPictureIcon;
    public TextView showPictureLabel;
    public AddTextZoomText zoomText;
    /**
     * ViewTask snapshots this layout as the caption overlay.
     */
    public RelativeLayout zoomLayout;
    /**
     * Made visible while ViewTask renders; if it is null, the second confirm does nothing.
     */
    public RelativeLayout progressLayout;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_addtext;
    }

    @Override
    public final void initViews(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.fragment_addtext_imgRel);
        ImageView imageView = (ImageView) view.findViewById(R.id.fragment_addtext_img);
        this.image = imageView;
        relativeLayout = (RelativeLayout) view.findViewById(R.id.fragment_addtext_addTextZoomRel);
        this.zoomLayout = relativeLayout;
        this.zoomText = (AddTextZoomText) view.findViewById(R.id.fragment_addtext_addTextZoomText);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.fragment_addtext_editRel);
        this.editLayout = relativeLayout;
        EditText editText = (EditText) view.findViewById(R.id.fragment_addtext_editText);
        this.editText = editText;
        ImageView imageView2 = (ImageView) view.findViewById(R.id.fragment_addtext_showPictureImg);
        this.showPictureIcon = imageView2;
        TextView textView = (TextView) view.findViewById(R.id.fragment_addtext_showPictureText);
        this.showPictureLabel = textView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_addtext_colorRecycle);
        this.colorList = recyclerView;
        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.fragment_addtext_progressRel);
        this.progressLayout = relativeLayout2;
        view.findViewById(R.id.fragment_addtext_closeImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_addtext_confirm).setOnClickListener(this);
        view.findViewById(R.id.fragment_addtext_showPictureLinear).setOnClickListener(this);
        PreferenceStore preferenceHelper = PreferenceStore.instance;
        int n = this.selectState;
        // The field's current value is the fallback, so on a fresh fragment with nothing stored
        // the state stays 0.
        this.selectState = preferenceHelper.prefs.getInt("key_showselect_filename", n);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // 0 is LinearLayoutManager.HORIZONTAL, so the color swatches scroll sideways.
        linearLayoutManager.setOrientation(0);
        this.colorList.setLayoutManager(linearLayoutManager);
        TextColorAdapter textColorAdapter = new TextColorAdapter(getContext());
        this.colorList.setAdapter(textColorAdapter);
        // Color picks from the adapter reach this fragment through a ColorSelectListener.
        textColorAdapter.colorListener = new ColorSelectListener(this);
        this.zoomText.setClickListener(new MultiModeDispatcher(12, this));
    }

    /**
     * Works in two steps. While the edit panel is visible, confirm moves the
     * text onto the zoom view and hides the keyboard. The next confirm renders and saves.
     */
    public final void confirmText() {
        String string = this.editText.getText().toString();
        // The edit panel's visibility is the only state that decides which step runs.
        if (this.editLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(string)) {
                string = "";
            }
            this.editLayout.setVisibility(View.GONE);
            this.zoomText.setVisibility(View.VISIBLE);
            this.zoomText.setText(string);
            ViewUtils.hideKeyboard(this.editText);
            return;
        }
        if (this.progressLayout == null) {
            return;
        }
        this.progressLayout.setVisibility(View.VISIBLE);
        // Rendering runs on the executor rather than the UI thread, and ViewTask posts its
        // snapshot work back to the view.
        TaskExecutor.instance.execute(new ViewTask(this, 0));
    }

    public final void refreshSelectState() {
        if (this.selectState == 1) {
            // Turning the option on replaces whatever is typed with savedText.
            this.editText.setText(this.savedText);
            this.showPictureIcon.setImageResource(R.drawable.icon_circle_select_blue);
        } else {
            this.showPictureIcon.setImageResource(R.drawable.icon_unselect);
        }
        // Saved on every refresh so that the next initViews restores it; putInt takes the value
        // first and the key second.
        PreferenceStore.instance.putInt(this.selectState, "key_showselect_filename");
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.fragment_addtext_showPictureLinear) {
            // 0 becomes 1, and any other value, including one read from preferences, becomes 0.
            this.selectState = this.selectState == 0 ? 1 : 0;
            this.refreshSelectState();
        } else if (view.getId() == R.id.fragment_addtext_closeImg) {
            ViewUtils.hideKeyboard(this.editText);
            // With no text, close leaves add-text mode: the activity hides the container, returns
            // to index 0 and refreshes its pager.
            if (TextUtils.isEmpty(this.editText.getText().toString())) {
                // The host activity must be a PreviewActivity, or this cast throws.
                PreviewActivity previewActivity = (PreviewActivity) getActivity();
                previewActivity.addTextContainer.setVisibility(View.GONE);
                previewActivity.currentIndex = 0;
                previewActivity.refreshPager();
            } else if (this.editLayout.getVisibility() == View.VISIBLE) {
                this.editLayout.setVisibility(View.GONE);
                this.zoomText.setVisibility(View.VISIBLE);
            } else {
                PreviewActivity previewActivity = (PreviewActivity) getActivity();
                previewActivity.addTextContainer.setVisibility(View.GONE);
                previewActivity.currentIndex = 0;
                previewActivity.refreshPager();
            }
        } else if (view.getId() == R.id.fragment_addtext_confirm) {
            this.confirmText();
        }
    }
}
