/*
 * Panel with a seek bar from 0 to 10 that starts at 1, a value text and three click targets. Every
 * click target hides the panel with GONE. Seek bar changes go to a SeekBarChangeListener built
 * with this view and 0. valueSizeOf reads the current seek bar position, so initView must have run
 * first.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;

import app.task.SeekBarChangeListener;

import app.prefs.PreferenceStore;

public class SecuritySizeView extends BaseView implements View.OnClickListener {

    public SeekBar seekBar;
    public TextView valueText;


    public SecuritySizeView(@NonNull Context context) {
        super(context);
    }

    public SecuritySizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static access to the current seek bar progress, from 0 to 10; it throws if seekBar has not
     * been looked up yet.
     */
    public static int valueSizeOf(SecuritySizeView securitySizeView) {
        return securitySizeView.getValueSize();
    }

    private int getProgressValue() {
        return PreferenceStore.instance.prefs.getInt("key_rlgview_securitygapnull", 1);
    }

    private int getValueSize() {
        return seekBar.getProgress();
    }

    @Override
    public final void initView() {
        seekBar = (SeekBar) findViewById(R.id.view_securitysize_seekBar);
        // The max is set before the progress so that the value 1 falls inside the range.
        seekBar.setMax(10);
        seekBar.setProgress(1);
        valueText = (TextView) findViewById(R.id.view_securitysize_valueText);

        FrameLayout watermarkFrame = (FrameLayout) findViewById(R.id.view_securitysize_watermarkFrame);

        findViewById(R.id.view_securitysize_emptyView).setOnClickListener(this);
        findViewById(R.id.view_securitysize_cancelBtn).setOnClickListener(this);
        findViewById(R.id.view_securitysize_sureBtn).setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_securitysize;
    }

    @Override
    public final void onClick(View view) {
        // The empty area, cancel and confirm all do the same thing here, hiding the panel, and
        // nothing is saved.
        if (view.getId() == R.id.view_securitysize_emptyView) {
            setVisibility(View.GONE);
        } else if (view.getId() == R.id.view_securitysize_cancelBtn) {
            setVisibility(View.GONE);
        } else if (view.getId() == R.id.view_securitysize_sureBtn) {
            setVisibility(View.GONE);
        }
    }

}
