package edit;

import android.content.Context;
import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.WMThemeBean;
import com.melvevel.project.db.util.DBWMThemeUtil;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.util.WMPositionUtil;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentViewUtil;
import com.melvevel.project.ui.watermark.util.WMLogoHeadUtil;
import com.melvevel.project.ui.watermark.util.WMRemarkSelectUtil;
import com.melvevel.project.ui.watermark.util.WMThemeUtil;
import com.melvevel.project.ui.watermark.util.WMViewSizeUtil;
import com.melvevel.project.ui.watermark.util.WMXianChangPaiZhaoUtil;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import java.util.Calendar;
import java.util.List;

import app.prefs.PreferenceStore;
import database2.DatabaseHolder;

/**
 * The per-watermark settings the templates, editors and camera read, keyed by watermark tag (and
 * the right-bottom logo settings, keyed by logo tag). One class for the names WatermarkSettings
 * and WatermarkConfig; it hands on to the per-feature helpers in ui/watermark/util and keeps the
 * rest in the preferences file.
 */
public class WatermarkSettings {

    /** Two-digit hex alpha for 0..100 percent, put in front of a colour ("#" + colors[50] + "ededed"). */
    public static final String[] colors = new String[101];

    static {
        for (int i = 0; i <= 100; i++) {
            colors[i] = String.format("%02x", Math.round(i * 255 / 100f));
        }
    }

    private static String getString(String key) {
        return PreferenceStore.instance.getString(key);
    }

    private static boolean isSet(String key) {
        return !TextUtils.isEmpty(getString(key));
    }

    private static int getInt(String key, int def) {
        return PreferenceStore.instance.prefs.getInt(key, def);
    }

    private static float getFloat(String key, float def) {
        return PreferenceStore.instance.getFloat(key, def);
    }

    // ---------------- watermark templates ----------------

    /** The template for a tag, with its settings applied; null for a null context or empty tag. */
    public static BaseWaterMarkView createWaterMarkView(Context context, String tag) {
        return WMCurrentViewUtil.getWMCurrentView(context, tag);
    }

    /** Background type: 1 hides the colour block of the template, 0 shows it. */
    public static int getBackType(String tag) {
        return WMThemeUtil.getBackTypePosition(tag);
    }

    /** Index of the date pattern (TimeFormatUtil.getTimeFormats) the time labels use. */
    public static int getDateFormatIndex(String tag) {
        return WMThemeUtil.getDateFormatPosition(tag);
    }

    public static void setDateFormatIndex(int index, String tag) {
        WMThemeUtil.setDateFormatPosition(tag, index);
    }

    /** True while the tag has no stored theme row yet, so its default date pattern still applies. */
    public static boolean needsDefaultDateFormat(String tag) {
        return !TextUtils.isEmpty(tag) && DBWMThemeUtil.getWMThemeBean(tag) == null;
    }

    /** Which of the seven time labels (AdHelper.getWeekdayLabels) the template shows. */
    public static int getTimeFormatPosition(String tag) {
        return WMThemeUtil.getTimeShowPosition(tag);
    }

    public static float getSizeScale(String tag) {
        return WMViewSizeUtil.getWMViewSize(tag);
    }

    /** Width factor of the template's text columns (the width slider of the size editor). */
    public static float getWidthScale(String tag) {
        return getFloat("key_wmviewsizevalue_width" + tag, 1f);
    }

    public static boolean isLogoEnabled(String tag) {
        return WMLogoHeadUtil.isLogoHeadSelecct(tag);
    }

    public static String getLogoPath(String tag) {
        return WMLogoHeadUtil.getLogoHeaderLogoPath(tag);
    }

    public static int getLogoShowType(String tag) {
        return getInt("key_wmlogohead_showType" + tag, 0);
    }

    public static boolean isRemarkShown(String tag) {
        return WMRemarkSelectUtil.isWMRemarkShow(tag);
    }

    public static void setRemarkShown(String tag, boolean shown) {
        WMRemarkSelectUtil.setWMRemarkShow(tag, shown);
    }

