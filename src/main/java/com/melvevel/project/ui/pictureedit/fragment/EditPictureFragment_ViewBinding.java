/*
 * ButterKnife view binding for EditPictureFragment: the constructor looks up the required
 * ViewPager into viewpage, failing if it is absent or of another type, and unbind clears it,
 * throwing IllegalStateException when called a second time.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class EditPictureFragment_ViewBinding implements Unbinder {
    private EditPictureFragment target;

    public EditPictureFragment_ViewBinding(EditPictureFragment target, View source) {
        this.target = target;

        target.viewpage = Utils.findRequiredViewAsType(source, R.id.fragment_editpicture_viewpage, "field 'viewpage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        EditPictureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpage = null;
    }
}
