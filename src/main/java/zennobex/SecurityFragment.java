/*
 * Edits the security code of the current watermark tag: an auto switch, a manually entered code
 * and its text color. refreshSecurity copies the stored state from WatermarkSettings into the
 * views, shows an empty note when the tag hides the security code, and runs after setup and after
 * each toggle. Code edits go through an edit dialog, and color picks go through the parent
 * WatermarkThemeFragment's color view. Both get an ActionCallback and leave the write to it.
 */
package zennobex;

import app.ui.base.BaseInflateFragment;
import app.util.AppUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.set.OfficalLogoActivity;

import action.ActionCallback;
import edit.WatermarkSettings;
import app.prefs.PreferenceStore;

/**
 * 安全码--Fragment
 *
 */
public class SecurityFragment extends BaseInflateFragment implements View.OnClickListener {

    /**
     * Shows the chosen security text color as its background.
     */
    public View securityColorView;
    public RelativeLayout contentRel;
    public TextView emptyText;
    public ImageView autoImg;
    public TextView customSecurityText;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_offlgthemesecurity;
    }

    @Override
    public final void initViews(View rootView) {
        this.securityColorView = rootView.findViewById(R.id.fragment_offlgthemesecurity_securityColorView);
        ImageView showSecurityImg = rootView.findViewById(R.id.fragment_offlgthemesecurity_showSecurityImg);
        this.contentRel = rootView.findViewById(R.id.fragment_offlgthemesecurity_contentRel);
        this.emptyText = rootView.findViewById(R.id.fragment_offlgthemesecurity_emptyText);
        this.autoImg = rootView.findViewById(R.id.fragment_offlgthemesecurity_autoImg);
        this.autoImg.setOnClickListener(this);

        this.customSecurityText = rootView.findViewById(R.id.fragment_offlgthemesecurity_customSecurityText);
        this.customSecurityText.setOnClickListener(this);

        // The whole color row is the click target, not only the swatch.
        rootView.findViewById(R.id.fragment_offlgthemesecurity_securityColorRel).setOnClickListener(this);

        refreshSecurity();
    }

    /**
     * Returns early when detached, so the view lookups below never run on a fragment without a
     * host.
     */
    public final void refreshSecurity() {
        if (!isAdded()) return;
        String tag = WatermarkSettings.getCurrentTag();
        // A hidden security code shows the empty note and leaves the switch, text and color as
        // they were.
        if (WatermarkSettings.isSecurityHidden(tag)) {
            this.contentRel.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        this.contentRel.setVisibility(View.VISIBLE);
        this.emptyText.setVisibility(View.GONE);
        if (WatermarkSettings.isAutoSecurity(tag)) {// 自动打开
            this.autoImg.setImageResource(R.drawable.icon_switch_p);
            this.customSecurityText.setHint(BaseApplication.getString2(R.string.auto_security_code));
            this.customSecurityText.setText("");
        } else {
            this.autoImg.setImageResource(R.drawable.icon_switch_n);
            this.customSecurityText.setHint(BaseApplication.getString2(R.string.enter_security_code));
            String securityCode = WatermarkSettings.getSecurityCode(tag);
            this.customSecurityText.setText(securityCode);
        }
        // 颜色值
        String selectColor = WatermarkSettings.getTextColor(tag, "key_textcolor_security_type", "#ffffffff");
        // With no stored color the default string gives opaque white; a stored string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        this.securityColorView.setBackgroundColor(Color.parseColor(selectColor));
    }

    @Override
    public final void onClick(View view) {
        String tag = WatermarkSettings.getCurrentTag();
        // Read before the branch, so the switch flips from the state in force before the tap.
        boolean isAuto = WatermarkSettings.isAutoSecurity(tag);
        if (view.getId() == R.id.fragment_offlgthemesecurity_autoImg) {
            if (!isAuto) {// 之前是手动的 点击开启自动
                // Writes a per-tag flag; refreshSecurity then re-reads isAutoSecurity, and the
                // parent redraws its preview.
                PreferenceStore.instance.putString("KEY_OfficalLogoUtil_AutoSecurity".concat(tag), "auto");
            } else {// 点击关闭
                PreferenceStore.instance.putString("KEY_OfficalLogoUtil_AutoSecurity".concat(tag), "");
            }
            refreshSecurity();
            ((WatermarkThemeFragment) getParentFragment()).refreshLogoView();
        } else if (view.getId() == R.id.fragment_offlgthemesecurity_customSecurityText) {
            // In auto mode tapping the code field does nothing.
            if (!isAuto) {
                if (getActivity() instanceof OfficalLogoActivity) {
                    OfficalLogoActivity activity = (OfficalLogoActivity) getActivity();
                    if (activity != null) {
                        activity.setBottomVisible(true);
                    }
                }
                String value = customSecurityText.getText().toString();
                // The dialog starts from the text shown now, and its result goes to an
                // ActionCallback with code 13, this fragment and the tag read at tap time.
                AppUtils.showEditDialog(requireContext(), value, BaseApplication.getString2(R.string.enter_security_code), new ActionCallback(13, this, tag));
            }
        } else if (view.getId() == R.id.fragment_offlgthemesecurity_securityColorRel) {
            // Requires the parent to be a WatermarkThemeFragment; if its color view is not built
            // yet, the tap has no effect.
            WatermarkThemeFragment fragment = (WatermarkThemeFragment) getParentFragment();
            PTTextColorView textColorView = fragment.textColorView;
            if (textColorView != null) {
                // The picker's listener is replaced on every tap, so later picks go to the
                // security color key through the parent, not to an earlier target.
                textColorView.listener = new ActionCallback(12, fragment, "key_textcolor_security_type");
                textColorView.setVisibility(View.VISIBLE);
                textColorView.adapter.notifyDataSetChanged();
            }
        }
    }
}
