package com.melvevel.project.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Both constructors inflate getViewLayoutID() into this frame before initView(). These hooks run
 * before subclass field initializers, so they must not depend on subclass fields.
 */
public abstract class BaseView extends FrameLayout {

    public BaseView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getViewLayoutID(), this);
        initView();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getViewLayoutID(), this);
        initView();
    }

    public abstract int   getViewLayoutID();//获取当前View的布局文件
    public abstract void  initView();//此方法内实现事件监听

}
