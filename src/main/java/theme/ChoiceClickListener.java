package theme;

import android.view.View;

import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

/**
 * Click listener of the style screen's time and coordinate option rows: the tapped row's id goes
 * to WaterMarkThemeActivity.handleChoiceClick of the screen the row belongs to.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        WaterMarkThemeActivity.handleChoiceClick((WaterMarkThemeActivity) view.getContext(), view.getId());
    }
}
