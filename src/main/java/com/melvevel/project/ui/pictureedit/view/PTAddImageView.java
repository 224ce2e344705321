/*
 * Shows an add-image panel with two alternative rows of placeholder items, the 34 row and the 916
 * row, and passes taps on its add area to a ClickViewListener. initView binds every child view,
 * and it must run before setSize, which reads those fields. setSize then picks which row is
 * visible and how many extra items it shows.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;


import viewlistener.ClickViewListener;

public class PTAddImageView extends BaseView implements View.OnClickListener {
    /**
     * Optional listener; while it is null, taps on the add area do nothing.
     */
    public ClickViewListener clickViewListener;
    public ImageView emptyImg;
    public View addImageItem34Linear,addImage34Item1,addImage34Item2,addImageItem916Linear,addImage916Item1,addImage916Item2;

    public PTAddImageView(@NonNull Context context) {
        super(context);
    }

    public PTAddImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_ptaddimageview;
    }

    @Override
    public final void initView() {
        emptyImg=findViewById(R.id.view_ptaddimageview_emptyImg);
        addImageItem34Linear=findViewById(R.id.view_ptaddimageview_addImageItem34Linear);
        addImage34Item1=findViewById(R.id.view_ptaddimageview_addImage34Item1);
        addImage34Item2=findViewById(R.id.view_ptaddimageview_addImage34Item2);
        addImageItem916Linear=findViewById(R.id.view_ptaddimageview_addImageItem916Linear);
        addImage916Item1=findViewById(R.id.view_ptaddimageview_addImage916Item1);
        addImage916Item2=findViewById(R.id.view_ptaddimageview_addImage916Item2);
        View addImageLinear=findViewById(R.id.view_ptaddimageview_addImageLinear);
        addImageLinear.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Only the add area has this view as its click listener, so no other id is expected here.
        if (v.getId()==R.id.view_ptaddimageview_addImageLinear){
            if (clickViewListener!=null) {
                // The listener opens the picture picker of the collage screen.
                clickViewListener.onClickView(v.getId());
            }
        }
    }

    public void setClickViewListener(ClickViewListener clickViewListener) {
        this.clickViewListener = clickViewListener;
    }

    /**
     * size picks the row: 0 shows the 34 row and hides the 916 row, 1 does the reverse, and any
     * other value leaves both rows as they were. Each branch first hides its own two items, so a
     * smaller editSize after a larger one still takes effect.
     */
    public void setSize(int position, int editSize,int size){
        if (size ==0){
            addImage34Item1.setVisibility(View.GONE);
            addImage34Item2.setVisibility(View.GONE);
            addImageItem34Linear.setVisibility(View.VISIBLE);
            addImageItem916Linear.setVisibility(View.GONE);
            // editSize below 2 shows no item, 2 shows only the first, 3 shows both, and above 3
            // shows only the first. For example, size 1 with editSize 3 shows the 916 row with
            // both items.
            if (editSize>=2){
                addImage34Item1.setVisibility(View.VISIBLE);
                if (editSize==3){
                    addImage34Item2.setVisibility(View.VISIBLE);
                }
            }
        }else if (size ==1){
            addImage916Item1.setVisibility(View.GONE);
            addImage916Item2.setVisibility(View.GONE);
            addImageItem34Linear.setVisibility(View.GONE);
            addImageItem916Linear.setVisibility(View.VISIBLE);
            if (editSize>=2){
                addImage916Item1.setVisibility(View.VISIBLE);
                if (editSize==3){
                    addImage916Item2.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs for every size value, and position is applied directly as an ARGB color int rather
        // than used as an index.
        emptyImg.setBackgroundColor(position);
    }
}
