/*
 * Builds two AlertDialogs. showGooglePlayDialog asks for a store rating from the 101st call on,
 * using PreferenceStore for a call counter and for a flag that either button sets, which stops all
 * later showings. showFileCreateDilaog asks for a folder name in an EditText and reports the
 * result through ClickContentListener.
 */
package com.melvevel.project.util;

import android.app.Activity;
import app.prefs.PreferenceStore;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;

import app.filename.FileNameUtil;

public class DialogUtil {

    private static final String KEY_SHOWGOOGLEPLAY_TIMES="key_DialogUtil_showgoogleplay_times";
    private static final String KEY_SHOWGOOGLEPLAY_DIALOG="key_DialogUtil_showgoogleplay_dialog";
    public static void showGooglePlayDialog(final Activity activity, VersionUpdateBean versionUpdateBean){
        // Any stored flag ends the method before counting, so once the flag is set the counter
        // stops growing.
        String contentValue=PreferenceStore.instance.getString(KEY_SHOWGOOGLEPLAY_DIALOG);
        if(contentValue!=null){
            return;
        }
        // The counter is saved before the threshold check, so every call counts even when it
        // returns early. A first call reads 0, stores 1 and returns; a call that reads 100 shows
        // the dialog, and so does each later call until a button is pressed.
        int times=PreferenceStore.instance.prefs.getInt(KEY_SHOWGOOGLEPLAY_TIMES,0);
        Log.e("ceshi", "showGooglePlayDialog: times == "+times) ;
        PreferenceStore.instance.putInt(times+1, KEY_SHOWGOOGLEPLAY_TIMES);
        if(times<100) {
            return;
        }

        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        //设置标题
        builder.setTitle(org.chromium.support_lib_boundary.util.b_2.o(activity));
        builder.setMessage(BaseApplication.getString2(R.string.rate_google));

        // The positive button opens Google Play through FileNameUtil and then sets the flag, just
        // as cancel does.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no update info, openGooglePlay gets a null package name.
                if(versionUpdateBean==null){
                    FileNameUtil.openGooglePlay(activity,null);
                }else{
                    FileNameUtil.openGooglePlay(activity,versionUpdateBean.packageName);
                }
                PreferenceStore.instance.putString(KEY_SHOWGOOGLEPLAY_DIALOG,"key_showgoogleplay_dialog");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferenceStore.instance.putString(KEY_SHOWGOOGLEPLAY_DIALOG,"key_showgoogleplay_dialog");
                dialog.dismiss();
            }
        });
        Dialog dialog=builder.create();
        // Touching outside does not dismiss, but the back key can still cancel without setting the
        // flag, so the dialog shows again on the next call.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showFileCreateDilaog(final Activity activity, final ClickContentListener listener){
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        //设置标题
        builder.setTitle(BaseApplication.getString2(R.string.newcreate_folder));

        // The EditText sits in a RelativeLayout so that its 45-pixel margins, which are raw pixels
        // and not dp, keep it off the dialog edges.
        RelativeLayout relativeLayout=new RelativeLayout(activity);
        final EditText editText=new EditText(activity);
        editText.setHint(BaseApplication.getString2(R.string.use_zimu_shuzi));
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin= 45;
        lp.rightMargin= 45;
        lp.topMargin= 45;
        relativeLayout.addView(editText,lp);

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        builder.setView(relativeLayout);
        // The keyboard is requested 550 ms later through SoftKeyBoardUtil, by which time the
        // dialog has been shown.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBoardUtil.showSoftInput(editText);
            }
        },550);

        builder.setPositiveButton(R.string.complete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empty text closes the dialog without calling the listener at all, while cancel
                // calls it with false and null.
                String content=editText.getText().toString();
                if(!TextUtils.isEmpty(content)) {
                    if(listener!=null){
                        listener.onClick(true,content);
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(listener!=null){
                    listener.onClick(false,null);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * isSure is true with non-empty text on confirm, and false with a null content on cancel.
     */
    public interface ClickContentListener{
        void onClick(boolean isSure, String content);
    }
}
