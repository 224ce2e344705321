/*
 * Footer whose line strip color and header block visibility come from the PTEditDataBean stored
 * under a given key. initView must bind both layouts before setFootView uses them.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.ui.base.BaseView;

import com.melvevel.project.db.util.DBPTEditDataUtil;

public class PTFootView extends BaseView {

    public RelativeLayout lineRel,supervisorHeadRel;

    public PTFootView(@NonNull Context context) {
        super(context);
    }

    public PTFootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.pt_footview;
    }

    @Override
    public final void initView() {
        lineRel=findViewById(R.id.pt_footview_lineRel);
        supervisorHeadRel=findViewById(R.id.pt_footview_supervisorHeadRel);

    }

    public void setFootView(String dataKey){
        PTEditDataBean ptEdit= DBPTEditDataUtil.findAlbumData(dataKey);
        // When no record exists for the key, the footer keeps its current color and visibility.
        if (ptEdit!=null) {
            // Color.parseColor throws IllegalArgumentException if themeBackColor is not a valid
            // color string such as #RRGGBB.
            lineRel.setBackgroundColor(Color.parseColor(ptEdit.themeBackColor));
            if (ptEdit.isAPPLogo) {
                supervisorHeadRel.setVisibility(View.VISIBLE);
            } else {
                supervisorHeadRel.setVisibility(View.GONE);
            }
        }
    }
}
