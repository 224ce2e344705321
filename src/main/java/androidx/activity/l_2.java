/*
 * Delays a task until the decor view's next draw. execute stores the task, and either a posted k_2
 * case 0 or onDraw runs it once and clears it. Method a adds the draw listener at most once while
 * c is set. Both removal paths in onDraw clear c and post run() instead of removing the listener
 * directly.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.concurrent.Executor;

import utils.EqualityUtils;

/**
 * Runs a pending task on the next draw of the activity's decor view and stops listening
 * once drawing has been reported or the timeout has passed.
 */
public final class l_2 implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public Runnable b;
    public boolean c;
    public final ComponentActivity d;
    public final long a;

    public l_2(ComponentActivity d) {
        this.d = d;
        // Deadline in uptime milliseconds, ten seconds after construction. For example, an object
        // built at uptime 5000 gets a deadline of 15000, and a draw with no pending task after
        // that removes the listener.
        this.a = SystemClock.uptimeMillis() + 10000L;
    }

    public final void a(View decorView) {
        if (c) {
            return;
        }
        c = true;
        decorView.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable command) {
        this.b = command;
        final Window window = d.getWindow();
        final View decorView = window.getDecorView();
        if (c) {
            // With the listener active, a redraw is requested instead: invalidate on the main
            // thread, postInvalidate from any other thread.
            if (EqualityUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Without the listener, the task runs on the next animation frame through k_2 case 0.
        decorView.postOnAnimation(new k_2(0, this));
    }

    @Override
    public final void onDraw() {
        final Runnable pendingRunnable = this.b;
        if (pendingRunnable != null) {
            pendingRunnable.run();
            this.b = null;
            final ComponentActivity activity = this.d;
            final p_2 reporter = (p_2) activity.h_3.getValue();
            final boolean reported;
            synchronized (reporter.a) {
                reported = reporter.b;
            }
            // The listener is dropped only once the reporter's b flag reads true under its lock. c
            // is cleared first, so later execute calls take the postOnAnimation path.
            if (reported) {
                c = false;
                final Window window = activity.getWindow();
                final View decorView = window.getDecorView();
                decorView.post(this);
                return;
            }
            return;
        }
        // With nothing pending, the listener stays until the deadline has passed.
        if (SystemClock.uptimeMillis() <= this.a) {
            return;
        }
        c = false;
        final Window window2 = d.getWindow();
        final View decorView2 = window2.getDecorView();
        decorView2.post(this);
    }

    @Override
    public final void run() {
        // Runs from a posted message outside onDraw, because the view tree observer rejects
        // removing a draw listener during its own draw dispatch.
        final Window window = this.d.getWindow();
        final View decorView = window.getDecorView();
        final ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}
