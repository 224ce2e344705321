/*
 * Base fragment that inflates the layout a subclass names, then hands the view to initViews. It
 * returns a null view when layoutResId is 0. Before initViews runs, a fresh WeakHandler bound to
 * this fragment is stored in appCompatDelegate, so subclasses can use it there. ViewUtils.refresh
 * runs on view creation and on each pause.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvevel.project.ui.util.WeakHandler;
import androidx.fragment.app.Fragment;

import android.os.Message;

import ads.cache.util.ViewUtils;

public abstract class BaseInflateFragment extends Fragment implements WeakHandler.WeakHandlerCallBack {

    public abstract void initViews(View view);

    public abstract int layoutResId();

    public WeakHandler appCompatDelegate;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewUtils.refresh(getContext());
        View view = null;
        if (layoutResId() != 0) {
            // Inflating with a null parent drops the layout params declared on the XML root
            // element.
            view = inflater.inflate(layoutResId(), null);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This handler is rebuilt on each view creation, which replaces any handler from an
        // earlier view.
        appCompatDelegate = new WeakHandler(this);

        initViews(view);
    }


    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.refresh(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** Fragments only post Runnables to appCompatDelegate; no message is sent to it. */
    @Override
    public void handleMessage(Message msg) {
    }
}
