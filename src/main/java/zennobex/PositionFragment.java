/*
 * Edits the up-down and left-right offsets of the current watermark tag: one pair for the whole
 * watermark, one for the mark and one for the security code, plus a per-tag lock switch. Each tap
 * on a minus or add image reads the stored value, writes it back one step off through
 * WatermarkSettings, then calls refreshViews to redraw the numbers and asks the parent
 * WatermarkThemeFragment to redraw its logo preview. A tap on a number opens a text-input dialog
 * with a PositionCallback that does the same write and redraw when it is applied.
 * WatermarkSettings is the only state shared with the rest of the screen; the fragment keeps no
 * values of its own besides its view handles.
 */
package zennobex;

import app.ui.base.BaseInflateFragment;
import app.util.AppUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvevel.project.R;

import edit.WatermarkSettings;
import app.prefs.PreferenceStore;

/**
 * 设置位置--Fragment
 *
 */
public class PositionFragment extends BaseInflateFragment implements View.OnClickListener {

    /**
     * Inner layout found by id, not the inflated root; refreshViews hides it as a whole for the
     * empty tag.
     */
    public View rootView;
    /**
     * Image for the per-tag lock switch; refreshViews picks its drawable from the stored lock
     * string.
     */
    public ImageView lockImg;
    public TextView allPositionUDText;
    public TextView allPositionLRText;
    /**
     * The title/row pairs for mark and security are held as fields so refreshViews can hide them
     * when that part of the watermark is hidden.
     */
    public TextView markPositionTitle;
    public LinearLayout markPositionLinear;
    public TextView markPositionUDText;
    public TextView markPositionLRText;
    public TextView securityPositionTitle;
    public LinearLayout securityPositionLinear;
    public TextView securityPositionUDText;
    public TextView securityPositionLRText;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_offlgthemeposition;
    }

    @Override
    public final void initViews(View rootView) {

        // The parameter shadows the field: this line stores the found child in the field, and
        // every later lookup searches the inflated root passed in.
        this.rootView = rootView.findViewById(R.id.fragment_offlgthemeposition_rootView);

        this.lockImg = rootView.findViewById(R.id.fragment_offlgthemeposition_lockImg);
        this.lockImg.setOnClickListener(this);
        this.allPositionUDText = rootView.findViewById(R.id.fragment_offlgthemeposition_allPositionUDText);
        this.allPositionUDText.setOnClickListener(this);
        this.allPositionLRText = rootView.findViewById(R.id.fragment_offlgthemeposition_allPositionLRText);
        this.allPositionLRText.setOnClickListener(this);

        this.markPositionTitle = rootView.findViewById(R.id.fragment_offlgthemeposition_markPositionTitle);
        this.markPositionLinear = rootView.findViewById(R.id.fragment_offlgthemeposition_markPositionLinear);
        this.markPositionUDText = rootView.findViewById(R.id.fragment_offlgthemeposition_markPositionUDText);
        this.markPositionUDText.setOnClickListener(this);
        this.markPositionLRText = rootView.findViewById(R.id.fragment_offlgthemeposition_markPositionLRText);
        this.markPositionLRText.setOnClickListener(this);

        this.securityPositionTitle = rootView.findViewById(R.id.fragment_offlgthemeposition_securityPositionTitle);
        this.securityPositionLinear = rootView.findViewById(R.id.fragment_offlgthemeposition_securityPositionLinear);
        this.securityPositionUDText = rootView.findViewById(R.id.fragment_offlgthemeposition_securityPositionUDText);
        this.securityPositionUDText.setOnClickListener(this);
        this.securityPositionLRText = rootView.findViewById(R.id.fragment_offlgthemeposition_securityPositionLRText);
        this.securityPositionLRText.setOnClickListener(this);

        // The minus and add images are not kept as fields; onClick tells them apart only by their
        // ids.
        rootView.findViewById(R.id.fragment_offlgthemeposition_allPositionUDMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_allPositionUDAddImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_allPositionLRMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_allPositionLRAddImg).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_offlgthemeposition_markPositionUDMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_markPositionUDAddImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_markPositionLRMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_markPositionLRAddImg).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_offlgthemeposition_securityPositionUDMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_securityPositionUDAddImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_securityPositionLRMinusImg).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_offlgthemeposition_securityPositionLRAddImg).setOnClickListener(this);

        // Runs last because it reads every field assigned above; calling it earlier would
        // dereference null views.
        refreshViews();
    }

    /**
     * Requires the parent fragment to be a WatermarkThemeFragment, or the cast throws. Both
     * preview methods make the same call; callers pick the "all" or "mark" one by which value
     * changed.
     */
    public final void refreshPreviewAll() {
        ((WatermarkThemeFragment) getParentFragment()).refreshLogoView();
    }

    public final void refreshPreviewMark() {
        ((WatermarkThemeFragment) getParentFragment()).refreshLogoView();
    }

    /**
     * Copies the current tag's stored values into the views; it is called after every change from
     * this fragment and from PositionCallback.
     */
    public final void refreshViews() {
        // No view is touched unless isAdded() returns true.
        if (!isAdded()) return;
        // The tag is read fresh on each call, so a refresh after a tag switch shows the new tag's
        // values.
        String tag = WatermarkSettings.getCurrentTag();
        // For the empty tag no value is read at all; the whole panel is hidden and the method
        // stops here.
        if ("RLG_TagEmpty".equals(tag)) {
            this.rootView.setVisibility(View.GONE);
            return;
        }
        this.rootView.setVisibility(View.VISIBLE);
        // The lock is kept per tag under a fixed prefix plus the tag; any non-empty stored string
        // counts as locked.
        String key = "key_officaltheme_position_lock_officalthemeUtil".concat(tag);
        String lock = PreferenceStore.instance.getString(key);
        if (!TextUtils.isEmpty(lock)) {
            this.lockImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            this.lockImg.setImageResource(R.drawable.icon_switch_o);
        }

        // The int is turned into a String first because TextView.setText(int) would treat the
        // number as a string resource id.
        this.allPositionUDText.setText(WatermarkSettings.getAllPositionUD(tag) + "");
        this.allPositionLRText.setText(WatermarkSettings.getAllPositionLR(tag) + "");

        // When the mark is hidden its texts are left untouched, so they may show an older tag's
        // numbers until it is shown again.
        if (WatermarkSettings.isMarkHidden(tag)) {
            this.markPositionTitle.setVisibility(View.GONE);
            this.markPositionLinear.setVisibility(View.GONE);
        } else {
            this.markPositionTitle.setVisibility(View.VISIBLE);
            this.markPositionLinear.setVisibility(View.VISIBLE);
            this.markPositionUDText.setText(WatermarkSettings.getMarkPositionUD(tag) + "");
            this.markPositionLRText.setText(WatermarkSettings.getMarkPositionLR(tag) + "");
        }

        // The security code pair follows the same hide-or-fill rule as the mark pair.
        if (WatermarkSettings.isSecurityHidden(tag)) {
            this.securityPositionTitle.setVisibility(View.GONE);
            this.securityPositionLinear.setVisibility(View.GONE);
        } else {
            this.securityPositionTitle.setVisibility(View.VISIBLE);
            this.securityPositionLinear.setVisibility(View.VISIBLE);
            this.securityPositionUDText.setText(WatermarkSettings.getSecurityPositionUD(tag) + "");
            this.securityPositionLRText.setText(WatermarkSettings.getSecurityPositionLR(tag) + "");
        }
    }

    @Override
    public final void onClick(View view) {
        // Read once per click, so every branch below reads and writes the same tag.
        String tag = WatermarkSettings.getCurrentTag();
        if (view.getId() == R.id.fragment_offlgthemeposition_lockImg) {
            // Same key as in refreshViews; the toggle stores "lock" when the stored string is
            // empty and an empty string otherwise, so two taps return to the starting state.
            String key = "key_officaltheme_position_lock_officalthemeUtil".concat(tag);
            String lock = PreferenceStore.instance.getString(key);
            if (TextUtils.isEmpty(lock)) {
                PreferenceStore.instance.putString(key, "lock");
            } else {
                PreferenceStore.instance.putString(key, "");
            }
            // Redraw the switch image first, then the preview.
            refreshViews();
            refreshPreviewAll();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_allPositionUDMinusImg) {
            // The step starts from the saved value, not from the shown text: a stored 3 becomes 2.
            // Any range limit is left to WatermarkSettings.
            int oldPosition = WatermarkSettings.getAllPositionUD(tag);
            WatermarkSettings.setAllPositionUD(oldPosition - 1, tag);
            refreshViews();
            refreshPreviewAll();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_allPositionUDText) {
            // The dialog opens with the current value; the callback carries this fragment, the tag
            // and type 0, so confirming writes the "all" up-down value.
            String defaultValue = WatermarkSettings.getAllPositionUD(tag) + "";
            AppUtils.showTextInputDialog(requireContext(), defaultValue, new PositionCallback(this, tag, 0));
        } else if (view.getId() == R.id.fragment_offlgthemeposition_allPositionUDAddImg) {
            int oldPosition = WatermarkSettings.getAllPositionUD(tag);
            WatermarkSettings.setAllPositionUD(oldPosition + 1, tag);
            refreshViews();
            refreshPreviewAll();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_allPositionLRMinusImg) {
            int oldPosition = WatermarkSettings.getAllPositionLR(tag);
            WatermarkSettings.setAllPositionLR(oldPosition - 1, tag);
            refreshViews();
            refreshPreviewAll();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_allPositionLRText) {
            String defaultValue = WatermarkSettings.getAllPositionLR(tag) + "";
            AppUtils.showTextInputDialog(requireContext(), defaultValue, new PositionCallback(this, tag, 1));
        } else if (view.getId() == R.id.fragment_offlgthemeposition_allPositionLRAddImg) {
            int oldPosition = WatermarkSettings.getAllPositionLR(tag);
            WatermarkSettings.setAllPositionLR(oldPosition + 1, tag);
            refreshViews();
            refreshPreviewAll();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_markPositionUDMinusImg) {
            // From here on the mark and security branches call refreshPreviewMark instead of
            // refreshPreviewAll, and their dialog types run 2 to 5.
            int oldPosition = WatermarkSettings.getMarkPositionUD(tag);
            WatermarkSettings.setMarkPositionUD(oldPosition - 1, tag);
            refreshViews();
            refreshPreviewMark();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_markPositionUDText) {
            String defaultValue = WatermarkSettings.getMarkPositionUD(tag) + "";
            AppUtils.showTextInputDialog(requireContext(), defaultValue, new PositionCallback(this, tag, 2));
        } else if (view.getId() == R.id.fragment_offlgthemeposition_markPositionUDAddImg) {
            int oldPosition = WatermarkSettings.getMarkPositionUD(tag);
            WatermarkSettings.setMarkPositionUD(oldPosition + 1, tag);
            refreshViews();
            refreshPreviewMark();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_markPositionLRMinusImg) {
            int oldPosition = WatermarkSettings.getMarkPositionLR(tag);
            WatermarkSettings.setMarkPositionLR(oldPosition - 1, tag);
            refreshViews();
            refreshPreviewMark();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_markPositionLRText) {
            String defaultValue = WatermarkSettings.getMarkPositionLR(tag) + "";
            // Type 3 makes PositionCallback write the mark left-right value.
            AppUtils.showTextInputDialog(requireContext(), defaultValue, new PositionCallback(this, tag, 3));
        } else if (view.getId() == R.id.fragment_offlgthemeposition_markPositionLRAddImg) {
            int oldPosition = WatermarkSettings.getMarkPositionLR(tag);
            WatermarkSettings.setMarkPositionLR(oldPosition + 1, tag);
            refreshViews();
            refreshPreviewMark();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_securityPositionUDMinusImg) {
            int oldPosition = WatermarkSettings.getSecurityPositionUD(tag);
            WatermarkSettings.setSecurityPositionUD(oldPosition - 1, tag);
            refreshViews();
            refreshPreviewMark();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_securityPositionUDText) {
            String defaultValue = WatermarkSettings.getSecurityPositionUD(tag) + "";
            // Type 4 makes PositionCallback write the security up-down value.
            AppUtils.showTextInputDialog(requireContext(), defaultValue, new PositionCallback(this, tag, 4));
        } else if (view.getId() == R.id.fragment_offlgthemeposition_securityPositionUDAddImg) {
            int oldPosition = WatermarkSettings.getSecurityPositionUD(tag);
            WatermarkSettings.setSecurityPositionUD(oldPosition + 1, tag);
            refreshViews();
            refreshPreviewMark();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_securityPositionLRMinusImg) {
            int oldPosition = WatermarkSettings.getSecurityPositionLR(tag);
            WatermarkSettings.setSecurityPositionLR(oldPosition - 1, tag);
            refreshViews();
            refreshPreviewMark();
        } else if (view.getId() == R.id.fragment_offlgthemeposition_securityPositionLRText) {
            String defaultValue = WatermarkSettings.getSecurityPositionLR(tag) + "";
            // Type 5 reaches the default branch of PositionCallback, which writes the security
            // left-right value.
            AppUtils.showTextInputDialog(requireContext(), defaultValue, new PositionCallback(this, tag, 5));
        } else if (view.getId() == R.id.fragment_offlgthemeposition_securityPositionLRAddImg) {
            int oldPosition = WatermarkSettings.getSecurityPositionLR(tag);
            // A stored 7 becomes 8 before the views and the mark preview are redrawn.
            WatermarkSettings.setSecurityPositionLR(oldPosition + 1, tag);
            refreshViews();
            refreshPreviewMark();
        }
    }
}
