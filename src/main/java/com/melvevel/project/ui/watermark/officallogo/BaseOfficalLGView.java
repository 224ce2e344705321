package com.melvevel.project.ui.watermark.officallogo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edit.WatermarkSettings;

/**
 * 右下角官方Logo显示View. Like BaseWaterMarkView: every constructor inflates the subclass layout
 * into this FrameLayout, binds it (findViews, which also sets tagName) and fills it (setData), so a
 * view is ready once constructed.
 */
public abstract class BaseOfficalLGView extends FrameLayout {

    /** The logo tag (OfficalLG_Tag0 ...) every setting of the view is read under. */
    public String tagName = "";
    /** Base text sizes in dp of the title/content, bottom and security lines, before scaling. */
    public float textSize = 16;
    public float bottomTextSize = 12;
    public float securityTextSize = 10;
    /** Colours used when the user chose none. */
    public String defaultTextColor = "#ffffffff";
    public String fallbackColor = "#ffffcc00";
    /** The security text the user typed, shown instead of the configured one when custom is on. */
    public String customSecurityText;

    public BaseOfficalLGView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BaseOfficalLGView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(getContentViewLayoutID(), this);
        findViews();
        refresh();
    }

    public abstract int getContentViewLayoutID();

    public abstract void findViews();

    public abstract void setData();

    /** Reads the settings again and redraws. */
    public void refresh() {
        customSecurityText = WatermarkSettings.getCustomSecurityText(tagName);
        setData();
    }

    /** Text size in dp (size × scale), so the user's font scale does not change it. */
    public void setTextSize(TextView view, float size, float scale) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size * scale);
    }

    /** Width and height in dp × scale; 0 or less keeps the layout's value. */
    public void setViewGroupViewSize(View view, float width, float height, float scale) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (width > 0) {
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width * scale, getResources().getDisplayMetrics());
        }
        if (height > 0) {
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height * scale, getResources().getDisplayMetrics());
        }
        view.setLayoutParams(layoutParams);
    }
}
