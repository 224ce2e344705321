/*
 * Row for a count watermark item, with a label, an on/off switch and a value line, all filled from
 * WatermarkSettings by setWMTag. Tapping the switch writes the inverted visibility through
 * setSwitchOn and calls setWMTag to redraw the row. When the item has no value yet, the tap opens
 * the count window instead. That window is reached through the CountClickListener set by
 * setViewClickListener, which leads to the owning BuildEditFragment's number editor.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.base.BaseView;

import app.task.CountClickListener;

import edit.EditItemCallback;
import edit.WatermarkSettings;

import app.watermark.edit.BuildEditFragment;

public class WMCountView extends BaseView implements View.OnClickListener {

    public ImageView switchBtn;
    public TextView title, content;

    /**
     * Cached by setWMTag and read by onClick, so onClick depends on setWMTag having run first.
     */
    public String wmTag, tagDesc;
    /**
     * Visibility as last read from WatermarkSettings; onClick writes its inverse.
     */
    public boolean checked;

    public CountClickListener clickListener;

    public WMCountView(@NonNull Context context) {
        super(context);
    }

    public WMCountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView() {
        switchBtn = (ImageView) findViewById(R.id.view_wmcount_switchBtn);
        switchBtn.setOnClickListener(this);
        title = (TextView) findViewById(R.id.view_wmcount_title);
        content = (TextView) findViewById(R.id.view_wmcount_content);

        findViewById(R.id.view_logohead_rootRel).setOnClickListener(this);
    }

    /**
     * 显示计时、计数窗口
     */
    public final void showCount() {
        // Without a listener, showCount does nothing.
        if (clickListener != null) {
            // This assumes the listener is an EditItemCallback; any other CountClickListener
            // throws ClassCastException here.
            BuildEditFragment fragment = ((EditItemCallback) clickListener).owner;
            // The count window is filled from the fragment's themeTag, not from this row's wmTag.
            fragment.numberEditView.setData(fragment.themeTag, BaseApplication.getString2(R.string.count), WatermarkSettings.getContent(fragment.themeTag));
            fragment.numberEditView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmcount;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.view_logohead_rootRel) {
            showCount();
        } else if (view.getId() == R.id.view_wmcount_switchBtn) {
            // With no stored value there is nothing to show yet, so the tap opens the count window
            // instead of switching.
            if (TextUtils.isEmpty(tagDesc)) {
                showCount();
                return;
            }
            WatermarkSettings.setSwitchOn(wmTag, !checked);
            // Reloads checked, the icon and the text from WatermarkSettings, so the row shows what
            // was actually stored.
            setWMTag(wmTag);
        }
    }

    public void setViewClickListener(CountClickListener listener) {
        clickListener = listener;
    }

    /**
     * Needs initView to have run first; title, switch and content are all refreshed from
     * WatermarkSettings.
     */
    public void setWMTag(String tag) {
        wmTag = tag;

        title.setText(WatermarkSettings.getCountLabel(tag));
        checked = WatermarkSettings.isCountVisible(tag);
        if (checked) {
            switchBtn.setImageResource(R.drawable.icon_switch_p);
        } else {
            switchBtn.setImageResource(R.drawable.icon_switch_n);
        }

        tagDesc = WatermarkSettings.getCountValue(tag);
        // A value in automatic mode gets the automatic_1 suffix, and an item with no value shows
        // only the automatic string.
        if (!TextUtils.isEmpty(tagDesc)) {
            boolean isAuto =WatermarkSettings.isAutomatic(tag);
            if (isAuto) {
                content.setText(tagDesc + BaseApplication.getString2(R.string.automatic_1));
            } else {
                content.setText(tagDesc);
            }
        } else {
            content.setText(BaseApplication.getString2(R.string.automatic));
        }
    }


}
