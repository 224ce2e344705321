/*
 * Runnable that, depending on its action code, applies a fixed scale to a CameraFocus view or
 * hides it.
 */
package app.task;

import android.view.View;

import com.melvevel.project.ui.view.CameraFocus;

public final class CameraFocusTask implements Runnable
{
    public final CameraFocus focus;
    public final int action;

    public CameraFocusTask(CameraFocus focus2, int action2)
    {
        this.action = action2;
        this.focus = focus2;
    }

    @Override
    public final void run()
    {
        // Actions 0, 1 and 2 step the scale through 0.5, 0.8 and 1.0; any other code, for example
        // 3, sets the view GONE instead.
        switch (this.action) {
            case 0:
                CameraFocus.applyScale(focus, 0.5F);
                return;
            case 1:
                CameraFocus.applyScale(focus, 0.8F);
                return;
            case 2:
                CameraFocus.applyScale(focus, 1.0F);
                return;
            default:
                focus.setVisibility(View.GONE);
                return;
        }
    }
}
