/*
 * Lets the user scale the current watermark tag as a whole, its mark and its security code with
 * three seek bars from 0 to 100, each with a minus and an add image. refreshSizes turns each
 * stored scale into a position with progressOf and attaches a fresh ThemeSeekBarListener holding
 * the bar's index (0 all, 1 mark, 2 security). The minus and add images only move a bar by one
 * step; any write back to the settings goes through that listener. The empty tag hides the whole
 * panel, and a hidden mark or security code hides its row.
 */
package zennobex;

import app.ui.base.BaseInflateFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvevel.project.R;

import edit.WatermarkSettings;

/**
 * 设置大小--Fragment
 *
 */
public class SizeFragment extends BaseInflateFragment implements View.OnClickListener {

    /**
     * Inner layout found by id; it is hidden as a whole for the empty tag.
     */
    public View rootView;
    public SeekBar allSeekBar;
    public TextView markSizeTitle;
    public LinearLayout markSeekBarLinear;
    public SeekBar markSeekBar;
    public TextView securitySizeTitle;
    public LinearLayout securitySizeLinear;
    public SeekBar securitySeekBar;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_offlgthemesize;
    }

    @Override
    public final void initViews(View rootView) {

        this.rootView = rootView.findViewById(R.id.fragment_offlgthemesize_rootView);

        // The "all" title and row are kept only as locals, so refreshSizes has no way to hide
        // them: that row shows whenever the panel does.
        TextView allSizeTitle = rootView.findViewById(R.id.fragment_offlgthemesize_allSizeTitle);
        LinearLayout allSeekBarLinear = rootView.findViewById(R.id.fragment_offlgthemesize_allSeekBarLinear);
        this.allSeekBar = rootView.findViewById(R.id.fragment_offlgthemesize_allSeekBar);

        this.markSizeTitle = rootView.findViewById(R.id.fragment_offlgthemesize_markSizeTitle);
        this.markSeekBarLinear = rootView.findViewById(R.id.fragment_offlgthemesize_markSeekBarLinear);
        this.markSeekBar = rootView.findViewById(R.id.fragment_offlgthemesize_markSeekBar);

        this.securitySizeTitle = rootView.findViewById(R.id.fragment_offlgthemesize_securitySizeTitle);
        this.securitySizeLinear = rootView.findViewById(R.id.fragment_offlgthemesize_securitySizeLinear);
        this.securitySeekBar = rootView.findViewById(R.id.fragment_offlgthemesize_securitySeekBar);

        rootView.findViewById(R.id.fragment_offlgthemesize_allMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemesize_allAddImg).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_offlgthemesize_markMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemesize_markAddImg).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_offlgthemesize_securityMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemesize_securityAddImg).setOnClickListener(this);

        refreshSizes();
    }

    /**
     * Returns at once when detached; otherwise it re-reads the current tag and rebuilds every
     * visible bar.
     */
    public final void refreshSizes() {
        if (!isAdded()) return;
        String tag = WatermarkSettings.getCurrentTag();
        if ("RLG_TagEmpty".equals(tag)) {
            this.rootView.setVisibility(View.GONE);
            return;
        }
        this.rootView.setVisibility(View.VISIBLE);

        // Max 100 matches the top of progressOf's range after its clamp at scale 2.
        this.allSeekBar.setMax(100);
        // The progress is set before the new listener is attached, so a listener from an earlier
        // refresh, if any, is the one that sees this change.
        this.allSeekBar.setProgress(progressOf(0));
        this.allSeekBar.setOnSeekBarChangeListener(new ThemeSeekBarListener(this, 0));

        // A hidden mark row keeps its old progress and listener.
        if (WatermarkSettings.isMarkHidden(tag)) {// 印章
            this.markSizeTitle.setVisibility(View.GONE);
            this.markSeekBarLinear.setVisibility(View.GONE);
        } else {
            this.markSizeTitle.setVisibility(View.VISIBLE);
            this.markSeekBarLinear.setVisibility(View.VISIBLE);

            this.markSeekBar.setMax(100);
            this.markSeekBar.setProgress(progressOf(1));
            this.markSeekBar.setOnSeekBarChangeListener(new ThemeSeekBarListener(this, 1));
        }

        // 安全码
        if (WatermarkSettings.isSecurityHidden(tag)) {
            this.securitySizeTitle.setVisibility(View.GONE);
            this.securitySizeLinear.setVisibility(View.GONE);
        } else {
            this.securitySizeTitle.setVisibility(View.VISIBLE);
            this.securitySizeLinear.setVisibility(View.VISIBLE);
            this.securitySeekBar.setMax(100);
            this.securitySeekBar.setProgress(progressOf(2));
            this.securitySeekBar.setOnSeekBarChangeListener(new ThemeSeekBarListener(this, 2));
        }
    }

    /**
     * Maps a stored scale to a bar position for type 0, 1 or 2, reading the current tag itself.
     * Worked values: 0.75 gives 25, 1.0 gives 50, 1.5 gives 75, and 3.0 is clamped to 2.0 and
     * gives 100. Any other type leaves scale at 0, which yields -50.
     */
    public static int progressOf(int seekBarType) {
        String tag = WatermarkSettings.getCurrentTag();
        float scale = 0.0f;
        switch (seekBarType) {
            case 0: {
                scale = WatermarkSettings.getAllScale(tag);
                break;
            }
            case 1: {
                scale = WatermarkSettings.getMarkScale(tag);
                break;
            }
            case 2: {
                scale = WatermarkSettings.getSecurityScale(tag);
                break;
            }
        }
        // Only the top is clamped; a scale below 0.5 gives a negative number, such as 0.4 giving
        // -10, and SeekBar.setProgress then clamps it to 0.
        if (scale > 2.0f) {
            scale = 2.0f;
        }
        // scale 0.5..1 maps to 0..50, scale 1..2 maps to 50..100
        float progressF;
        if (scale < 1f) {
            progressF = ((scale - 0.5f) / 0.5f) * 50;
        } else {
            progressF = scale;
            progressF = progressF * 50;
        }
        // The cast truncates toward zero: a scale of 0.999 gives 49.9 and returns 49.
        int realProgress = (int) (progressF);
        return realProgress;
    }

    /**
     * Each image moves its bar by one step. SeekBar.setProgress clamps to 0..100, so add at 100
     * and minus at 0 change nothing, and the attached listener gets the change with fromUser set
     * to false.
     */
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.fragment_offlgthemesize_allMinusImg) {
            int oldProgress = allSeekBar.getProgress();
            allSeekBar.setProgress(oldProgress - 1);
        } else if (view.getId() == R.id.fragment_offlgthemesize_allAddImg) {
            int oldProgress = allSeekBar.getProgress();
            allSeekBar.setProgress(oldProgress + 1);
        } else if (view.getId() == R.id.fragment_offlgthemesize_markMinusImg) {
            int oldProgress = markSeekBar.getProgress();
            markSeekBar.setProgress(oldProgress - 1);
        } else if (view.getId() == R.id.fragment_offlgthemesize_markAddImg) {
            int oldProgress = markSeekBar.getProgress();
            markSeekBar.setProgress(oldProgress + 1);
        } else if (view.getId() == R.id.fragment_offlgthemesize_securityMinusImg) {
            int oldProgress = securitySeekBar.getProgress();
            securitySeekBar.setProgress(oldProgress - 1);
        } else if (view.getId() == R.id.fragment_offlgthemesize_securityAddImg) {
            int oldProgress = securitySeekBar.getProgress();
            securitySeekBar.setProgress(oldProgress + 1);
        }
    }
}
