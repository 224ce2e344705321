/*
 * Keeps the puzzle theme data for the two template tags. initData seeds one default edit record
 * per tag in the database. It only adds a record when none exists for that tag, so saved edits
 * survive repeated calls. getThemePTList builds the theme list once through PTThemeFacctory and
 * then returns that same cached list instance to every caller.
 */
package com.melvevel.project.ui.pictureedit.util;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.db.util.DBPTEditDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图主题数据管理
 */
public class PTDataUtil {

    private static List<PTThemeDataBean> themeList;

    public static void initData() {
        //空模板
        saveInitData(PTTagUtil.Empty, "空", "#ffffff");
        //监理旁站
        saveInitData(PTTagUtil.Supervisor, BaseApplication.getString2(R.string.work_record), "#094191");
    }

    private static void saveInitData(String ptTag, String title, String backColor) {
        // A record that already exists for the tag is left unchanged, so calling initData again
        // does not reset or duplicate it.
        PTEditDataBean bean = DBPTEditDataUtil.findAlbumData(ptTag);
        if (bean == null) {
            bean = new PTEditDataBean();

            bean.ptTag = ptTag;
            // Only the tag, main title and theme colour differ between the two seeded records. All
            // other titles and flags are the same.
            bean.mainTitle = title;
            bean.themeBackColor = backColor;
            bean.secondTitle = BaseApplication.getString2(R.string.duty_record);
            bean.reporterUnitTitle = BaseApplication.getString2(R.string.supervision_unit);
            bean.reporterTitle = BaseApplication.getString2(R.string.supervisor);
            bean.reporterContent = "XXXX";
            bean.progressTitle = BaseApplication.getString2(R.string.engineering_content);
            bean.remarkTitle = BaseApplication.getString2(R.string.remark);

            bean.isReporter = true;
            bean.isTime = true;
            bean.isWeather = true;
            bean.isAPPLogo = true;

            DBPTEditDataUtil.saveData(bean);
        }
    }


    public static List<PTThemeDataBean> getThemePTList() {
        // Callers share this cached list, so changes one of them makes to it are seen by later
        // callers.
        if (themeList != null) {
            return themeList;
        }

        themeList = new ArrayList<>();

        //PTTagUtil.Empty
        themeList.add(PTThemeFacctory.getPTBean(PTTagUtil.Empty));

        //监理旁站
        themeList.add(PTThemeFacctory.getPTBean(PTTagUtil.Supervisor));
        return themeList;
    }
}
