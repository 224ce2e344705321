/*
 * Shows a list of BuildEditBean rows for a watermark edit screen, each with an on/off switch, a
 * title, content text and an optional arrow. On each bind, the row's bean is first passed to the
 * edit util matching the fragment's mWaterMarkTag, which can fill in its title and content, and
 * the views are set from the bean only after that. A tap on the row body goes to the outside
 * ClickItemListener with the adapter position. Turning a switch on for a row whose content is
 * empty or hidden routes through clickItem to the same tag's util. setData copies entries into the
 * adapter's own list.
 */
package com.melvevel.project.ui.wmedit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.watermark.util.WMCoordinatesEditUtil;
import com.melvevel.project.ui.watermark.util.WMCopyrightEditUtil;
import com.melvevel.project.ui.watermark.util.WMCustom2EditUtil;
import com.melvevel.project.ui.watermark.util.WMCustom3EditUtil;
import com.melvevel.project.ui.watermark.util.WMCustomEditUtil;
import com.melvevel.project.ui.watermark.util.WMEngineerEditUtil;
import com.melvevel.project.ui.wmedit.BuildEditFragment;

import java.util.ArrayList;
import java.util.List;

public class BuildEditAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The adapter's own list. setData copies entries into it rather than keeping the caller's
     * list, so later changes to the caller's list only show after another setData.
     */
    public List<BuildEditBean> data;
    private BuildEditFragment buildEditFragment;
    public BuildEditAdapter(Context context, BuildEditFragment editFragment){
        mContext= context;
        this.buildEditFragment=editFragment;
        data=new ArrayList<>();
    }

    /**
     * Replaces every row and redraws the whole list; a null list leaves the adapter empty.
     */
    public void setData(List<BuildEditBean> list){
        data.clear();
        if(list!=null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_buildedit,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder=(MyViewHolder) holder;
        BuildEditBean buildEditBean=data.get(position);
        // The switch image follows isSelect on each bind, so changing the flag and refreshing is
        // enough to update it.
        if(buildEditBean.isSelect){
            myViewHolder.switchBtn.setImageResource(R.drawable.icon_switch_p);
        }else{
            myViewHolder.switchBtn.setImageResource(R.drawable.icon_switch_n);
        }
        // The listener field is read at click time, so a listener set after binding still gets
        // taps; the position passed is the one this row was bound with.
        myViewHolder.rootRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickItemListener!=null){
                    clickItemListener.clickItemContent(position);
                }
            }
        });

        myViewHolder.switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the bean itself. Turning a row on while its content is
                // empty or equals the hidden text also opens its editor through clickItem, using
                // the bean's own position field rather than the adapter position. A full refresh
                // then redraws every row.
                buildEditBean.isSelect=!buildEditBean.isSelect;
                if(buildEditBean.isSelect){
                    if(TextUtils.isEmpty(buildEditBean.content)||buildEditBean.content.equals(BaseApplication.getString2(R.string.hidden))) {
                        clickItem(buildEditBean.position);
                    }
                }
                notifyDataSetChanged();
            }
        });
        myViewHolder.switchBtn.setVisibility(View.VISIBLE);

        // The tag utils run before any view is set, so titles or content they write into the bean
        // are shown by this same bind. An unknown tag leaves the bean as it is.
        String mWaterMarkTag=buildEditFragment.mWaterMarkTag;
        if("Custom".equals(mWaterMarkTag)) {
            WMCustomEditUtil.setCustomData(buildEditFragment, buildEditBean);
        }else if("Engineering".equals(mWaterMarkTag)) {
            WMEngineerEditUtil.setBuildingData(buildEditFragment, buildEditBean);
        }else if("Coordinates".equals(mWaterMarkTag)) {
            WMCoordinatesEditUtil.setYuanDaoData(buildEditFragment, buildEditBean);
        }else if("Custom2".equals(mWaterMarkTag)) {
            WMCustom2EditUtil.setCustom2Data(buildEditFragment, buildEditBean);
        }else if("Custom3".equals(mWaterMarkTag)) {
            WMCustom3EditUtil.setCustom3Data(buildEditFragment, buildEditBean);
        }else if("Copyright".equals(mWaterMarkTag)) {
            WMCopyrightEditUtil.setCopyrightData(buildEditFragment, buildEditBean);
            if(buildEditBean.position==0) {
                buildEditBean.title = BaseApplication.getString2(R.string.title);
            }
        }

        myViewHolder.title.setText(buildEditBean.title);
        myViewHolder.content.setText(buildEditBean.content);
        // A switched-off row with empty content shows the hidden text instead. A switched-on row
        // with empty content stays blank.
        if(TextUtils.isEmpty(buildEditBean.content)&&!buildEditBean.isSelect){
            myViewHolder.content.setText(BaseApplication.getString2(R.string.hidden));
        }
        // The arrow marks clickable rows; clickItem likewise acts only when isClick is set.
        if(buildEditBean.isClick){
            myViewHolder.arrowImg.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.arrowImg.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the row at pos is clickable, then dispatches on the same tag as
     * onBindViewHolder. pos indexes data directly, so an out-of-range value throws.
     */
    public void clickItem(int pos){
        if(data!=null&&data.get(pos).isClick) {
            String mWaterMarkTag=buildEditFragment.mWaterMarkTag;
            if("Custom".equals(mWaterMarkTag)) {
                WMCustomEditUtil.clickItem(buildEditFragment, pos);
            }else if("Engineering".equals(mWaterMarkTag)) {
                WMEngineerEditUtil.clickItem(buildEditFragment, pos);
            }else if("Coordinates".equals(mWaterMarkTag)) {
                WMCoordinatesEditUtil.clickItem(buildEditFragment, pos);
            }else if("Custom2".equals(mWaterMarkTag)) {
                WMCustom2EditUtil.clickItem(buildEditFragment, pos);
            }else if("Custom3".equals(mWaterMarkTag)) {
                WMCustom3EditUtil.clickItem(buildEditFragment, pos);
            }else if("Copyright".equals(mWaterMarkTag)) {
                WMCopyrightEditUtil.clickItem(buildEditFragment, pos);
            }
        }
    }

    /**
     * Holds the views of one item_buildedit row, looked up once when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootRel;
        private ImageView switchBtn;
        private TextView title;
        private TextView content;
        private TextView hint;
        private ImageView redImg,arrowImg;
        public MyViewHolder(View itemView) {
            super(itemView);
            rootRel= itemView.findViewById(R.id.item_buildedit_rootRel);
            switchBtn= itemView.findViewById(R.id.item_buildedit_switchBtn);
            title= itemView.findViewById(R.id.item_buildedit_title);
            hint= itemView.findViewById(R.id.item_buildedit_hint);
            content= itemView.findViewById(R.id.item_buildedit_content);
            redImg= itemView.findViewById(R.id.item_buildedit_redImg);
            arrowImg= itemView.findViewById(R.id.item_buildedit_arrowImg);
        }
    }

    private ClickItemListener clickItemListener;
    public void setClickListener(ClickItemListener listener){
        this.clickItemListener=listener;
    }
    /**
     * Called when a row body is tapped, with the adapter position of that row.
     */
    public interface ClickItemListener{
        void clickItemContent(int position);
    }
}
