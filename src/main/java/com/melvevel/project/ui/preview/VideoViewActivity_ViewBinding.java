/*
 * Binds VideoViewActivity's VideoView field and a close control from the activity window; the
 * close click goes to target.onClick through a debouncing listener. unbind clears the field and
 * the listener and throws on a second call.
 */
package com.melvevel.project.ui.preview;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  private View viewCloseImg;

  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    // The window's decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
    this.target = target;

    View view;
    // Fails immediately if the id is missing or is not a VideoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.activity_video_videoview, "field 'videoView'", VideoView.class);
    // The close control keeps no field on the activity; only this binding holds it, for unbinding.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    viewCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoViewActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
  }
}
