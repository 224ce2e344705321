/*
 * Downloads an APK into the root of external storage, shows its progress in a dialog and starts
 * installation when it finishes. initProgressDialog has to be called first, because every download
 * callback uses the progressDialog field it creates. Each callback posts its work through the
 * given handler. Dialog and toast updates therefore run on the handler's thread, which has to be
 * the UI thread.
 */
package com.melvevel.project.ui.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import com.melvevel.project.http.DownloadUtil;
import com.melvevel.project.util.ApkUtil;

import java.io.File;

public class AppDownloadUtil {

    /**
     * Shared between initProgressDialog and the download callbacks, and replaced on each
     * initProgressDialog call.
     */
    private ProgressDialog progressDialog;

    public void downloadApk(final Activity activity,final Handler handler,String download_url) {
        // The file is named from the current time in milliseconds, as in "<millis>.apk", so
        // repeated downloads do not overwrite each other.
        final String apkName = System.currentTimeMillis()+".apk";
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        DownloadUtil.download(download_url, path,apkName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is closed before the installer starts, so the non-cancelable
                        // dialog does not stay over it.
                        progressDialog.cancel();
                        // Installs the file at the path built from path and apkName, not the File
                        // passed to this callback.
                        ApkUtil.installApk(activity, new File(path+"/"+apkName));
                    }
                });
            }

            @Override
            public void onDownloading(final int progress) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.setMessage("Downloading " + progress + "%");
                    }
                });
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // The stack trace is logged here, on the calling thread, before the UI work is
                // posted.
                e.printStackTrace();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.cancel();
                        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public void initProgressDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        // Not indeterminate, yet progress is shown only as message text such as "Downloading 42%",
        // not as a bar value.
        progressDialog.setIndeterminate(false);
        // 设置点击屏幕，点击返回键不能取消该progress对话框
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

}
