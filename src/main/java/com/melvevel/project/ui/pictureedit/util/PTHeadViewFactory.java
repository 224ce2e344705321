/*
 * Creates the header view for a puzzle template tag and stores that tag on the returned view.
 * Every tag, including Empty and unknown tags, currently gets a PTSupervisorHeadView.
 */
package com.melvevel.project.ui.pictureedit.util;

import android.content.Context;

import com.melvevel.project.ui.pictureedit.ptheaderview.PTBaseHeadView;
import com.melvevel.project.ui.pictureedit.ptheaderview.PTSupervisorHeadView;

/**
 * 拼图头部视图工厂
 */
public class PTHeadViewFactory {

    public static PTBaseHeadView getPTHeadView(Context context, String tag) {
        PTBaseHeadView ptBaseHeadview = getPTBaseHeadView(context, tag);

        ptBaseHeadview.tag = tag;
        return ptBaseHeadview;
    }


    private static PTBaseHeadView getPTBaseHeadView(Context context, String tag) {
        if (PTTagUtil.Supervisor.equals(tag)) {
            return new PTSupervisorHeadView(context);
        }

        return new PTSupervisorHeadView(context);
    }
}
