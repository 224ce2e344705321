package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.b_2;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

// 相机清晰度
public class CameraDefinitionActivity extends BaseActivity implements View.OnClickListener {
  public ImageView closeImg;
  public TextView titleText;
  //选中
  public ImageView ldSelectImg, sdSelectImg, hdSelectImg, fhdSelectImg;

  public ImageView[] selectImages;

  @Override
  public final boolean useEventBus() {
    return false;
  }

  @Override
  public final void handleEvent(EventContent event) {
  }

  /**
   * Each row stores its index, 0 to 3, through b_2.Q and then redraws the marks. These indices
   * must match the order of selectImages.
   */
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.view_title_closeImg) {
      finish();
    } else if (view.getId() == R.id.activity_cameradefinition_ldRel) {
      b_2.Q(0);
      updateSelection();
    } else if (view.getId() == R.id.activity_cameradefinition_sdRel) {
      b_2.Q(1);
      updateSelection();
    } else if (view.getId() == R.id.activity_cameradefinition_hdRel) {
      b_2.Q(2);
      updateSelection();
    } else if (view.getId() == R.id.activity_cameradefinition_fhdRel) {
      b_2.Q(3);
      updateSelection();
    }
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_cameradefinition;
  }

  @Override
  public final void initView() {
    closeImg = findViewById(R.id.view_title_closeImg);
    closeImg.setOnClickListener(this);
    titleText = findViewById(R.id.view_title_lefttitle);

    ldSelectImg = findViewById(R.id.activity_cameradefinition_LDSelectImg);
    sdSelectImg = findViewById(R.id.activity_cameradefinition_SDSelectImg);
    hdSelectImg = findViewById(R.id.activity_cameradefinition_HDSelectImg);
    fhdSelectImg = findViewById(R.id.activity_cameradefinition_FHDSelectImg);

    findViewById(R.id.activity_cameradefinition_ldRel).setOnClickListener(this);
    findViewById(R.id.activity_cameradefinition_sdRel).setOnClickListener(this);
    findViewById(R.id.activity_cameradefinition_hdRel).setOnClickListener(this);
    findViewById(R.id.activity_cameradefinition_fhdRel).setOnClickListener(this);


    closeImg.setImageResource(R.drawable.icon_close_black);
    titleText.setText(loadString(R.string.camera_sharpness));

    // The array order LD, SD, HD, FHD ties array index 0 to 3 to the values written in onClick.
    selectImages = new ImageView[]{ldSelectImg, sdSelectImg, hdSelectImg, fhdSelectImg};
    // Called once at setup so the stored choice is marked before any tap.
    updateSelection();
  }

  public final void updateSelection() {
    // Only the mark whose index equals the stored value is shown. A stored value outside 0 to 3
    // leaves all four hidden.
    int current_selectPosition = b_2.u();
    for (int i = 0; i < selectImages.length; i++) {
      if (current_selectPosition != i) {
        // INVISIBLE keeps each mark's space, so the rows do not shift when the choice changes.
        selectImages[i].setVisibility(View.INVISIBLE);
      } else {
        selectImages[i].setVisibility(View.VISIBLE);
      }
    }
  }
}
