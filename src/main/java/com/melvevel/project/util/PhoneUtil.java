package com.melvevel.project.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.melvevel.project.app.BaseApplication;

/** Device facts. */
public class PhoneUtil {

    /** The device IMEI, or "" when the system does not give it (no permission, no phone). */
    public static String getDeviceIMEI() {
        try {
            TelephonyManager tm = (TelephonyManager) BaseApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** Android 11 (API 30) or newer: pictures are saved through the MediaStore. */
    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