    public static boolean isOnSitePhotoShown(String tag) {
        return WMXianChangPaiZhaoUtil.isShow(tag);
    }

    public static void setOnSitePhotoShown(String tag, boolean shown) {
        WMXianChangPaiZhaoUtil.setISShow(tag, shown);
    }

    /** The address line is shown until the editor stores the hide marker. */
    public static boolean isAddressShown(String tag) {
        return !isSet("key_WMAdressSelectUtil_remarkcontent" + tag);
    }

    public static boolean isWeatherShown(String tag) {
        return isSet("key_WMWeatherSelectUtil_weathercontent" + tag);
    }

    public static boolean isLonLatShown(String tag) {
        return isSet("key_WMLonLatSelectUtil_lonlatcontent" + tag);
    }

    public static boolean isCustom1Shown(String tag) {
        return isSet("key_WMCustom1SelectUtil_custom1content" + tag);
    }

    public static void setCustom1Shown(String tag, boolean shown) {
        PreferenceStore.instance.putString("key_WMCustom1SelectUtil_custom1content" + tag, shown ? tag : "");
    }

    public static boolean isCustom2Shown(String tag) {
        return isSet("key_WMCustom2SelectUtil_custom2content" + tag);
    }

    public static void setCustom2Shown(String tag, boolean shown) {
        PreferenceStore.instance.putString("key_WMCustom2SelectUtil_custom2content" + tag, shown ? tag : "");
    }

    public static boolean isCheckInShown(String tag) {
        return isSet("key_WMCheckInSelectUtil_checkincontent" + tag);
    }

    public static void setCheckInShown(String tag, boolean shown) {
        PreferenceStore.instance.putString("key_WMCheckInSelectUtil_checkincontent" + tag, shown ? tag : "");
    }

    public static String getCheckInText(String tag) {
        return getString("key_WMCheckInSelectUtil_checkintext" + tag);
    }

    /** The on-duty content block of OnDuty1 shows unless the editor hid it. */
    public static boolean isOndutyContentEnabled(String tag) {
        return !isSet("key_WMOnDutySelectUtil_ondutycontent" + tag);
    }

    /** The half-transparent background of Coordinates, Custom2 and Custom3. */
    public static boolean isBackgroundShown(String tag) {
        return isSet("key_wmcoordinates_theme_WMBackColorUtil" + tag);
    }

    /** Background alpha in percent (0..100), an index into colors. */
    public static int getBackgroundIndex(String tag) {
        return getInt("key_wmtmscalevalue_wmtmscaleutil" + tag, 50);
    }

    public static boolean isCountVisible(String tag) {
        return isSet("key_wmwmcount_switch" + tag);
    }

    public static boolean isCountHalf(String tag) {
        return isSet("key_wmwmcount_highlight" + tag);
    }

    public static String getCountLabel(String tag) {
        return getString("key_wmwmcount_title" + tag);
    }

    public static String getCountValue(String tag) {
        return getString("key_wmwmcount_content" + tag);
    }

    /** One part of the chosen coordinate format: which 0 is the part before the comma, 1 after. */
    public static String getLatLonText(int position, int which) {
        List formats = LocationUtil.INSTANCE.getCoordinateFormats();
        if (position < 0 || position >= formats.size()) {
            position = 0;
        }
        String[] parts = ((String) formats.get(position)).split(",");
        return which < parts.length ? parts[which] : "";
    }

