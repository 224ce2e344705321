/*
 * Sets up process-wide state when the app starts. It publishes itself in a static field for the
 * static resource helpers, starts a background task, and opens the xUtils database. It then seeds
 * watermark data and preference defaults. Most preference keys are written only when they are
 * absent, so choices the user made survive later launches. getString2 and getColor2 read through
 * the static instance and return fixed fallbacks if onCreate has not run yet.
 */
package com.melvevel.project.app;

import app.camera.helper.CameraHelper;

import app.holder.DelayedTask;

import android.os.Build;
import android.text.TextUtils;

import app.filename.BitmapUtils;
import app.filename.FileNameUtil;

import app.prefs.PreferenceStore;

import bin.mt.signature.KillerApplication;

import com.melvevel.project.ui.watermark.util.WMThemeUtil;

import database2.DatabaseHolder;
import database2.WalOpenListener;
import database2.ColumnUpgradeListener;

import app.navigation.NavigationHelper;

import app.settings.SettingsHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class BaseApplication extends KillerApplication {
    /**
     * Set in onCreate. It is null before that, and that is when the two static helpers fall back
     * to their defaults.
     */
    public static BaseApplication instance;

    public SettingsHolder settings;

    public BaseApplication() {
        super(0);
    }

    public static String getString2(int i2) {
        BaseApplication baseApplication = instance;
        // Returns the literal "mark" instead of throwing when called before onCreate.
        return baseApplication == null ? "mark" : baseApplication.getString(i2);
    }

    public static int getColor2(int i2) {
        BaseApplication baseApplication = instance;
        // Returns -1 when called before onCreate has set the instance.
        return baseApplication == null ? -1 : baseApplication.getResources().getColor(i2);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Published before every later step, so code started from here on, including the
        // background thread, can reach the application through the static field.
        instance = this;
        System.currentTimeMillis();
        Runnable holderCallback = new DelayedTask(24, this);
        new Thread(holderCallback).start();
        x.Ext.init(this);
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig();
        // Schema version 3 is handed to xUtils together with the open and upgrade listeners below.
        daoConfig.setDbVersion(3);
        daoConfig.setDbName("JinRiCamera.db");
        daoConfig.setAllowTransaction(true);
        daoConfig.setDbOpenListener(new WalOpenListener());
        daoConfig.setDbUpgradeListener(new ColumnUpgradeListener());
        // Kept in a static holder so other code shares this one database handle.
        try {
            DatabaseHolder.db = x.getDb(daoConfig);
        } catch (DbException e) {
            // Printed and passed over like every other database error; the DB helpers check for a
            // null handle.
            e.printStackTrace();
        }
        PreferenceStore prefs = PreferenceStore.instance;
        String key = "1.7.0";
        // One-time migration keyed by a marker entry. On the first launch without the marker, the
        // Coordinates build names and watermark data are cleared. The marker is then written, so
        // this never repeats.
        if (prefs.getString(key) == null) {
            prefs.putString(key, "1.7.0");
            FileNameUtil.deleteBuildNames("Coordinates");
            BitmapUtils.clearWatermarkData("Coordinates");
        }
        BitmapUtils.initWatermarkData("Custom");
        CameraHelper.ensureEngineeringBuilds();
        BitmapUtils.initWatermarkData("Coordinates");
        BitmapUtils.initWatermarkData("Custom2");
        BitmapUtils.initWatermarkData("Custom3");
        BitmapUtils.initWatermarkData("Copyright");
        key = "key_wmcurrentview_init";
        // isEmpty covers both a missing and an empty value. The default styles and the centre
        // position are applied only until the marker is first written, and the marker is rewritten
        // on every launch.
        if (TextUtils.isEmpty(prefs.getString(key))) {
            WMThemeUtil.setTimeShowPosition("Baby0", 4);
            WMThemeUtil.setTimeShowPosition("Baby1", 4);
            WMThemeUtil.setDateFormatPosition("Center", 3);
        }
        prefs.putString(key, key);
        key = "key_save_origin_picture";
        // Each block below writes a default only when its key is null, so an existing value, even
        // an empty one, is kept.
        if (prefs.getString(key) == null) {
            prefs.putString(key, "value_false");
        }
        key = "key_mirro_picture";
        if (prefs.getString(key) == null) {
            prefs.putString(key, "value_true");
        }
        key = "key_show_logo_watermark";
        if (prefs.getString(key) == null) {
            prefs.putString(key, "value_true");
        }
        key = "key_show_topleftlogo_watermark";
        if (prefs.getString(key) == null) {
            prefs.putString(key, "value_false");
        }
        key = "key_show_toprightlogo_watermark";
        if (prefs.getString(key) == null) {
            prefs.putString(key, "value_false");
        }
        key = "key_watermark_move_new";
        if (prefs.getString(key) == null) {
            prefs.putString(key, "value_true");
        }
        key = "key_definition_gq";
        if (prefs.getString(key) == null) {
            // API 27 or lower gets type1 and newer releases get type2. For example, API 28 takes
            // the else branch.
            if (Build.VERSION.SDK_INT <= 27) {
                prefs.putString(key, "value_definition_type1");
            } else {
                prefs.putString(key, "value_definition_type2");
            }
        }
        key = "key_custom_filename_new1";
        if (prefs.getString(key) == null) {
            prefs.putString(key, "value_false");
        }
        key = "key_horizontal_screen";
        if (prefs.getString(key) == null) {
            prefs.putString(key, "value_false");
        }
        // Runs last, after the database and preference defaults above are in place.
        NavigationHelper.init();
    }
}
