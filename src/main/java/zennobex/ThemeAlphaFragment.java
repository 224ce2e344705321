/*
 * Alpha page of the watermark theme editor, with three seek bars on a 0–100 scale: all, mark and
 * security alpha for the selected tag. Each bar's position comes from the stored alpha through
 * progressFor. A ThemeSeekBarListener bound to the same index writes changes back and refreshes
 * the logo. The six plus and minus images step a bar by one. refreshVisibility needs the views
 * bound by initViews, and it hides the mark or security row when the tag says so.
 */
package zennobex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvevel.project.R;

import app.ui.base.BaseInflateFragment;
import edit.WatermarkSettings;

public class ThemeAlphaFragment extends BaseInflateFragment implements View.OnClickListener {
    /**
     * Hidden as a whole when the empty tag is selected.
     */
    public View rootView;
    public TextView markTitleView;
    public TextView securityTitleView;
    public LinearLayout markSeekLayout;
    public LinearLayout securitySeekLayout;
    public SeekBar allSeekBar;
    public SeekBar markSeekBar;
    public SeekBar securitySeekBar;

    public ThemeAlphaFragment() {
    }


    @Override
    public int layoutResId() {
        return R.layout.fragment_offlgthemealpha;
    }

    /**
     * Scales a stored alpha by 100, truncates it and caps it at 100. Mode 0 reads all, 1 reads
     * mark, 2 reads security, and any other mode yields 0.
     */
    public static int progressFor(int mode) {
        // The tag is read on every call, so the result follows the tag selected at that moment.
        String tag= WatermarkSettings.getSelectedTag();
        float value;
        switch (mode) {
            default:
                value = 0.0F;
                break;

            case 1:
                value = WatermarkSettings.getMarkAlpha(tag);

                break;
            case 2:
                value = WatermarkSettings.getSecurityAlpha(tag);

                break;

            case 0:
                value = WatermarkSettings.getAllAlpha(tag);

                break;
        }
        // Example: 0.456 gives 45.6, which truncates to 45; 1.3 gives 130, which the cap lowers to
        // 100.
        int progress = (int) (value * (float) 100);
        return progress > 100 ? 100 : progress;
    }

    @Override
    public void initViews(View view) {

        rootView = view.findViewById(R.id.fragment_offlgthemealpha_rootView);
        // The all-alpha title and row are kept only as locals, because refreshVisibility never
        // hides that row on its own.
        TextView allTitleView = (TextView) view.findViewById(R.id.fragment_offlgthemealpha_allAlphaTitle);
        LinearLayout allSeekLayout = (LinearLayout) view.findViewById(R.id.fragment_offlgthemealpha_allAlphaLinear);
        allSeekBar = (SeekBar) view.findViewById(R.id.fragment_offlgthemealpha_allSeekBar);
        markTitleView = (TextView) view.findViewById(R.id.fragment_offlgthemealpha_markTitle);
        markSeekLayout = (LinearLayout) view.findViewById(R.id.fragment_offlgthemealpha_markSeekBarLinear);
        markSeekBar = (SeekBar) view.findViewById(R.id.fragment_offlgthemealpha_markSeekBar);
        securityTitleView = (TextView) view.findViewById(R.id.fragment_offlgthemealpha_securityTitle);
        securitySeekLayout = (LinearLayout) view.findViewById(R.id.fragment_offlgthemealpha_securityLinear);
        securitySeekBar = (SeekBar) view.findViewById(R.id.fragment_offlgthemealpha_securitySeekBar);
        // All six buttons share this fragment's onClick, which dispatches by view id.
        view.findViewById(R.id.fragment_offlgthemealpha_allMinusImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_offlgthemealpha_allAddImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_offlgthemealpha_markMinusImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_offlgthemealpha_markAddImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_offlgthemealpha_securityMinusImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_offlgthemealpha_securityAddImg).setOnClickListener(this);
        // Loads the stored values into the bars as soon as the views exist.
        this.refreshVisibility();

    }

    public final void refreshVisibility() {
        // Does nothing unless isAdded() returns true.
        if (!this.isAdded()) {

        } else {
            String tag= WatermarkSettings.getSelectedTag();
            // The empty tag hides the page and leaves the bars and their listeners as they were.
            if ("RLG_TagEmpty".equals(tag)) {
                rootView.setVisibility(View.GONE);

            } else {
                rootView.setVisibility(View.VISIBLE);
                // A max of 100 matches progressFor, and ThemeSeekBarListener divides by 100 to get
                // back an alpha.
                allSeekBar.setMax(100);
                allSeekBar.setProgress(progressFor(0));
                // A new listener is created on each refresh, so it captures the currently selected
                // tag as its key suffix.
                allSeekBar.setOnSeekBarChangeListener(new ThemeSeekBarListener(this, 0));
                // A hidden row keeps its previous progress and listener; only visible rows are
                // reloaded.
                if (WatermarkSettings.isMarkHidden(tag)) {
                    markTitleView.setVisibility(View.GONE);
                    markSeekLayout.setVisibility(View.GONE);
                } else {
                    markTitleView.setVisibility(View.VISIBLE);
                    markSeekLayout.setVisibility(View.VISIBLE);
                    markSeekBar.setMax(100);
                    markSeekBar.setProgress(progressFor(1));
                    markSeekBar.setOnSeekBarChangeListener(new ThemeSeekBarListener(this, 1));
                }

                if (WatermarkSettings.isSecurityHidden(tag)) {
                    securityTitleView.setVisibility(View.GONE);
                    securitySeekLayout.setVisibility(View.GONE);
                } else {
                    securityTitleView.setVisibility(View.VISIBLE);
                    securitySeekLayout.setVisibility(View.VISIBLE);
                    securitySeekBar.setMax(100);
                    securitySeekBar.setMax(100);
                    securitySeekBar.setProgress(progressFor(2));
                    securitySeekBar.setOnSeekBarChangeListener(new ThemeSeekBarListener(this, 2));
                }


            }
        }
    }

    /**
     * Each tap moves a bar by one unit, which is 0.01 alpha. SeekBar keeps the value within 0–100
     * and reports the change to its listener, which stores it just as it does for a drag.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fragment_offlgthemealpha_allMinusImg) {
            allSeekBar.setProgress(allSeekBar.getProgress() - 1);

        } else {
            if (view.getId() == R.id.fragment_offlgthemealpha_allAddImg) {
                allSeekBar.setProgress(allSeekBar.getProgress() + 1);

            } else {
                if (view.getId() == R.id.fragment_offlgthemealpha_markMinusImg) {
                    markSeekBar.setProgress(markSeekBar.getProgress() - 1);

                } else {
                    if (view.getId() == R.id.fragment_offlgthemealpha_markAddImg) {
                        markSeekBar.setProgress(markSeekBar.getProgress() + 1);

                    } else {
                        if (view.getId() == R.id.fragment_offlgthemealpha_securityMinusImg) {
                            securitySeekBar.setProgress(securitySeekBar.getProgress() - 1);

                        } else {
                            if (view.getId() == R.id.fragment_offlgthemealpha_securityAddImg) {
                                securitySeekBar.setProgress(securitySeekBar.getProgress() + 1);

                            }
                        }
                    }
                }
            }
        }
    }

}
