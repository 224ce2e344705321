/*
 * Maps a template tag to a newly built PTThemeDataBean, falling back to the Empty theme for
 * unknown tags. Both themes use white for the back, empty and bottom colours and differ only in
 * tag and icon. backColor is the colour BitmapMergeManager uses for the side border.
 */
package com.melvevel.project.ui.pictureedit.util;

import android.graphics.Color;

import com.melvevel.project.R;
import com.melvevel.project.data.info.PTThemeDataBean;

/**
 * 主题工厂
 */
public class PTThemeFacctory {

    /**
     * Each call returns a new bean, so changing one caller's result does not affect beans returned
     * later.
     */
    public static PTThemeDataBean getPTBean(String tag){
        if (PTTagUtil.Empty.equals(tag)) {
            return getEmpty();
        } else if (PTTagUtil.Supervisor.equals(tag)) {
            return getSupervisor();
        }

        return getEmpty();
    }


    private static PTThemeDataBean getEmpty() {
        PTThemeDataBean bean = new PTThemeDataBean();
        bean.ptTag = PTTagUtil.Empty;
        bean.themeIcon = R.drawable.frame_gray2;

        bean.backColor = Color.WHITE;//默认背景色
        bean.emptyColor = Color.WHITE;
        bean.bottomColor = Color.WHITE;
        return bean;
    }


    private static PTThemeDataBean getSupervisor() {
        PTThemeDataBean bean = new PTThemeDataBean();
        bean.ptTag = PTTagUtil.Supervisor;
        bean.themeIcon = R.drawable.pt_theme01;

        bean.backColor = Color.WHITE;//默认背景色
        bean.emptyColor = Color.WHITE;
        bean.bottomColor = Color.WHITE;
        return bean;
    }


}
