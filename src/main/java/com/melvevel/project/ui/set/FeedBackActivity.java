package com.melvevel.project.ui.set;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.torrifen.CommonUtils;
import app.listeners.MultiTextWatcher;

import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import util.format.AppUtils;

import imaging.BitmapUtil;

// 意见反馈
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
  public ImageView closeImg;
  public TextView titleText;
  public TextView contentNumText;
  public EditText contentEdit;

  public TextView emailText, wechatText;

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
    } else if (view.getId() == R.id.activity_feedback_emailBtn) {
      String email = emailText.getText().toString();
      // The clipboard gets the trimmed text, while the toast shows the untrimmed string.
      ClipboardManager myClipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
      myClipboard.setText(email.trim());
      CommonUtils.showShortToast(loadString(R.string.copyAlready) + "：" + email);
    } else if (view.getId() == R.id.activity_feedback_weixinBtn) {
      String wechat = wechatText.getText().toString();
      ClipboardManager myClipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
      myClipboard.setText(wechat.trim());
      CommonUtils.showShortToast(loadString(R.string.copyAlready) + "：" + wechat);
    } else if (view.getId() == R.id.activity_feedback_editBtn) {
      ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm.getActiveNetworkInfo();
      // A missing active network, or one reported unavailable, stops the send with an error toast.
      // This check runs before the content check.
      if (info == null ? true : !info.isAvailable()) {
        CommonUtils.showShortToast(loadString(R.string.network_error));
        return;
      }

      // Empty input returns silently, with no toast.
      if (TextUtils.isEmpty(contentEdit.getText().toString())) {
        return;
      }

      String times = AppUtils.formatDateTimeMinutes(System.currentTimeMillis());
      String phoneInfo = BitmapUtil.getDeviceInfo();
      String brand = Build.BRAND;
      String model = Build.MODEL;
      String system = Build.VERSION.RELEASE;

      // The box is cleared and success is shown only after both checks pass.
      contentEdit.setText("");
      CommonUtils.showShortToast(loadString(R.string.success));
    }
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_feedback;
  }

  @Override
  public final void initView() {
    contentEdit = findViewById(R.id.activity_feedback_edit);
    closeImg = findViewById(R.id.view_title_closeImg);
    closeImg.setOnClickListener(this);
    titleText = findViewById(R.id.view_title_lefttitle);
    contentNumText = findViewById(R.id.activity_feedback_editContentNum);
    emailText = findViewById(R.id.activity_feedback_emailText);
    wechatText = findViewById(R.id.activity_feedback_wechatText);

    findViewById(R.id.activity_feedback_emailBtn).setOnClickListener(this);
    findViewById(R.id.activity_feedback_weixinBtn).setOnClickListener(this);
    findViewById(R.id.activity_feedback_editBtn).setOnClickListener(this);


    closeImg.setImageResource(R.drawable.icon_close_black);
    titleText.setText(loadString(R.string.contact_us));
    // Initial counter shown before any text is entered.
    contentNumText.setText("50/50");
    // The watcher is attached after the counter is set, so the counter reflects only later edits.
    contentEdit.addTextChangedListener(new MultiTextWatcher(0, this));
  }
}
