/*
 * Serves as the base for screen fragments. The subclass gives a layout ID and an initViewUI hook,
 * views are bound after creation and unbound in onDestroyView, the soft keyboard is hidden on view
 * creation and on pause, and page start and end are reported by class name on resume and pause.
 */
package com.melvevel.project.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvevel.project.ui.util.WeakHandler;
import com.melvevel.project.util.SoftKeyBoardUtil;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment implements WeakHandler.WeakHandlerCallBack {

    protected ProgressDialog mProgressDialog;
    public WeakHandler mHandler;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SoftKeyBoardUtil.hideSoftKeyBoard(getActivity());

        View view;
        if (getContentLayoutID() != 0) {
            // A null root drops the root element's layout params; an ID of 0 uses the default
            // view.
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
        // Set up before initViewUI so subclasses can use it there.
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
