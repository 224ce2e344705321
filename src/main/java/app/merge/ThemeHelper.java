/*
 * Builds theme beans for the two known frame tags and seeds default edit data for a tag into the
 * database, alongside a fixed palette of color strings. getThemeData needs no state, while
 * saveEditDataIfAbsent relies on DatabaseHolder.db having been set up beforehand.
 */
package app.merge;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.data.info.PTThemeDataBean;

import java.util.ArrayList;

import database2.DatabaseHolder;

import org.chromium.support_lib_boundary.util.b_2;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

public abstract class ThemeHelper {
    public static ArrayList<PTThemeDataBean> themeList;
    public static final String[] THEME_COLORS;
    public static long lastEditTime;

    /**
     * Each call returns a new bean, so callers may change it freely; only Supervisor gets its own
     * icon, and every other tag, null included, falls back to a bean identical to Empty.
     */
    public static PTThemeDataBean getThemeData(String ptTag) {
        PTThemeDataBean bean;
        if ("Empty".equals(ptTag)) {
            bean = new PTThemeDataBean();
            bean.ptTag = "Empty";
            bean.themeIcon = R.drawable.frame_gray2;
            bean.backColor = -1;
            bean.emptyColor = -1;
            bean.bottomColor = -1;
            return bean;
        } else if ("Supervisor".equals(ptTag)) {
            bean = new PTThemeDataBean();
            bean.ptTag = "Supervisor";
            bean.themeIcon = R.drawable.pt_theme01;
            bean.backColor = -1;
            bean.emptyColor = -1;
            bean.bottomColor = -1;
            return bean;
        } else {
            PTThemeDataBean defaultBean = new PTThemeDataBean();
            defaultBean.ptTag = "Empty";
            defaultBean.themeIcon = R.drawable.frame_gray2;
            defaultBean.backColor = -1;
            defaultBean.emptyColor = -1;
            defaultBean.bottomColor = -1;
            return defaultBean;
        }
    }

    public static void saveEditDataIfAbsent(String ptTag, String mainTitle, String themeBackColor) {
        // Nothing is written unless b_2.n(ptTag) returns null.
        if (b_2.n(ptTag) == null) {
            PTEditDataBean newEditData = new PTEditDataBean();
            newEditData.ptTag = ptTag;
            newEditData.mainTitle = mainTitle;
            newEditData.themeBackColor = themeBackColor;
            // Titles come from localized string resources, while the reporter content is a fixed
            // placeholder.
            newEditData.secondTitle = BaseApplication.getString2(R.string.duty_record);
            newEditData.reporterUnitTitle = BaseApplication.getString2(R.string.supervision_unit);
            newEditData.reporterTitle = BaseApplication.getString2(R.string.supervisor);
            newEditData.reporterContent = "XXXX";
            newEditData.progressTitle = BaseApplication.getString2(R.string.engineering_content);
            newEditData.remarkTitle = BaseApplication.getString2(R.string.remark);
            // All display toggles start enabled.
            newEditData.isReporter = true;
            newEditData.isTime = true;
            newEditData.isWeather = true;
            newEditData.isAPPLogo = true;
            DbManager db = DatabaseHolder.db;
            // With no DbManager set, the defaults are silently dropped; a DbException is printed
            // and swallowed, so callers never learn whether the save succeeded.
            if (db != null) {
                try {
                    db.saveOrUpdate(newEditData);
                } catch (DbException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    static {
        // Mostly #RRGGBB strings, with a few #AARRGGBB entries that carry an alpha byte first.
        THEME_COLORS = new String[]{"#02A5B2", "#459618", "#0D3070", "#0147B8", "#FBF9F6", "#D6655E", "#3FC371", "#094191", "#EFCCB1", "#6F3531", "#c10b1f", "#f85669", "#f8a4ba", "#958fee", "#4089e3", "#2432b9", "#11f19f", "#24e3dc", "#796ff7", "#ff81da", "#e90c84", "#660fd2", "#06b1f0", "#057b2a", "#2dc90e", "#ffe033", "#ff7c2d", "#fa0000", "#ac926d", "#77592e", "#000000", "#7b7b7b", "#ffc233", "#fffc00", "#bfffc233", "#ffffffff", "#ff000000", "#FF8A8A8A"};
        lastEditTime = 0L;
    }
}
