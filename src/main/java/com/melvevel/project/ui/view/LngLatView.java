/*
 * show binds new history adapters for the two axes and stores the caller's callback, then setData
 * fills both input modes from LocationUtil and posts focus to the first field of the active mode.
 * Confirm parses only the active mode and rejects bad or zero values with a toast, leaving the
 * view open. Otherwise it writes LocationUtil, saves or updates one history row per axis and
 * hides. Close and cancel hide without saving. inputMode is shared by setData and onClick and
 * picks both the visible container and the parsed fields.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.ShowKeyboardRunnable;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LngLatHistoryBean;
import com.melvevel.project.ui.base.BaseView;

import app.torrifen.CommonUtils;

import database2.DatabaseHolder;

import app.watermark.edit.WaterMarkThemeLocationCallback;

import geo.DmsValue;

import history.HistoryAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;

import watermark.WatermarkUtils;

import com.melvevel.project.location.LocationUtil;

import org.xutils.ex.DbException;

import com.melvevel.project.location.LocationTracker;

import ads.cache.util.ViewUtils;

/**
 * Manual longitude and latitude entry, either as decimal degrees or as integer degree, minute and
 * second fields, with a history list for each axis. Saving writes LocationUtil and the history
 * table.
 */
public class LngLatView extends BaseView implements View.OnClickListener {
    /**
     * Set by show; close, cancel and a successful save call callback.activity.refreshContent when
     * it is not null.
     */
    public WaterMarkThemeLocationCallback callback;

    /**
     * Decimal-degree fields, shown inside editLinear when inputMode is 0; the six fields below
     * belong to dmsModelLinear and inputMode 1.
     */
    public EditText longitudeEdit;
    public EditText latitudeEdit;
    public RecyclerView longitudeOldRecycler;
    public RecyclerView latitudeOldRecycler;
    public LinearLayout editLinear;
    public LinearLayout dmsModelLinear;
    public EditText longitudeDuEdit;
    public EditText longitudeFenEdit;
    public EditText longitudeMiaoEdit;
    public EditText latitudeDuEdit;
    public EditText latitudeFenEdit;
    public EditText latitudeMiaoEdit;
    //   1,dms模式输入经纬度。0，正常输入经纬度
    public int inputMode;

    /**
     * Created anew on each show and used by save to look up existing history rows, so show must
     * run before the first confirm.
     */
    public HistoryAdapter longitudeAdapter;
    public HistoryAdapter latitudeAdapter;

    /**
     * History type for latitude rows; longitude rows use 0, and show passes the same two values to
     * the two adapters.
     */
    public final int latitudeType = 1;

    public LngLatView(@NonNull Context context) {
        super(context);
    }

