/*
 * Panel with two number fields for the watermark's left and bottom margins. The confirm button
 * parses both values, stores them in PreferenceStore under two keys and hides the panel. The
 * static getters read the same keys and return 0 when nothing is stored.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;

import ads.cache.util.ViewUtils;

import app.prefs.PreferenceStore;

public class WMMaginView extends FrameLayout implements View.OnClickListener {


    public EditText leftMarginEdit,bottomMarginEdit;

    public WMMaginView(@NonNull Context context) {
        super(context);
        initView();
    }

    public WMMaginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_wmmagin, this);

        leftMarginEdit= (EditText) findViewById(R.id.view_wmmagin_waterMarginLeftEdit);
        bottomMarginEdit= (EditText) findViewById(R.id.view_wmmagin_waterMarginBottomEdit);


        findViewById(R.id.view_wmmagin_emptyImg).setOnClickListener(this);
        findViewById(R.id.view_wmmagin_sureBtn).setOnClickListener(this);

    }

    @Override
    public final void onClick(View v) {
        // Tapping the empty area closes the panel without saving.
        if (v.getId() == R.id.view_wmmagin_emptyImg) {
            ViewUtils.closeView(this);
        } else if (v.getId() == R.id.view_wmmagin_sureBtn) {
            saveMargins();
        }
    }

    public final void saveMargins() {
        // A field that is empty or not a whole number leaves 0 here, because the parse exception
        // is swallowed; for example, "12" stores 12, while "abc" or "" stores 0.
        int leftMagin=0;
        int bottomMagin=0;
        try {
            leftMagin=Integer.parseInt(leftMarginEdit.getText().toString());
        }catch (Exception e){}

        try {
            bottomMagin=Integer.parseInt(bottomMarginEdit.getText().toString());
        }catch (Exception e){}
        // This putInt takes the value first and the key second, and the keys must match the ones
        // read by getWMLeftMagin and getWMBottomMagin.
        PreferenceStore.instance.putInt(leftMagin,"key_wmmaginview_leftmagin_line");
        PreferenceStore.instance.putInt(bottomMagin,"key_wmmaginview_bottommagin_line");
        setVisibility(View.GONE);
        ViewUtils.closeView(this);
    }

    public static int getWMLeftMagin(){
        return PreferenceStore.instance.prefs.getInt("key_wmmaginview_leftmagin_line",0);
    }
    public static int getWMBottomMagin(){
        return PreferenceStore.instance.prefs.getInt("key_wmmaginview_bottommagin_line",0);
    }



}
