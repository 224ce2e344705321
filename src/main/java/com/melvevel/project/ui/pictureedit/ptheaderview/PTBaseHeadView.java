/*
 * Base for the puzzle header views: each subclass names its layout and fills it in setPTData. Both
 * constructors inflate that layout into this FrameLayout and call setPTData at once. Because that
 * first call runs inside the superclass constructor, tag, which callers assign after construction,
 * is still null during it.
 */
package com.melvevel.project.ui.pictureedit.ptheaderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.TimeFormatter;

import app.merge.ThemeHelper;

import headview.ClickEditListener;

/**
 * 拼图框顶部水印布局类（父类）
 */
public abstract class PTBaseHeadView extends FrameLayout {

    public ClickEditListener clickEditListener;
    public String tag;

    public PTBaseHeadView(@NonNull  Context context){
        super(context);
        LayoutInflater.from(getContext()).inflate(getViewLayoutID(), this);
        setPTData();
    }

    public PTBaseHeadView(@NonNull  Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getViewLayoutID(), this);
        setPTData();
    }

    public abstract int getViewLayoutID();

    public abstract void setPTData();

    public void setClickEditListener(ClickEditListener listener) {
        this.clickEditListener = listener;
    }

    /**
     * Uses ThemeHelper.lastEditTime when it is non-zero and the current clock otherwise; a stored
     * 0 gives the moment of this call, and any other value is formatted as it is.
     */
    public static String getTimeFormat() {
        long timeLong;
        long lastEditTime = ThemeHelper.lastEditTime;
        if (lastEditTime == 0) {
            timeLong = System.currentTimeMillis();
        } else {
            timeLong = lastEditTime;
        }
        String timeFormat = TimeFormatter.format(timeLong);
        return timeFormat;
    }

}
