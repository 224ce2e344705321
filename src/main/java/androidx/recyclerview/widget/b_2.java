package androidx.recyclerview.widget;

import app.pictureedit.callbacks.EditorPresenter;

/**
 * The app's own holder placed in this package, used two ways. Album popup of the picture picker
 * (b_2(int)): a = selected album, b = its PopupWindow, c/d = album list and context, e = list
 * adapter, f = the picker. Listener of a video export (b_2(EditorPresenter)): c = the presenter,
 * b = start time (ms), d = frames written so far, a = 1 once the export has ended; f(path) hands
 * the finished file to the presenter.
 */
public final class b_2 {
    public int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public b_2(int a) {
        this.a = a;
    }

    public b_2(EditorPresenter presenter) {
        this.c = presenter;
    }

    /** The export ended; path is the written video, or null when it failed or was cancelled. */
    public void f(String path) {
        a = 1;
        EditorPresenter presenter = (EditorPresenter) c;
        if (path != null) {
            presenter.onAlbumSelected(path);
            return;
        }
        // nothing was written: no album row, the album thumbnail stays, the progress panel closes
        presenter.handler.post(() -> {
            if (presenter.activity != null) {
                presenter.activity.progressRel.setVisibility(android.view.View.GONE);
            }
        });
    }
}
