/*
 * Panel for entering an altitude by hand. initView wires the clear, close, OK and confirm
 * controls. onClick parses the field and stores the value in LocationUtil.altitude and in
 * PreferenceStore. Closing or saving hides the panel and asks clickListener's activity to refresh.
 */
package com.melvevel.project.ui.view;

import watermark.WatermarkUtils;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.base.BaseView;

import com.melvevel.project.location.LocationUtil;

import app.watermark.edit.WaterMarkThemeCallback;

import ads.cache.util.ViewUtils;

import app.prefs.PreferenceStore;

import app.torrifen.CommonUtils;

public class AltitudeView extends BaseView implements View.OnClickListener {

    /**
     * Its activity is told to refresh after the panel closes or saves. Null skips the refresh.
     */
    public WaterMarkThemeCallback clickListener;

    public EditText altitudeEditText;

    public AltitudeView(@NonNull Context context) {
        super(context);
    }

    public AltitudeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView() {
        altitudeEditText = findViewById(R.id.view_altitude_editText);
        altitudeEditText.setInputType(InputType.TYPE_CLASS_PHONE);//弹出键盘显示为数字键盘
        findViewById(R.id.view_altitude_emptyImg).setOnClickListener(this);
        findViewById(R.id.view_altitude_closeImg).setOnClickListener(this);
        findViewById(R.id.view_altitude_okImg).setOnClickListener(this);
        findViewById(R.id.view_altitude_sureText).setOnClickListener(this);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_altitude;
    }

    @Override
    public final void onClick(View v) {
        // The empty image only hides the keyboard and leaves the text as it is.
        if(v.getId() == R.id.view_altitude_emptyImg) {
            ViewUtils.hideKeyboard(v);
        } else if(v.getId() == R.id.view_altitude_closeImg) {
            this.setVisibility(View.GONE);
            ViewUtils.hideKeyboard(v);
            if(clickListener != null) {
                clickListener.activity.refreshContent();
            }
        } else if(v.getId() == R.id.view_altitude_sureText || v.getId() == R.id.view_altitude_okImg) {
            // Both the confirm text and the OK image run the same save path.
            ViewUtils.hideKeyboard(v);
            float altitude = 0;
            try {
                // Any parse failure, such as letters or an empty field, clears the field and shows
                // a Chinese or an "error" toast depending on WatermarkUtils.isChinese.
                altitude = Float.parseFloat(altitudeEditText.getText().toString().trim());
            } catch (Exception e) {
                altitudeEditText.setText("");
                if(WatermarkUtils.isChinese()) {
                    CommonUtils.showLongToast("海拔必须是数字");
                } else{
                    CommonUtils.showLongToast("error");
                }
                return;
            }
            // Zero is treated as no input, so "0" or "0.0" is rejected with the empty-content
            // toast and nothing is saved.
            if(altitude == 0) {
                String hint = BaseApplication.getString2(R.string.noempty_content);
                CommonUtils.showShortToast(hint);
                return;
            }
            LocationUtil.altitude = altitude;
            PreferenceStore.instance.putFloat("key_altitude_locationutil", altitude);
            this.setVisibility(View.GONE);
            if(clickListener != null) {
                clickListener.activity.refreshContent();
            }
        }
    }

}
