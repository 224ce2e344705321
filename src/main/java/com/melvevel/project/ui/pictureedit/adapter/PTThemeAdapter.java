/*
 * Shows a row of themes from PTDataUtil.getThemePTList and marks the one whose ptTag equals
 * selectPTTag. Tapping a cover tells the listener the position and whether it was already
 * selected, then makes it the selected theme and redraws every row. The theme tagged "Empty"
 * always shows its label text, and when selected its edit area appears with the icon and text
 * hidden. getSelectPTThemeBean returns the selected theme, or the second entry when none matches.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.ui.pictureedit.util.PTDataUtil;

import java.util.List;

public class PTThemeAdapter extends RecyclerView.Adapter {
    private ClickListener clickListener;
    private Context mContext;
    private List<PTThemeDataBean> data;
    /**
     * Set by the constructor and by each cover tap. Each theme's ptTag must be non-null, since
     * equals is called on it against this value.
     */
    private String selectPTTag;

    public PTThemeAdapter(Context context,String selectPTTag) {
        this.mContext = context;
        this.selectPTTag=selectPTTag;
        // The theme list is loaded once, so later changes to the source list are not seen.
        data= PTDataUtil.getThemePTList();
    }

    public PTThemeDataBean getPTThemeDataBean(int position){
        return data.get(position);
    }

    public PTThemeDataBean getSelectPTThemeBean(){
        for(PTThemeDataBean ptThemeDataBean:data){
            if(ptThemeDataBean.ptTag.equals(selectPTTag)){
                return ptThemeDataBean;
            }
        }
        // The fallback is index 1, so with no match the list needs at least two entries or get
        // throws IndexOutOfBoundsException.
        return data.get(1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ptbottom_theme,parent,false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final PTThemeDataBean ptThemeDataBean=data.get(position);
        Glide.with(mContext).load(ptThemeDataBean.themeIcon).into(viewHolder.image);

        // Reset first because a recycled holder may still show the edit area from a row that was
        // selected before.
        viewHolder.editLinear.setVisibility(View.GONE);
        if(ptThemeDataBean.ptTag.equals(selectPTTag)){
            viewHolder.editLinear.setVisibility(View.VISIBLE);
            if("Empty".equals(ptThemeDataBean.ptTag)){
                // INVISIBLE, unlike GONE, keeps the icon and text's space, so the selected "Empty"
                // row keeps the same layout as the others.
                viewHolder.editIcon.setVisibility(View.INVISIBLE);
                viewHolder.editText.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.editIcon.setVisibility(View.VISIBLE);
                viewHolder.editText.setVisibility(View.VISIBLE);
            }

        }
        if("Empty".equals(ptThemeDataBean.ptTag)){
            viewHolder.emptyText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.emptyText.setVisibility(View.GONE);
        }

        viewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    boolean isRefTheme=false;
                    // Tapping the already-selected theme gives isRefTheme true. Tapping another
                    // gives false and then makes that one selected.
                    if(ptThemeDataBean.ptTag.equals(selectPTTag)){
                        isRefTheme=true;
                    }
                    clickListener.clickThemeItem(position,isRefTheme);
                }
                // The selection moves even when no listener is set.
                selectPTTag=ptThemeDataBean.ptTag;
                // A full redraw lets the old row drop its edit area and the new row gain it in one
                // pass.
                notifyDataSetChanged();
            }
        });
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the tapped position and whether that theme was already the selected one.
     */
    public interface ClickListener{
        void clickThemeItem(int position,boolean isRefTheme);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout editLinear;
        View editIcon;
        View editText;

        ImageView image;
        TextView emptyText;
        ImageView coverImage;
        public MyViewHolder(View view) {
            super(view);

            editLinear=view.findViewById(R.id.item_ptbottom_theme_editLinear);
            editIcon=view.findViewById(R.id.item_ptbottom_theme_isEditIcon);
            editText=view.findViewById(R.id.item_ptbottom_theme_isEditText);

            image=view.findViewById(R.id.item_ptbottom_theme_image);
            coverImage=view.findViewById(R.id.item_ptbottom_theme_coverImage);
            emptyText=view.findViewById(R.id.item_ptbottom_theme_emptyText);
        }
    }

}
