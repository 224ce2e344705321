/*
 * Reads the installed app's own package info through the application context to report its version
 * name and version code, returning an empty string or 0 when the lookup fails.
 */
package com.melvevel.project.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melvevel.project.app.BaseApplication;

public class VersionUtil {


    /**
     * 获取版本名称
     *
     * @return String
     */
    public static String versionName() {
        try {
            // Flag 0 requests only the basic PackageInfo fields, which include both version
            // values.
            PackageInfo info = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 获取app 版本号
     */
    public static int getVersionCode() {

        int versionCode = 0;

        try {
            PackageInfo packageInfo = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0);
            // Any exception here, not only a missing package, leaves the result at 0.
            versionCode = packageInfo.versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }


}