    public LngLatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_lnglat;
    }

    /**
     * Hints show LocationTracker's position, while setData fills the text from LocationUtil, so
     * when LocationUtil holds no position the empty fields still suggest the tracked one.
     */
    @Override
    public void initView() {

        editLinear = findViewById(R.id.view_latlng_editLinear);
        longitudeEdit = findViewById(R.id.view_latlng_longitudeEdit);
        longitudeOldRecycler = findViewById(R.id.view_latlng_longitudeOldRecycle);
        latitudeEdit = findViewById(R.id.view_latlng_latitudeEdit);
        latitudeOldRecycler = findViewById(R.id.view_latlng_latitudeOldRecycle);
        dmsModelLinear = findViewById(R.id.view_latlng_editDFMModelLinear);
        longitudeDuEdit = findViewById(R.id.view_latlng_longitudeDuEdit);
        longitudeFenEdit = findViewById(R.id.view_latlng_longitudeFenEdit);
        longitudeMiaoEdit = findViewById(R.id.view_latlng_longitudeMiaoEdit);
        latitudeDuEdit = findViewById(R.id.view_latlng_latitudeDuEdit);
        latitudeFenEdit = findViewById(R.id.view_latlng_latitudeFenEdit);
        latitudeMiaoEdit = findViewById(R.id.view_latlng_latitudeMiaoEdit);

        findViewById(R.id.view_lnglat_emptyImg).setOnClickListener(this);
        findViewById(R.id.view_latlng_switchModelLinear).setOnClickListener(this);
        findViewById(R.id.view_lnglat_closeImg).setOnClickListener(this);
        findViewById(R.id.view_latlng_cancleText).setOnClickListener(this);
        findViewById(R.id.view_lnglat_okImg).setOnClickListener(this);
        findViewById(R.id.view_latlng_sureText).setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        longitudeOldRecycler.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        latitudeOldRecycler.setLayoutManager(layoutManager1);

        // The input type only shapes the keyboard; save still parses with Double.parseDouble and
        // rejects text that fails.
        longitudeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        latitudeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        longitudeEdit.setHint("" + LocationTracker.INSTANCE.longitude);
        latitudeEdit.setHint("" + LocationTracker.INSTANCE.latitude);

        // DmsValue splits each tracked coordinate into the degrees, minutes and seconds shown as
        // hints in the six fields of the other mode.
        DmsValue dmsDL = new DmsValue(LocationTracker.INSTANCE.longitude); //经度dms
        longitudeDuEdit.setHint("" + dmsDL.degrees);
        longitudeFenEdit.setHint("" + dmsDL.minutes);
        longitudeMiaoEdit.setHint("" + dmsDL.seconds);

        DmsValue dmsDLa = new DmsValue(LocationTracker.INSTANCE.latitude); // 纬度dms
        latitudeDuEdit.setHint("" + dmsDLa.degrees);
        latitudeFenEdit.setHint("" + dmsDLa.minutes);
        latitudeMiaoEdit.setHint("" + dmsDLa.seconds);
    }

    /**
     * Fills both input modes from LocationUtil. firstFocus is true only when called from show,
     * so switching modes does not post focus again.
     */
    private void setData(boolean firstFocus) {
        // A stored coordinate of exactly 0 on either axis counts as no location, and every field
        // is cleared.
        if (LocationUtil.INSTANCE.longitude != 0 && LocationUtil.INSTANCE.latitude != 0) {
            longitudeEdit.setText(LocationUtil.INSTANCE.longitude + "");
            latitudeEdit.setText(LocationUtil.INSTANCE.latitude + "");
            //把经纬度转化成 度分秒进行输入。
            DmsValue dmsDL = new DmsValue(LocationUtil.INSTANCE.longitude); //经度dms
            longitudeDuEdit.setText(dmsDL.degrees + "");
            longitudeFenEdit.setText(dmsDL.minutes + "");
            longitudeMiaoEdit.setText(dmsDL.seconds + "");

            DmsValue dmsDLa = new DmsValue(LocationUtil.INSTANCE.latitude); // 纬度dms
            latitudeDuEdit.setText(dmsDLa.degrees + "");
            latitudeFenEdit.setText(dmsDLa.minutes + "");
            latitudeMiaoEdit.setText(dmsDLa.seconds + "");
        } else {
            longitudeEdit.setText("");
            latitudeEdit.setText("");
            longitudeDuEdit.setText("");
            longitudeFenEdit.setText("");
            longitudeMiaoEdit.setText("");
            latitudeDuEdit.setText("");
            latitudeFenEdit.setText("");
            latitudeMiaoEdit.setText("");
        }

        // Only the container for the current inputMode is visible; 0 and 1 are the only values
        // handled here.
        if (inputMode == 0) {
            editLinear.setVisibility(VISIBLE);
            dmsModelLinear.setVisibility(GONE);
            // Focus is posted 500 ms later on a new Handler bound to the calling thread's Looper,
            // so setData must run on such a thread.
            if (firstFocus && longitudeEdit != null) {
                new Handler().postDelayed(new ShowKeyboardRunnable(longitudeEdit, 1), 500);
            }
        } else if (inputMode == 1) {
            editLinear.setVisibility(GONE);
            dmsModelLinear.setVisibility(VISIBLE);
            if (firstFocus && longitudeDuEdit != null) {
                new Handler().postDelayed(new ShowKeyboardRunnable(longitudeDuEdit, 1), 500);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Tapping the empty area only hides the keyboard and leaves the view open.
        if (v.getId() == R.id.view_lnglat_emptyImg) {
            ViewUtils.hideKeyboard(v);
        } else if (v.getId() == R.id.view_latlng_switchModelLinear) {
            if (inputMode == 0) {
                inputMode = 1;
            } else {
                inputMode = 0;
            }
            // Reloads every field from LocationUtil, so unsaved typing in either mode is lost on
            // a switch.
            setData(false);
        } else if (v.getId() == R.id.view_lnglat_closeImg || v.getId() == R.id.view_latlng_cancleText) {
            // Hides without saving; LocationUtil keeps its previous values.
            setVisibility(GONE);
            ViewUtils.hideKeyboard(v);
            if (callback != null) {
                callback.activity.refreshContent();
            }
        } else if (v.getId() == R.id.view_latlng_sureText || v.getId() == R.id.view_lnglat_okImg) {
            ViewUtils.hideKeyboard(v);
            //保存经纬度
            double longitude = 0;
            double latitude = 0;
            // Only the fields of the visible mode are parsed; the other mode's fields are ignored
            // even if edited.
            if (inputMode == 0) {
                try {
                    longitude = Double.parseDouble(longitudeEdit.getText().toString().trim());
                } catch (Exception e) {
                    // A bad longitude clears only that field and returns before latitude is
                    // parsed, leaving the view open for correction.
                    longitudeEdit.setText("");

                    if (WatermarkUtils.isChinese()) {
                        CommonUtils.showLongToast("经纬度必须是数字");
                    } else {
                        CommonUtils.showLongToast("error");
                    }
                    return;
                }
                try {
                    latitude = Double.parseDouble(latitudeEdit.getText().toString().trim());
                } catch (Exception e) {
                    // Same handling for latitude; the longitude already parsed is discarded on
                    // return.
                    latitudeEdit.setText("");
                    if (WatermarkUtils.isChinese()) {
                        CommonUtils.showLongToast("经纬度必须是数字");
                    } else {
                        CommonUtils.showLongToast("error");
                    }
                    return;
                }
            } else if (inputMode == 1) {
                // Each axis needs all three integer fields; a blank or decimal entry makes
                // Integer.parseInt throw, and the toast ends the save.
                try {
                    int du = Integer.parseInt(longitudeDuEdit.getText().toString().trim());
                    // The sign is read from the text, not from du, so an entry of -0 still yields
                    // a negative value; Math.abs strips the sign before fen and miao are added.
                    boolean negative = longitudeDuEdit.getText().toString().trim().startsWith("-");
                    int fen = Integer.parseInt(longitudeFenEdit.getText().toString().trim());
                    int miao = Integer.parseInt(longitudeMiaoEdit.getText().toString().trim());
                    // Example: du -120, fen 30, miao 36 gives (120 + 0.5 + 0.01) * -1 = -120.51.
                    double tmp = (Math.abs(du) + fen / 60.0 + miao / 3600.0) * (negative ? -1 : 1);
                    //仅保留小数点后6位。
                    BigDecimal bd = new BigDecimal(tmp);
                    // BigDecimal built from the double keeps its binary expansion, and setScale
                    // then rounds half up to 6 places, so -120.51 comes back as -120.51; values
                    // from the decimal mode are saved unrounded.
                    longitude = bd.setScale(6, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception e) {
                    CommonUtils.showLongToast("经纬度必须是数字，不能为空");
                    return;
                }
                try {
                    int du = Integer.parseInt(latitudeDuEdit.getText().toString().trim());
                    boolean negative = latitudeDuEdit.getText().toString().trim().startsWith("-");
                    int fen = Integer.parseInt(latitudeFenEdit.getText().toString().trim());
                    int miao = Integer.parseInt(latitudeMiaoEdit.getText().toString().trim());
                    double tmp = (Math.abs(du) + fen / 60.0 + miao / 3600.0) * (negative ? -1 : 1);
                    BigDecimal bd = new BigDecimal(tmp);
                    latitude = bd.setScale(6, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception e) {
                    CommonUtils.showLongToast("经纬度必须是数字，不能为空");
                    return;
                }
            }


            Log.e("ceshi", "onClick: longitude == " + longitude + ", " + latitude);
            // Rejecting 0 here means a position saved by this view always passes setData's nonzero
            // check the next time the view is shown.
            if (longitude == 0 || latitude == 0) {
                CommonUtils.showShortToast(BaseApplication.getString2(R.string.noempty_content));
                return;
            }

            // LocationUtil is written before the history rows, so a database failure below still
            // leaves the new position in place.
            LocationUtil.INSTANCE.longitude = longitude;
            LocationUtil.INSTANCE.latitude = latitude;
            //定位模式都保存到历史记录里面去。
            LngLatHistoryBean cacheL = longitudeAdapter.findByLngLat(longitude);
            if (cacheL == null) {
                cacheL = new LngLatHistoryBean();
                cacheL.id = System.currentTimeMillis();
            }
            cacheL.lnglat = longitude;
            cacheL.type = 0;
            cacheL.updateTime = System.currentTimeMillis();
            // Rows are written only when the database is open and the id is nonzero; a DbException
            // is printed and the save carries on.
            if (DatabaseHolder.db != null && cacheL.id != 0) {
                try {
                    DatabaseHolder.db.saveOrUpdate(cacheL);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            //更新数据库。
            LngLatHistoryBean cacheA = latitudeAdapter.findByLngLat(latitude);
            if (cacheA == null) {
                cacheA = new LngLatHistoryBean();
                // The latitude id and updateTime are offset by 1000 ms, so two new rows made in
                // the same click get different ids.
                cacheA.id = System.currentTimeMillis() + 1000;
            }
            cacheA.lnglat = latitude;
            cacheA.type = latitudeType;
            cacheA.updateTime = System.currentTimeMillis() + 1000;
            if (DatabaseHolder.db != null && cacheA.id != 0) {
                try {
                    DatabaseHolder.db.saveOrUpdate(cacheA);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            //关闭界面。
            setVisibility(GONE);
            if (callback != null) {
                callback.activity.refreshContent();
            }
        }
    }

    /**
     * Visibility is set before setData(true), so the fields are filled and focus is posted while
     * the view is already shown.
     */
    public void show(WaterMarkThemeLocationCallback cb) {
        longitudeAdapter = new HistoryAdapter(LngLatView.this, getContext(), 0);
        longitudeOldRecycler.setAdapter(longitudeAdapter);
        latitudeAdapter = new HistoryAdapter(LngLatView.this, getContext(), latitudeType);
        latitudeOldRecycler.setAdapter(latitudeAdapter);
        callback = cb;
        setVisibility(View.VISIBLE);
        setData(true);
    }
}
