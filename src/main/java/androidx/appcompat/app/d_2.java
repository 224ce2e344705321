package androidx.appcompat.app;

import android.view.View;
import android.widget.PopupWindow;

import com.melvevel.project.ui.pictureedit.ptheaderview.PTBaseHeadView;
import com.melvevel.project.ui.preview.PreviewActivity;

/**
 * The app's own click listener, one kind per use: 7 closes the album popup of the picture picker,
 * 12 asks a collage header to be edited, 13 closes PreviewActivity's full-screen view.
 */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7 -> {
                Object popup = ((androidx.recyclerview.widget.b_2) target).b;
                if (popup != null) {
                    ((PopupWindow) popup).dismiss();
                }
            }
            case 12 -> {
                PTBaseHeadView headView = (PTBaseHeadView) target;
                if (headView.clickEditListener != null) {
                    headView.clickEditListener.onClickEdit();
                }
            }
            default -> ((PreviewActivity) target).hideShowImage();
        }
    }
}
