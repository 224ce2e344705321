/*
 * Count-item editor overlay: setData stores the tag, fills the header, label and count fields and
 * refreshes both switch icons. A tap on a switch row writes that row's preference key for wmTag,
 * then updateSwitchIcons re-reads the state. Confirm needs a non-empty label and count. It stores
 * the label under wmTag and the count under the owning fragment's themeTag, refreshes that
 * fragment and hides; close only refreshes and hides.
 */
package com.melvevel.project.ui.view;


import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevel.project.R;

import app.torrifen.CommonUtils;
import app.watermark.edit.BuildEditFragment;
import app.prefs.PreferenceStore;
import task.EditCallback;
import app.adapter.BackgroundTask;
import ads.cache.util.ViewUtils;
import edit.EditActionCallback;
import edit.WatermarkSettings;

/**
 * Dialog for one watermark's count item: a title, a count value and two switches (use count,
 * highlight). The switch state lives in WatermarkSettings under wmTag.
 */
public class EditNumberView extends FrameLayout implements View.OnClickListener {
    /**
     * Set through setClickListener; when null, close and confirm still hide the overlay but skip
     * the fragment refresh and, on confirm, skip storing the count.
     */
    public EditCallback clickListener;
    //主题的标识。
    public String wmTag;

    public TextView titleText;
    public EditText titleEdit;
    public EditText numberEdit;
    public ImageView numberSelectImg;
    public ImageView highlightSelectImg;

    //是否使用计数。
    public boolean numberSelected;
    //是否高亮。
    public boolean highlightSelected;

    public EditNumberView(Context context) {
        super(context);
        initViews();
    }

    public EditNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates view_editnumber into this FrameLayout and routes close, confirm and both switch
     * rows to onClick; both constructors call it, so the child fields exist before any other
     * method runs.
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_editnumber, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);
        findViewById(R.id.view_buildnumber_selectLinear).setOnClickListener(this);
        findViewById(R.id.view_buildhighlight_selectLinear).setOnClickListener(this);

        titleText = findViewById(R.id.view_buildedit_title);

        titleEdit = findViewById(R.id.view_buildnumber_titleEdit);
        numberEdit = findViewById(R.id.view_buildnumber_edit);

        numberSelectImg = findViewById(R.id.view_buildnumber_selectImg);
        highlightSelectImg = findViewById(R.id.view_buildhighlight_selectImg);
    }

    /**
     * Refreshes both cached flags from WatermarkSettings and shows icon_switch_p for on and
     * icon_switch_n for off; the switch branches of onClick decide which way to flip from these
     * cached flags.
     */
    public void updateSwitchIcons() {
        numberSelected = WatermarkSettings.isNumberSelected(wmTag);
        if (numberSelected) {
            numberSelectImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            numberSelectImg.setImageResource(R.drawable.icon_switch_n);
        }

        highlightSelected = WatermarkSettings.isHighlightSelected(wmTag);
        if (highlightSelected) {
            highlightSelectImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            highlightSelectImg.setImageResource(R.drawable.icon_switch_n);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_buildedit_closeImg) {
            // clickListener must be an EditActionCallback, here and on confirm; any other
            // EditCallback throws ClassCastException.
            if (clickListener != null) {
                ((EditActionCallback) clickListener).owner.refreshAdapter();
            }
            setVisibility(GONE);
            ViewUtils.hideKeyboard(EditNumberView.this);
        } else if (view.getId() == R.id.view_buildedit_confirm) {
            String title = titleEdit.getText().toString(); //只用来保存用。
            String content = numberEdit.getText().toString();
            // Both fields are checked, so an empty label also blocks saving the count, and the
            // overlay stays open after the toast.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                CommonUtils.showShortToast(getResources().getString(R.string.noempty_content));
            } else {
                // The label key is built from this view's wmTag, while the count below is keyed by
                // the fragment's themeTag.
                PreferenceStore.instance.putString(("key_wmwmcount_title" + this.wmTag), title);

                if (clickListener != null) {
                    BuildEditFragment fragment = ((EditActionCallback) clickListener).owner;
                    if (content != null) {
                        // Marks the count as edited for themeTag before storing it, then hands
                        // themeTag to the fragment's countView.
                        WatermarkSettings.setCountEdited(fragment.themeTag, true);
                        PreferenceStore.instance.putString("key_wmwmcount_content" + fragment.themeTag, content);
                        fragment.countView.setWMTag(fragment.themeTag);
                    }
                    fragment.refreshAdapter();
                }
                setVisibility(GONE);
                ViewUtils.hideKeyboard(EditNumberView.this);
            }
        } else if (view.getId() == R.id.view_buildnumber_selectLinear) {
            String wmTag = this.wmTag;
            // The flag cached by the last updateSwitchIcons decides the direction: when off, wmTag
            // itself is written as the value; when on, an empty string is written.
            boolean selected = numberSelected;
            String key = ("key_wmwmcount_auto" + wmTag);
            if (!selected) {
                PreferenceStore.instance.putString(key, wmTag);
            } else {
                PreferenceStore.instance.putString(key, "");
            }
            updateSwitchIcons();
        } else if (view.getId() == R.id.view_buildhighlight_selectLinear) {
            String wmTag = this.wmTag;
            // Same flip as the count switch, but the on value is the fixed string isHighLight.
            boolean selected = highlightSelected;
            String key = ("key_wmwmcount_highlight" + wmTag);
            if (!selected) {
                PreferenceStore.instance.putString(key, "isHighLight");
            } else {
                PreferenceStore.instance.putString(key, "");
            }
            updateSwitchIcons();
        }
    }

    public void setClickListener(EditCallback listener) {
        clickListener = listener;
    }

    /**
     * A null defaultContent shows 1 as the starting count; an empty string is kept as is and fails
     * confirm's check until the user types.
     */
    public void setData(String wmTag, String title, String defaultContent) {///处理计数
        this.wmTag = wmTag;
        titleText.setText(title);
        titleEdit.setText(WatermarkSettings.getCountLabel(wmTag));
        if (defaultContent == null) {
            numberEdit.setText("1");
        } else {
            numberEdit.setText(defaultContent);
        }
        updateSwitchIcons();

        // Handler() binds to the calling thread's Looper, so setData must run on a Looper thread;
        // the task built with this view runs 550 ms later.
        new Handler().postDelayed(new BackgroundTask(3, this), 550);
    }
}
