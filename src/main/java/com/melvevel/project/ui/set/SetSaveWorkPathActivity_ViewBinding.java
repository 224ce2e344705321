/*
 * Connects a SetSaveWorkPathActivity to the views it needs and sends clicks from three of those
 * views to the activity's onClick. The constructor looks up each view by id under a root view and
 * fails if the view is absent. It keeps the clickable views in fields so that unbind can later
 * detach their listeners. unbind clears the activity's fields and may run only once per binding.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class SetSaveWorkPathActivity_ViewBinding implements Unbinder {
  private SetSaveWorkPathActivity target;

  private View view7f0700da;

  private View view7f0703ea;

  private View view7f0700d8;

  public SetSaveWorkPathActivity_ViewBinding(SetSaveWorkPathActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set when this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetSaveWorkPathActivity_ViewBinding(final SetSaveWorkPathActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    // The root-path view is both a field and a click target, so it is looked up once, then cast
    // and stored.
    view = Utils.findRequiredView(source, R.id.activity_setsaveworkpath_rootPath, "field 'rootPathText' and method 'onClick'");
    target.rootPathText = Utils.castView(view, R.id.activity_setsaveworkpath_rootPath, "field 'rootPathText'", TextView.class);
    view7f0700da = view;
    // Each click listener forwards to the same onClick, so the activity has to tell the views
    // apart by the View it receives (for example by id).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.folderRecycler = Utils.findRequiredViewAsType(source, R.id.activity_setsaveworkpath_recycle, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    // The close image is only a click target, with no field on the activity, so this field is the
    // binding's only handle on it.
    view7f0703ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setsaveworkpath_newCreateBtn, "method 'onClick'");
    view7f0700d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and nulled before the fields are cleared, so a second call reaches the
    // null check and throws instead of clearing twice.
    SetSaveWorkPathActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rootPathText = null;
    target.folderRecycler = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f0700da.setOnClickListener(null);
    view7f0700da = null;
    view7f0703ea.setOnClickListener(null);
    view7f0703ea = null;
    view7f0700d8.setOnClickListener(null);
    view7f0700d8 = null;
  }
}
