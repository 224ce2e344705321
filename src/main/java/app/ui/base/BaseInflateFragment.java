package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.f_2;
import androidx.fragment.app.Fragment;

import watermark.PageContract;

import ads.cache.util.ViewUtils;

public abstract class BaseInflateFragment extends Fragment implements PageContract {

    public abstract void initViews(View view);

    public abstract int layoutResId();

    public f_2 appCompatDelegate;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewUtils.refresh(l());
        View view = null;
        // A layoutResId of 0 yields a null view.
        if (layoutResId() != 0) {
            view = inflater.inflate(layoutResId(), null);
        }
        return view;
    }

    @Override
    public final void y() {
        E = true;
    }

    @Override
    public final void H(View view) {
        // Built before initViews so subclasses can use appCompatDelegate there.
        appCompatDelegate = new f_2(this);

        initViews(view);
    }


    @Override
    public void B() {
        E = true;
        ViewUtils.refresh(l());
    }

    @Override
    public void D() {
        E = true;
    }
}
