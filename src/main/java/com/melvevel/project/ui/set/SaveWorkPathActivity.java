package com.melvevel.project.ui.set;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.torrifen.CommonUtils;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import app.prefs.PreferenceStore;

// 工作保存路径
public class SaveWorkPathActivity extends BaseActivity implements View.OnClickListener {
  public TextView pathText;
  public TextView titleText;


  /**
   * The path is reread on every resume, so a change made in SetSaveWorkPathActivity shows on
   * return.
   */
  @Override
  public final void onResume() {
    super.onResume();
    refreshPath();
  }


  @Override
  public final boolean useEventBus() {
    return false;
  }

  @Override
  public final void handleEvent(EventContent event) {
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.view_title_closeImg) {
      finish();
    } else if (view.getId() == R.id.activity_saveworkpath_setBtn) {
      startActivity(new Intent(this, SetSaveWorkPathActivity.class));
    } else if (view.getId() == R.id.activity_saveworkpath_recoverBtn) {
      CommonUtils.showShortToast(loadString(R.string.already_restored_system_albumpath));
      // Storing null clears the custom path key. The path is then reread, so the text shows
      // whatever applies once no custom path is set.
      PreferenceStore.instance.putString("key_camera_save_customfilepath_new", null);
      refreshPath();
    }
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_saveworkpath;
  }

  @Override
  public final void initView() {
    pathText = findViewById(R.id.activity_saveworkpath_path);
    titleText = findViewById(R.id.view_title_lefttitle);

    findViewById(R.id.view_title_closeImg).setOnClickListener(this);
    findViewById(R.id.activity_saveworkpath_setBtn).setOnClickListener(this);
    findViewById(R.id.activity_saveworkpath_recoverBtn).setOnClickListener(this);

    // Only the title is set here. The path text is filled by onResume, which runs after initView.
    titleText.setText(loadString(R.string.workbaocunlujin));
  }

  /*刷新目录*/
  public final void refreshPath() {
    String path = j3_2.s();
    pathText.setText(path);
  }
}
