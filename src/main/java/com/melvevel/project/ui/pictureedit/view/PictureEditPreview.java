/*
 * Preview overlay that pages through images with a ViewPager, shows an album thumbnail, and
 * handles close, share and open-preview taps. initView wires the pager to a PEPreviewAdapter and
 * to a ProgressListenerAdapter that is given this view. Sharing reads imagePath first and falls
 * back to the adapter's paths at previewIndex, so both fields must match the pager before a share
 * tap.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import photo.edit.ProgressListenerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.pictureedit.adapter.PEPreviewAdapter;
import com.melvevel.project.ui.preview.PreviewActivity;

import java.io.File;

import ads.cache.util.AdUtils;

import app.prefs.PreferenceStore;

import viewlistener.ClickListener;

public class PictureEditPreview extends BaseView implements View.OnClickListener {
    public PEPreviewAdapter previewAdapter;
    public ViewPager viewPage;
    public ImageView previewImg;
    public ScrollView ptImgScrollView;
    /**
     * Index into previewAdapter.paths, used for sharing when imagePath is empty; it must be in
     * range, or get throws IndexOutOfBoundsException.
     */
    public int previewIndex;
    public String imagePath;
    public ImageView ptImg;


    public PictureEditPreview(@NonNull Context context) {
        super(context);
    }

    public PictureEditPreview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_pictureeditpreview;
    }

    @Override
    public final void initView() {
        View closeImg=findViewById(R.id.view_pictureeditpreview_closeImg);
        View shareImg=findViewById(R.id.view_pictureeditpreview_shareImg);
        closeImg.setOnClickListener(this);
        shareImg.setOnClickListener(this);

        View previewRel=findViewById(R.id.view_pictureeditpreview_previewRel);
        previewRel.setOnClickListener(this);
        previewImg=findViewById(R.id.view_pictureeditpreview_previewImg);
        viewPage=findViewById(R.id.view_pictureeditpreview_viewpage);
        // A negative margin in pixels lets neighbouring pages overlap the current one by 110 px.
        viewPage.setPageMargin(-110);
        previewAdapter=new PEPreviewAdapter(getContext());
        viewPage.setAdapter(previewAdapter);

        viewPage.addOnPageChangeListener(new ProgressListenerAdapter(3, this));

        ptImgScrollView=findViewById(R.id.view_pictureeditpreview_ptImgScrollView);
        ptImg=findViewById(R.id.view_pictureeditpreview_ptImg);

    }

    public final void loadAlbumImage(){
        // This local variable shadows the imagePath field, so loading the thumbnail does not
        // change which file is shared.
        String imagePath = PreferenceStore.instance.getString("key_album_imgpath");
        if (!TextUtils.isEmpty(imagePath)){
            Glide.with(getContext()).load(imagePath).into(previewImg);
        }else {
            // TextUtils.isEmpty covers both null and "", so a missing preference falls back to the
            // gray circle drawable.
            previewImg.setImageResource(R.drawable.circle_gray);
        }
    }

    public void setClickListener(ClickListener clickListener) {
    }

    @Override
    public final void onClick(View v) {
        if (v.getId()==R.id.view_pictureeditpreview_closeImg){
            setVisibility(GONE);
        }
        else if (v.getId()==R.id.view_pictureeditpreview_shareImg){
            File file;
            if (TextUtils.isEmpty(imagePath)){
                // The list element is cast to String, so a non-String entry throws
                // ClassCastException.
                String path = (String) previewAdapter.paths.get(previewIndex);
                file= j3_2.y(path);
            }else {
                file= j3_2.y(imagePath);
            }
            // The file is passed on with a wildcard image MIME type and an empty last argument.
            AdUtils.shareFile(getContext(),file,"image/*","");
        }else if (v.getId()==R.id.view_pictureeditpreview_previewRel){
            // The view must be inflated with an Activity context; any other Context throws
            // ClassCastException here.
            Activity c= (Activity) getContext();
            c.startActivity(new Intent(c, PreviewActivity.class));
        }
    }
}
