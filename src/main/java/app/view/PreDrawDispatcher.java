/*
 * Runs one of four jobs before each draw, chosen by kind: finishing a pending view transition,
 * spreading an AlignTextView's characters across its width with padding spaces, notifying a
 * CoordinatorLayout's dependents for each child, or, through a weak reference, handing a resolved
 * size to waiting callbacks and then unregistering. Every branch returns true, so drawing is never
 * cancelled.
 */
package app.view;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvevel.project.ui.view.AlignTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Kinds 0, 1 and 2 expect target to be the view type their branch casts to; any other kind
     * expects a WeakReference to a ViewTargetRef.
     */
    public final int kind;
    public final Object target;

    public PreDrawDispatcher(int kind, View view) {
        this.kind = kind;
        this.target = view;
    }

    public PreDrawDispatcher(targets.ViewTargetRef viewTargetRef) {
        this.kind = 3;
        // Held weakly so this listener does not keep the ref reachable; once it is collected,
        // onPreDraw only returns true.
        this.target = new WeakReference(viewTargetRef);
    }

    @Override
    public final boolean onPreDraw() {
        int mode = this.kind;
        Object obj = this.target;
        switch (mode) {
            case 0:
                ViewTransitionHolder viewTransitionHolder = (ViewTransitionHolder) obj;
                WeakHashMap weakHashMap = viewcompat.ViewHelper.viewMap;
                viewTransitionHolder.postInvalidateOnAnimation();
                ViewGroup viewGroup = viewTransitionHolder.parent;
                if (viewGroup != null) {
                    View child = viewTransitionHolder.child;
                    if (child != null) {
                        viewGroup.endViewTransition(child);
                        viewTransitionHolder.parent.postInvalidateOnAnimation();
                        // Clearing parent and child makes endViewTransition run once; later passes
                        // only invalidate the holder.
                        viewTransitionHolder.parent = null;
                        viewTransitionHolder.child = null;
                    }
                }
                return true;
            case 1:
                AlignTextView alignTextView = (AlignTextView) obj;
                try {
                    // Fewer than two characters means no gap to pad, so the text is left alone.
                    if (alignTextView.getText().length() >= 2) {
                        int width = alignTextView.getWidth();
                        Paint paint = alignTextView.getPaint();
                        // Width of one no-break space (U+00A0) and one thin space (U+2009) in the
                        // view's paint; widthDiff is their difference truncated to int.
                        float nbspWidth = paint.measureText("\u00a0", 0, 1);
                        float thinWidth = paint.measureText("\u2009", 0, 1);
                        int widthDiff = (int) (nbspWidth - thinWidth);
                        int length = alignTextView.getText().length();
                        StringBuilder sb = new StringBuilder();
                        StringBuilder sb2 = new StringBuilder();
                        StringBuilder sb3 = new StringBuilder();
                        // Separates padding left by an earlier pass from the real characters, so
                        // the padding can be measured and stripped.
                        for (int i = 0; i < length; i++) {
                            if (alignTextView.getText().charAt(i) == 160) {
                                sb.append(alignTextView.getText().charAt(i));
                            } else if (alignTextView.getText().charAt(i) == 8201) {
                                sb2.append(alignTextView.getText().charAt(i));
                            } else {
                                sb3.append(alignTextView.getText().charAt(i));
                            }
                        }
                        float textWidth = (sb2.length() * thinWidth) + (sb.length() * nbspWidth) + paint.measureText(sb3.toString(), 0, sb3.length());
                        // The text is kept when it fills the width exactly, when the free space is
                        // at most one widthDiff per gap, or, with no thin spaces present, at most
                        // one thin space per gap; otherwise, and whenever it is too wide, it is
                        // reset to its bare characters and padded anew.
                        if (textWidth <= width) {
                            if (textWidth == width) {
                                return true;
                            }
                            if (width - textWidth <= (sb3.length() - 1) * widthDiff) {
                                return true;
                            }
                            if (sb2.length() == 0) {
                                if (width - textWidth <= (sb3.length() - 1) * thinWidth) {
                                    return true;
                                }
                                alignTextView.setText(sb3.toString());
                            } else {
                                alignTextView.setText(sb3.toString());
                            }
                        } else {
                            alignTextView.setText(sb3.toString());
                        }
                        int textLength = alignTextView.getText().length();
                        int remaining = width - ((int) paint.measureText(alignTextView.getText().toString(), 0, alignTextView.getText().length()));
                        // If even the bare text is wider than the view, it stays unpadded.
                        if (remaining >= 0) {
                            int lastIndex = textLength - 1;
                            // Free width is shared evenly over the textLength - 1 gaps and filled
                            // with thin spaces: perGap 20 with a thin space of 4 gives 5 per gap.
                            int perGap = remaining / lastIndex;
                            int thinSpace = (int) thinWidth;
                            int nbspCount = perGap / thinSpace;
                            int leftover = perGap % thinSpace;
                            int maxNbsp;
                            if (widthDiff != 0) {
                                maxNbsp = leftover / widthDiff;
                            } else {
                                maxNbsp = 0;
                            }
                            int thinCount;
                            // Trading a thin space for a no-break space adds widthDiff, so
                            // leftover / widthDiff of them become no-break spaces: perGap 22 with
                            // widths 4 and 6 gives 5 spaces with leftover 2, hence 1 no-break and
                            // 4 thin, 6 + 16 = 22.
                            if (nbspCount > maxNbsp) {
                                thinCount = nbspCount - maxNbsp;
                                nbspCount = maxNbsp;
                            } else {
                                thinCount = 0;
                            }
                            StringBuilder sb4 = new StringBuilder();
                            for (int i = 0; i < textLength; i++) {
                                sb4.append(alignTextView.getText().charAt(i));
                                // No padding follows the last character, so the text ends flush
                                // with the width.
                                if (i == lastIndex) {
                                    break;
                                }
                                for (int j = 0; j < nbspCount; j++) {
                                    sb4.append("\u00a0");
                                }
                                for (int j = 0; j < thinCount; j++) {
                                    sb4.append("\u2009");
                                }
                            }
                            alignTextView.setText(sb4.toString());
                            return true;
                        }
                    }
                } catch (Exception unused) {
                }
                // Also reached when any exception above is swallowed, leaving the text as it
                // stood.
                return true;
            case 2:
                // The library's own pre-draw pass (onChildViewsChanged) is not public: the dependents of each child are notified instead.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) obj;
                for (int i = 0; i < coordinatorLayout.getChildCount(); i++) {
                    coordinatorLayout.dispatchDependentViewsChanged(coordinatorLayout.getChildAt(i));
                }
                return true;
            default:
                Log.isLoggable("ViewTarget", 2);
                targets.ViewTargetRef viewTargetRef = (targets.ViewTargetRef) ((WeakReference) obj).get();
                if (viewTargetRef != null) {
                    ArrayList arrayList = viewTargetRef.callbacks;
                    View view = viewTargetRef.view;
                    if (!arrayList.isEmpty()) {
                        // Total horizontal and vertical padding, passed with the current size and
                        // the layout-params dimension (0 without params) to resolveSize.
                        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
                        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int width = viewTargetRef.resolveSize(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height = viewTargetRef.resolveSize(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingTop);
                        // Callbacks run only once both dimensions are positive or
                        // Integer.MIN_VALUE; otherwise the listener waits for a later pass.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // A copy is iterated so callbacks may change the list; afterwards the
                            // listener is removed and the list cleared, so each waiting callback
                            // is told once.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                ((sizing.Listener) it.next()).onSizeReady(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // ViewTreeObserver throws when asked to remove a listener from a dead
                            // observer, hence the isAlive check.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(viewTargetRef.preDrawListener);
                            }
                            viewTargetRef.preDrawListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
        }
    }
}
