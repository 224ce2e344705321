/*
 * Connects EditVideoFragment to its layout. The constructor finds the delete view and the
 * VideoView under source, stores them in the fragment's fields and routes delete clicks through a
 * debouncing listener to onClick. unbind nulls those fields and removes the listener; a second
 * unbind throws IllegalStateException.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class EditVideoFragment_ViewBinding implements Unbinder {
  private EditVideoFragment target;

  private View layoutdeleteRelView;

  public EditVideoFragment_ViewBinding(final EditVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.fragment_editvideo_layoutdeleteRel, "field 'layoutdeleteRel' and method 'onClick'");
    target.layoutdeleteRel = view;
    layoutdeleteRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.fragment_editvideo_videoView, "field 'mVideoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    EditVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutdeleteRel = null;
    target.mVideoView = null;

    layoutdeleteRelView.setOnClickListener(null);
    layoutdeleteRelView = null;
  }
}
