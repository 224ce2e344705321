package org.chromium.support_lib_boundary.util;

import android.content.Context;
import android.widget.TextView;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.db.PTEditDataBean;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferenceStore;
import com.melvevel.project.util.TypfaceManager;
import database2.DatabaseHolder;

/**
 * The app's own database helpers placed in this package: album rows (ALbumBean) and collage header
 * data (PTEditDataBean), plus the ad-free (VIP) check, the app name and the watermark fonts.
 */
public final class b_2 {

    /**
     * The watermark time the user set, in ms; 0 means the live time. While it is set it runs on
     * with every location refresh tick.
     */
    public static long d;

    private b_2() {
    }

    /** Rounds to the nearest int (half up), as AdUtils' banner-size code calls it under this class's name. */
    public static int v(float value) { return Math.round(value); }

    /** Rounds to the nearest int (half up), as AdUtils' banner-size code calls it under this class's name. */
    public static int u(double value) { return (int) Math.round(value); }

    /** All album rows, newest first; an empty list when there are none or the query fails. */
    public static List j() {
        DbManager db = DatabaseHolder.db;
        List list = null;
        if (db != null) {
            try {
                list = db.selector(ALbumBean.class).orderBy("albumkId", true).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList() : list;
    }

    /** Inserts a picture row (type 0) for the saved file. */
    public static void x(String path) {
        DbManager db = DatabaseHolder.db;
        if (db == null || path == null) {
            return;
        }
        ALbumBean bean = new ALbumBean();
        bean.type = 0;
        bean.albumkId = System.currentTimeMillis();
        bean.albumPath = path;
        try {
            db.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** Deletes one album row. */
    public static void f(ALbumBean bean) {
        DbManager db = DatabaseHolder.db;
        if (db == null || bean == null) {
            return;
        }
        try {
            db.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** The collage header data saved for a theme tag, or null. */
    public static PTEditDataBean n(String ptTag) {
        DbManager db = DatabaseHolder.db;
        if (db == null) {
            return null;
        }
        try {
            return db.selector(PTEditDataBean.class).where("ptTag", "=", ptTag).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Ad-free time bought or earned is still running (expiry in key_viputil_viptime). */
    public static boolean s() {
        return PreferenceStore.instance.prefs.getLong("key_viputil_viptime", 0) >= System.currentTimeMillis();
    }

    /** The app's name as the launcher shows it. */
    public static String o(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Watermark fonts: the narrow bold digits face for big time labels. */
    public static void A(TextView view) {
        TypfaceManager.setTodayNarrowBold(view);
    }

    /** Watermark fonts: the regular face for one text line. */
    public static void x(TextView view) {
        TypfaceManager.setTodayRegular(view);
    }

    /** Watermark fonts: the regular face for each line. */
    public static void y(TextView[] views) {
        for (TextView view : views) {
            TypfaceManager.setTodayRegular(view);
        }
    }

    /** Watermark fonts: the narrow bold face for each line. */
    public static void B(TextView[] views) {
        for (TextView view : views) {
            TypfaceManager.setTodayNarrowBold(view);
        }
    }

    /** Watermark fonts: the narrow bold digits face for each clock line. */
    public static void z(TextView[] views) {
        for (TextView view : views) {
            TypfaceManager.setTodayNarrowBold(view);
        }
    }
}
