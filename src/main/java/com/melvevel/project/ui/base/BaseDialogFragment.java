/*
 * Serves as the base for dialog fragments that fill the screen with a transparent, undimmed window
 * and no title. A subclass supplies its layout through getContentLayoutID and sets up its views in
 * initViewUI, which runs after the views are bound and the WeakHandler exists. Bindings are
 * released in onDestroyView. Each resume and pause reports page start and end by class name, and
 * the soft keyboard is hidden when the view is created and on pause.
 */
package com.melvevel.project.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvevel.project.ui.util.WeakHandler;
import com.melvevel.project.util.ScreenUtil;
import com.melvevel.project.util.SoftKeyBoardUtil;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseDialogFragment extends DialogFragment implements WeakHandler.WeakHandlerCallBack {

    private Unbinder mUnbinder;
    public WeakHandler mHandler;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog gets any content, so it is done on
        // the freshly built dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Requested again before super, because super is where DialogFragment places the
        // fragment's view into the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // 透明背景
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        // 全屏
        getDialog().getWindow().setLayout(-1, ScreenUtil.getHeight());

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undarkened.
        params.dimAmount = 0.0f;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        int theme = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        SoftKeyBoardUtil.hideSoftKeyBoard(getActivity());

        View view;
        if (getContentLayoutID() != 0) {
            // Inflated with a null root, so layout params on the layout's root element are
            // ignored; an ID of 0 falls back to the default view.
            view = inflater.inflate(getContentLayoutID(), null);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);
        // Created before initViewUI so that subclasses can post to it there.
        mHandler = new WeakHandler(this);
        initViewUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        SoftKeyBoardUtil.hideSoftKeyBoard(getActivity());
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    protected abstract int getContentLayoutID();

    protected abstract void initViewUI();
}
