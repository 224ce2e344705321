package ic;

import com.melvevel.project.ui.view.timeselect.SelectTimeItemView;

/** Told when a wheel starts and stops scrolling. */
public interface OnScrollingListener {
    void onScrollingStarted(SelectTimeItemView wheel);

    void onScrollingFinished(SelectTimeItemView wheel);
}
