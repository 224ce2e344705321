package ic;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melvevel.project.ui.view.timeselect.SelectTimeItemView;

/**
 * Gestures of a SelectTimeItemView wheel (kind 0): a touch stops a running scroll, a drag scrolls
 * the wheel by the distance moved, a fling lets the wheel's Scroller run on and the wheel's
 * message handler follows it until it snaps to an item.
 */
public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final SelectTimeItemView view;

    public ViewGestureListener(int kind, SelectTimeItemView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (view.isScrolling) {
            view.scroller.forceFinished(true);
            view.animationHandler.removeMessages(0);
            view.animationHandler.removeMessages(1);
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        view.isScrolling = true;
        SelectTimeItemView.scrollBy(view, (int) -distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int itemHeight = SelectTimeItemView.itemHeightOf(view);
        int count = view.adapter == null ? 0 : ((ArrayWheelAdapter) view.adapter).items.length;
        view.lastScrollOffset = view.currentItem * itemHeight + view.scrollOffset;
        int maxY = view.isCyclic ? 0x7FFFFFFF : count * itemHeight;
        int minY = view.isCyclic ? -maxY : 0;
        view.scroller.fling(0, view.lastScrollOffset, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
        SelectTimeItemView.sendScrollMessage(view);
        return true;
    }
}
