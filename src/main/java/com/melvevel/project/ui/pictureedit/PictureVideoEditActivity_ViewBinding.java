/*
 * Binds the views of an activity's layout to the activity's fields and sends nine clickable views
 * to the activity's single onClick(View) method. The constructor looks up each view by resource id
 * under a root view and casts it to the field's type. For each clickable view it also keeps its
 * own reference, so unbind() can detach that view's listener later. unbind() undoes this work
 * once: it nulls every field it set, removes each listener and drops the stored views.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;
import com.melvevel.project.ui.view.MyViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class PictureVideoEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private PictureVideoEditActivity target;

  /**
   * Each of these nine fields holds one view that got a click listener, so unbind() can clear
   * those listeners without looking the views up again.
   */
  private View view7f070060;
  private View view7f070079;
  private View view7f07006e;
  private View view7f07006a;
  private View view7f07006c;
  private View view7f07005e;
  private View view7f07007f;
  private View view7f070062;
  private View view7f07005f;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; before that the required lookups find nothing and throw.
   */
  public PictureVideoEditActivity_ViewBinding(PictureVideoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureVideoEditActivity_ViewBinding(PictureVideoEditActivity target, View source) {
    // Kept so that unbind() can later clear the fields of this same activity.
    this.target = target;

    // Scratch variable for the views that need a listener; each block assigns it, stores it and
    // attaches the listener before the next lookup reuses it.
    View view;
    // The result is not stored, but the call still throws IllegalStateException if the layout
    // lacks this id or the view is not a MyViewPager, so it works as a presence and type check.
    Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_viewpage, "field 'mXViewPager'", MyViewPager.class);
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted text only feeds that exception's message. Binding stops at the
    // first missing view, which leaves the later fields unset.
    target.progressRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_progressRel, "field 'progressRel'", RelativeLayout.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_progressText, "field 'progressText'", TextView.class);
    target.albumNumText = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_albumNumText, "field 'albumNumText'", TextView.class);
    target.albumRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_albumRel, "field 'albumRel'", RelativeLayout.class);
    target.album = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_album, "field 'album'", CircleImageView.class);
    target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
    // Two-step form: findRequiredView fetches the plain View, which is kept for the listener, and
    // castView then narrows it for the field, throwing if it is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_addPictureBtn, "field 'addPictureBtn' and method 'onClick'");
    target.addPictureBtn = Utils.castView(view, R.id.activity_pictureedit_addPictureBtn, "field 'addPictureBtn'", RelativeLayout.class);
    view7f070060 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the tapped view itself to the same handler, so the handler has to
        // tell the sources apart, for example by v.getId().
        target.onClick(v);
      }
    });
    target.waterMarkGroupContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_waterMarkGroupContainer, "field 'watermarkGroupContainer'", FrameLayout.class);
    target.buildEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_buildEditContainer, "field 'buildEditContainer'", FrameLayout.class);
    target.commonEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_commonEditContainer, "field 'commonEditContainer'", FrameLayout.class);
    target.locationContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_locationContainer, "field 'locationContainer'", FrameLayout.class);
    target.switchProjectContainer = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_switchPeojectContainer, "field 'switchWMItem'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_switchProjectBtn, "field 'newCreateBtn' and method 'onClick'");
    target.switchProjectBtn = Utils.castView(view, R.id.activity_pictureedit_switchProjectBtn, "field 'newCreateBtn'", Button.class);
    view7f070079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itemPreviewRecycler = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_itemPreviewRecycler, "field 'itemPreviewRecycler'", RecyclerView.class);
    target.frameRootRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_frameRootRel, "field 'frameRootRel'", RelativeLayout.class);
    target.frame0Rel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_frame0Rel, "field 'frame0Rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_frame0, "field 'mFrameLayout0' and method 'onClick'");
    target.frame0 = Utils.castView(view, R.id.activity_pictureedit_frame0, "field 'mFrameLayout0'", FrameLayout.class);
    view7f07006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edPreview = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_edPreview, "field 'edPreviewView'", PictureEditPreview.class);
    target.xianchangpaizhaoRel = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_xianchangpaizhaoRel, "field 'xianchangpaizhaoRel'", RelativeLayout.class);
    target.xianchangpaizhaoImg = Utils.findRequiredViewAsType(source, R.id.activity_pictureedit_xianchangpaizhaoImg, "field 'xianchangpaizhaoImg'", ImageView.class);
    // Views bound only for a method get no activity field, so the stored reference is the only
    // handle unbind() has on them.
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_cancelImg, "method 'onClick'");
    view7f07006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_confirmBtn, "method 'onClick'");
    view7f07006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_addBtn, "method 'onClick'");
    view7f07005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_watermarkLinear, "method 'onClick'");
    view7f07007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_albumLinear, "method 'onClick'");
    view7f070062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pictureedit_addLinear, "method 'onClick'");
    view7f07005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PictureVideoEditActivity target = this.target;
    // A second call fails here because the first call cleared this.target. Reading it into a local
    // first lets the rest of the method keep using the activity after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding the views after unbinding; any later
    // access to them from the activity sees null.
    target.progressRel = null;
    target.progressText = null;
    target.albumNumText = null;
    target.albumRel = null;
    target.album = null;
    target.selectPictureFrame = null;
    target.addPictureBtn = null;
    target.waterMarkGroupContainer = null;
    target.buildEditContainer = null;
    target.commonEditContainer = null;
    target.locationContainer = null;
    target.switchProjectContainer = null;
    target.switchProjectBtn = null;
    target.itemPreviewRecycler = null;
    target.frameRootRel = null;
    target.frame0Rel = null;
    target.frame0 = null;
    target.edPreview = null;
    target.xianchangpaizhaoRel = null;
    target.xianchangpaizhaoImg = null;

    // Each listener is removed before its reference is dropped, so a detached view kept elsewhere
    // no longer calls back into the activity.
    view7f070060.setOnClickListener(null);
    view7f070060 = null;
    view7f070079.setOnClickListener(null);
    view7f070079 = null;
    view7f07006e.setOnClickListener(null);
    view7f07006e = null;
    view7f07006a.setOnClickListener(null);
    view7f07006a = null;
    view7f07006c.setOnClickListener(null);
    view7f07006c = null;
    view7f07005e.setOnClickListener(null);
    view7f07005e = null;
    view7f07007f.setOnClickListener(null);
    view7f07007f = null;
    view7f070062.setOnClickListener(null);
    view7f070062 = null;
    view7f07005f.setOnClickListener(null);
    view7f07005f = null;
  }
}