    /** Age of the selected baby in days since its birthday (counting the birthday as day 1). */
    public static String getDaysText() {
        BabyBean baby = null;
        try {
            List<BabyBean> babies = DatabaseHolder.db == null ? null
                    : DatabaseHolder.db.selector(BabyBean.class).orderBy("babyId", true).findAll();
            if (babies != null && !babies.isEmpty()) {
                int position = getInt("key_dbbabyutil_select_babyposition", 0);
                baby = babies.get(position < babies.size() ? position : 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (baby == null) {
            return "";
        }
        Calendar birthday = Calendar.getInstance();
        // A baby without a birthday counts from today, the date its editor shows for it.
        if (baby.birthdayYear != 0) {
            birthday.clear();
            birthday.set(baby.birthdayYear, baby.birthdayMonth - 1, baby.birthdayDay);
        }
        long days = (System.currentTimeMillis() - birthday.getTimeInMillis()) / 86400000L + 1;
        return days + "";
    }

    public static boolean isBabyWatermark(String tag) {
        return WMCurrentTypeUtil.isBabyWM(tag);
    }

    // ---------------- right-bottom logo ----------------

    /** The logo tag the user picked (OfficalLG_Tag0..8, OfficalLG_TagPicture); RLG_TagEmpty, the app logo, until then. */
    public static String getSelectedTag() {
        String tag = getString("KEY_OfficalLogoUtil_officalLGTag");
        return TextUtils.isEmpty(tag) ? "RLG_TagEmpty" : tag;
    }

    /** The logo view for a logo tag (see WMCurrentViewUtil.getOfficalLGView). */
    public static BaseOfficalLGView createLogoView(Context context, String tag) {
        return WMCurrentViewUtil.getOfficalLGView(context, tag);
    }

    public static String getTitle(String tag) {
        return getString("KEY_OfficalLogoUtil_title" + tag);
    }

    public static String getContent(String tag) {
        return getString("KEY_OfficalLogoUtil_content" + tag);
    }

    public static String getBottomText(String tag) {
        return getString("KEY_OfficalLogoUtil_Bottom" + tag);
    }

    public static String getLogoPicturePath() {
        return getString("key_OfficalLogoUtil_logopath");
    }

    /** A stored colour string for one line of a logo, or the given default. */
    public static String getTextColor(String tag, String key, String defaultColor) {
        String color = getString(key + tag);
        return TextUtils.isEmpty(color) ? defaultColor : color;
    }

    /** Security code of a logo: generated from the day when auto is on, else the typed text. */
    public static String getSecurityText(String tag) {
        if (isSet("KEY_OfficalLogoUtil_AutoSecurity" + tag)) {
            Calendar c = Calendar.getInstance();
            return String.format("%04d%02d%02d%04d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH), Math.abs(tag.hashCode()) % 10000);
        }
        return getCustomSecurityText(tag);
    }

    public static String getCustomSecurityText(String tag) {
        return getString("KEY_OfficalLogoUtil_SecurityText" + tag);
    }

    /** True when the user typed a security text of their own rather than the automatic one. */
    public static boolean isCustomSecurityText(String tag) {
        return !isSet("KEY_OfficalLogoUtil_AutoSecurity" + tag) && !TextUtils.isEmpty(getCustomSecurityText(tag));
    }

    public static float getLogoScale(String tag) {
        return getFloat("key_officaltheme_size_all_officalthemeUtil" + tag, 1f);
    }

    public static float getMarkScale(String tag) {
        return getFloat("key_officaltheme_size_mark_officalthemeUtil" + tag, 1f);
    }

    public static float getSecuritySizeScale(String tag) {
        return getFloat("key_officaltheme_size_security_officalthemeUtil" + tag, 1f);
    }

    public static float getAlpha(String tag) {
        return getFloat("key_officaltheme_alpha_all_officalthemeUtil" + tag, 1f);
    }

    public static float getMarkAlpha(String tag) {
        return getFloat("key_officaltheme_alpha_mark_officalthemeUtil" + tag, 1f);
    }

    public static float getSecurityAlpha(String tag) {
        return getFloat("key_officaltheme_alpha_security_officalthemeUtil" + tag, 1f);
    }

    public static int getAllPositionUD(String tag) {
        return getInt("key_officaltheme_position_allud_officalthemeUtil" + tag, 0);
    }

    public static void setAllPositionUD(int value, String tag) {
        PreferenceStore.instance.putInt(value, "key_officaltheme_position_allud_officalthemeUtil" + tag);
    }

    public static int getAllPositionLR(String tag) {
        return getInt("key_officaltheme_position_alllr_officalthemeUtil" + tag, 0);
    }

    public static void setAllPositionLR(int value, String tag) {
        PreferenceStore.instance.putInt(value, "key_officaltheme_position_alllr_officalthemeUtil" + tag);
    }

    public static int getMarkPositionUD(String tag) {
        return getInt("key_officaltheme_position_markud_officalthemeUtil" + tag, 0);
    }

    public static void setMarkPositionUD(int value, String tag) {
        PreferenceStore.instance.putInt(value, "key_officaltheme_position_markud_officalthemeUtil" + tag);
    }

    public static int getMarkPositionLR(String tag) {
        return getInt("key_officaltheme_position_marklr_officalthemeUtil" + tag, 0);
    }

    public static void setMarkPositionLR(int value, String tag) {
        PreferenceStore.instance.putInt(value, "key_officaltheme_position_marklr_officalthemeUtil" + tag);
    }

    public static int getSecurityPositionUD(String tag) {
        return getInt("key_officaltheme_position_securityud_officalthemeUtil" + tag, 0);
    }

    public static void setSecurityPositionUD(int value, String tag) {
        PreferenceStore.instance.putInt(value, "key_officaltheme_position_securityud_officalthemeUtil" + tag);
    }

    public static int getSecurityPositionLR(String tag) {
        return getInt("key_officaltheme_position_securitylr_officalthemeUtil" + tag, 0);
    }

    public static void setSecurityPositionLR(int value, String tag) {
        PreferenceStore.instance.putInt(value, "key_officaltheme_position_securitylr_officalthemeUtil" + tag);
    }

    private static int px(int dp) {
        return (int) (dp * BaseApplication.instance.getResources().getDisplayMetrics().density);
    }

    /** Margins in px: each position step moves the logo (or its part) by one dp. */
    public static int getRightMargin(String tag) {
        return px(-getAllPositionLR(tag));
    }

    public static int getBottomMargin(String tag) {
        return px(-getAllPositionUD(tag));
    }

    public static int getMarkRightMargin(String tag) {
        return px(-getMarkPositionLR(tag));
    }

    public static int getMarkTopMargin(String tag) {
        return px(getMarkPositionUD(tag));
    }

    public static int getMarkBottomMargin(String tag) {
        return px(-getMarkPositionUD(tag));
    }

    public static int getSecurityRightMargin(String tag) {
        return px(-getSecurityPositionLR(tag));
    }

    public static int getSecurityTopMargin(String tag) {
        return px(getSecurityPositionUD(tag));
    }

    // ---------------- names the camera and the editors use ----------------

    /** Editor page of a tag: 0 common editor (address, time, weather), 1 build editor (with coordinates), -1 none. */
    public static int getEditType(String tag) {
        return WMCurrentTypeUtil.getPageType(tag);
    }

    public static boolean isCommonType(String tag) {
        return WMCurrentTypeUtil.getPageType(tag) == 0;
    }

    public static boolean isCommonEdit(String tag) {
        return isCommonType(tag);
    }

    public static boolean isCommonMark(String tag) {
        return isCommonType(tag);
    }

    /** The tag keeps several projects (or babies) the user can switch between. */
    public static boolean isSwitchable(String tag) {
        return WMCurrentTypeUtil.isShowNewCreatBtn(tag);
    }

    public static boolean isSwitchProject(String tag) {
        return isSwitchable(tag);
    }

    public static boolean hasFrameButton(String tag) {
        return isSwitchable(tag);
    }

    /** More than one project (or baby) is stored for the tag. */
    public static boolean hasSwitchItems(String tag) {
        return WMCurrentTypeUtil.isHasProject(tag);
    }

    public static boolean isBabyTag(String tag) {
        return isBabyWatermark(tag);
    }

    public static boolean isBabyType(String tag) {
        return isBabyWatermark(tag);
    }

    public static boolean isBabyWaterMark(String tag) {
        return isBabyWatermark(tag);
    }

    /** Center and Red sit in the middle of the picture. */
    public static boolean isCenter(String tag) {
        return WMCurrentTypeUtil.isCenterWMLocation(tag);
    }

    public static boolean isPositionFixed(String tag) {
        return isCenter(tag);
    }

    /** The baby watermarks, which count the time since a birthday: their switch list ends with the group-photo row. */
    public static boolean isTimeType(String tag) {
        return isBabyWatermark(tag);
    }

    public static int getTypeIndex(String tag) {
        return getDateFormatIndex(tag);
    }

    public static int getHourFormat(String tag) {
        return getDateFormatIndex(tag);
    }

    /** Watermark transparency, 1 opaque. */
    public static float getTransparency(String tag) {
        return getFloat("key_WMViewTransparencyvalue" + tag, 1f);
    }

    public static float getAlphaFor(String tag) {
        return getTransparency(tag);
    }

    public static float getWaterMarkAlpha(String tag) {
        return getTransparency(tag);
    }

    public static float getXcpzSize() {
        return WMViewSizeUtil.getXCPZViewSize();
    }

    public static String getLogoKey() {
        return getSelectedTag();
    }

    public static String getCurrentTag() {
        return getSelectedTag();
    }

    public static String getRightLogoTag() {
        return getSelectedTag();
    }

    public static String getLogoTag() {
        return getSelectedTag();
    }

    public static String getExtraMarkTag() {
        return getSelectedTag();
    }

    public static String getKeySuffix() {
        return getSelectedTag();
    }

    public static BaseOfficalLGView createExtraMarkView(Context context, String tag) {
        return createLogoView(context, tag);
    }

    public static BaseOfficalLGView createOfficialLogoView(Context context, String tag) {
        return createLogoView(context, tag);
    }

    /** Size of the right-bottom logo, 1 as designed. */
    public static float getLogoSize(String tag) {
        return getFloat("key_wmviewsize_rblogovalue" + tag, 1f);
    }

    public static boolean hasCount(String tag) {
        return isCountVisible(tag);
    }

    public static String getCountContent(String tag) {
        return getCountValue(tag);
    }

    /** Shows or hides the count line of the tag (the count view's switch). */
    public static void setSwitchOn(String tag, boolean on) {
        PreferenceStore.instance.putString("key_wmwmcount_switch" + tag, on ? tag : "");
    }

    /** A count typed in the count editor switches the count line on. */
    public static void setCountEdited(String tag, boolean edited) {
        setSwitchOn(tag, edited);
    }

    /** The on-site photo switch of the build editor. */
    public static boolean isSwitchOn(String tag) {
        return isOnSitePhotoShown(tag);
    }

    public static void setSwitchState(String tag, boolean on) {
        setOnSitePhotoShown(tag, on);
    }

    public static void setLogoChecked(String tag, boolean checked) {
        setEnabled(tag, checked);
    }

    /** Background alpha in percent, as the build editor shows it (50 reads "0.5"). */
    public static float getScale(String tag) {
        return getBackgroundIndex(tag);
    }

    /** The tag has a theme row in the database; it is loaded into themeBean. */
    public static boolean isDbTheme(String tag) {
        return loadThemeBean(tag);
    }

    /** Baby lists end with the group-photo row, which cannot be deleted. */
    public static boolean isThemeEnabled(String tag) {
        return isBabyWatermark(tag);
    }

    /** The time list's first column: which time label the tag shows. */
    public static void saveSize(int position, String tag) {
        setPrimaryValue(position, tag);
    }

    /** The time list's second column: the tag's date pattern. */
    public static void saveAlpha(int index, String tag) {
        setSecondaryValue(index, tag);
    }

    /**
     * The baby the baby watermarks show: a new one (saved when the editor finishes, selected as
     * the newest) when create is set or none is stored, else the selected one of the list newest
     * first, the selection clamped to the list.
     */
    public static BabyBean getBabyBean(boolean create) {
        List<BabyBean> babies = com.melvevel.project.db.util.DBBabyUtil.findAllData();
        if (create || babies == null || babies.isEmpty()) {
            BabyBean baby = new BabyBean();
            baby.babyId = System.currentTimeMillis();
            baby.name = "";
            baby.birthday = "";
            PreferenceStore.instance.putInt(0, "key_dbbabyutil_select_babyposition");
            return baby;
        }
        int position = getInt("key_dbbabyutil_select_babyposition", 0);
        if (position >= babies.size()) {
            position = babies.size() - 1;
            PreferenceStore.instance.putInt(position, "key_dbbabyutil_select_babyposition");
        }
        return babies.get(position);
    }

    /** A baby's name as shown; "Baby" while none was typed. */
    public static String getBabyNameText(String name) {
        return TextUtils.isEmpty(name) ? BaseApplication.getString2(com.melvevel.project.R.string.baby) : name;
    }

    public static String formatBabyName(String name) {
        return getBabyNameText(name);
    }

    public static String formatName(String name) {
        return getBabyNameText(name);
    }

    /** Sets which time label the template shows (see getTimeFormatPosition). */
    public static void setPrimaryValue(int position, String tag) {
        WMThemeUtil.setTimeShowPosition(tag, position);
    }

    /** Sets the date pattern of the tag (see getDateFormatIndex). */
    public static void setSecondaryValue(int index, String tag) {
        setDateFormatIndex(index, tag);
    }

    public static boolean isCenterAligned(String tag) {
        return isCenter(tag);
    }

    public static boolean isCenterMark(String tag) {
        return isCenter(tag);
    }

    public static boolean isCenterTag(String tag) {
        return isCenter(tag);
    }

    public static boolean isCentered(String tag) {
        return isCenter(tag);
    }

    public static boolean needsCenterOffset(String tag) {
        return isCenter(tag);
    }

    public static boolean hasProjectOption(String tag) {
        return isSwitchable(tag);
    }

    public static boolean supportsProjectSwitch(String tag) {
        return isSwitchable(tag);
    }

    public static String getOfficialLogoTag() {
        return getSelectedTag();
    }

    public static String getOfficialLogoType() {
        return getSelectedTag();
    }

    public static String getTagName() {
        return getSelectedTag();
    }

    /** The chosen right-bottom logo's tag: the quick-edit screen builds its logo view from it. */
    public static String getOfficialLogoPath() {
        return getSelectedTag();
    }

    public static float getXCPZSize() {
        return getXcpzSize();
    }

    public static float getViewSize(String tag) {
        return getSizeScale(tag);
    }

    public static float getViewWidthSize(String tag) {
        return getWidthScale(tag);
    }

    public static float getViewTransparency(String tag) {
        return getTransparency(tag);
    }

    public static float getAllAlpha(String tag) {
        return getAlpha(tag);
    }

    public static float getAllScale(String tag) {
        return getLogoScale(tag);
    }

    public static float getSecurityScale(String tag) {
        return getSecuritySizeScale(tag);
    }

    public static String getTitleText(String tag) {
        return getTitle(tag);
    }

    public static String getContentText(String tag) {
        return getContent(tag);
    }

    public static float getTagScale(String tag) {
        return getLogoSize(tag);
    }

    public static String getSecurityCode(String tag) {
        return getSecurityText(tag);
    }

    public static boolean isAutoSecurity(String tag) {
        return isSet("KEY_OfficalLogoUtil_AutoSecurity" + tag);
    }

    public static String getLatLonValue(int position, int which) {
        return getLatLonText(position, which);
    }

    /** Placement of the watermark on the picture, 0..4 (WMPositionUtil); Center and Red give 0. */
    public static int getPositionType(String tag) {
        return WMPositionUtil.getWMPosition(tag);
    }

    public static boolean isCoordinatesSwitchOn(String tag) {
        return isBackgroundShown(tag);
    }

    /** Background alpha progress of the half-transparent background editor. */
    public static int getScaleProgress(String tag) {
        return getBackgroundIndex(tag);
    }

    public static boolean isHighlightSelected(String tag) {
        return isCountHalf(tag);
    }

    /** The count goes up by one with every picture. */
    public static boolean isAutomatic(String tag) {
        return isSet("key_wmwmcount_auto" + tag);
    }

    public static boolean isNumberSelected(String tag) {
        return isAutomatic(tag);
    }

    /** The right-bottom logo is switched on in the settings. */
    public static boolean isOfficialLogoOn() {
        return com.google.firebase.b_2.B();
    }

    public static boolean hasOfficialLogo() {
        return isOfficialLogoOn();
    }

    /** Logo tags without a bottom line or picture (ThemeContentFragment's rule) and the app logo. */
    public static boolean isMarkHidden(String tag) {
        return "OfficalLG_Tag0".equals(tag) || "OfficalLG_Tag2".equals(tag) || "OfficalLG_Tag5".equals(tag)
                || "OfficalLG_Tag6".equals(tag) || "OfficalLG_TagTX".equals(tag) || "RLG_TagEmpty".equals(tag);
    }

    /** The app logo has no security line. */
    public static boolean isSecurityHidden(String tag) {
        return "RLG_TagEmpty".equals(tag);
    }

    /** The theme row of a tag, loaded into themeBean; false when the tag has none yet. */
    public static WMThemeBean themeBean;

    public static boolean loadThemeBean(String tag) {
        themeBean = DBWMThemeUtil.getWMThemeBean(tag);
        return themeBean != null;
    }
    public static android.graphics.Bitmap getDefaultLogo() {
        return getDefaultLogoBitmap();
    }

    public static android.graphics.Bitmap getWatermarkBitmap() {
        return getDefaultLogoBitmap();
    }

    public static int getWaterMarkType(String tag) {
        return getEditType(tag);
    }

    /** The selected watermark keeps projects to switch between (as the camera screen asks). */
    public static boolean isProjectSwitchOn() {
        return hasSwitchItems(getSelectedTag());
    }

    public static boolean isSwitchProjectEnabled() {
        return isProjectSwitchOn();
    }

    /** The on-site ("live shot") picture is shown with the tag's watermark. */
    public static boolean hasLiveShotMark(String tag) {
        return WMXianChangPaiZhaoUtil.isShow(tag);
    }

    public static boolean hasSceneImage(String tag) {
        return hasLiveShotMark(tag);
    }

    public static float getLiveShotMarkScale() {
        return WMViewSizeUtil.getXCPZViewSize();
    }

    public static float getScaleFactor() {
        return getLiveShotMarkScale();
    }

    /** Turns the tag's logo-head picture on or off. */
    public static void setEnabled(String tag, boolean enabled) {
        WMLogoHeadUtil.setLogoHeadSelecct(tag, enabled);
    }

    /** The app's own logo (Chinese or English art) as a bitmap, stamped when no logo was captured. */
    public static android.graphics.Bitmap getDefaultLogoBitmap() {
        android.graphics.drawable.Drawable logo = androidx.core.content.ContextCompat.getDrawable(BaseApplication.instance,
                com.melvevel.project.util.CountryUtil.isChinaLanguage() ? com.melvevel.project.R.drawable.icon_wm_logo_realtime : com.melvevel.project.R.drawable.icon_wm_logo_en);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, logo.getIntrinsicWidth()), Math.max(1, logo.getIntrinsicHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        logo.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        logo.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /**
     * The right-bottom logo is left out of the photo render's own stamp while the logo is on: the
     * camera's watermark layer, which the render draws, already holds its view (wmlgFrame).
     */
    public static boolean isTagHidden() {
        return isOfficialLogoOn();
    }

    /** The right-bottom logo as a picture of its own: the app's logo. */
    public static android.graphics.Bitmap getTagBitmap() {
        return getDefaultLogoBitmap();
    }
}
