package ic;

import com.melvevel.project.ui.view.timeselect.SelectTimeItemView;

/** Told the new current item when a wheel's item is set without animation. */
public interface OnChangingListener {
    void onChanged(SelectTimeItemView wheel, int newValue);
}
