/*
 * Sets up watermark defaults on first run and builds the watermark and logo views the UI shows for
 * a tag. initData runs a one-time coordinate cleanup, initialises the per-template data helpers,
 * applies first-run time formats and then stores a marker preference. Because the first-run step
 * is skipped once that marker exists, the marker must be written last. getWMCurrentView turns a
 * watermark tag into a configured view through a string-matching factory, and getOfficalLGView
 * does the same for logo tags. Both factories return a fallback view for unknown tags instead of
 * failing.
 */
package com.melvevel.project.ui.watermark.util;

import android.content.Context;
import android.text.TextUtils;

import com.melvevel.project.ui.watermark.data.WMCoordinatesUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;
import com.melvevel.project.ui.watermark.data.WMCustom2Util;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;
import com.melvevel.project.ui.watermark.data.WMCustomUtil;
import com.melvevel.project.ui.watermark.data.WMEngineerUtil;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGDefaultView;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGEmptyView;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGPictureView;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag0View;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag1View;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag2View;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag3View;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag4View;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag5View;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag6View;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag7View;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag8View;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.watermark.view.WMAddress1View;
import com.melvevel.project.ui.watermark.view.WMAddress2View;
import com.melvevel.project.ui.watermark.view.WMAddressView;
import com.melvevel.project.ui.watermark.view.WMBaby0View;
import com.melvevel.project.ui.watermark.view.WMBaby1View;
import com.melvevel.project.ui.watermark.view.WMCenterView;
import com.melvevel.project.ui.watermark.view.WMCoordinatesView;
import com.melvevel.project.ui.watermark.view.WMCopyrightView;
import com.melvevel.project.ui.watermark.view.WMCustom2View;
import com.melvevel.project.ui.watermark.view.WMCustom3View;
import com.melvevel.project.ui.watermark.view.WMCustomView;
import com.melvevel.project.ui.watermark.view.WMDDMomentView;
import com.melvevel.project.ui.watermark.view.WMElectronics1View;
import com.melvevel.project.ui.watermark.view.WMElectronicsView;
import com.melvevel.project.ui.watermark.view.WMEmptyView;
import com.melvevel.project.ui.watermark.view.WMEngineeringView;
import com.melvevel.project.ui.watermark.view.WMLonLatView;
import com.melvevel.project.ui.watermark.view.WMMoment1View;
import com.melvevel.project.ui.watermark.view.WMMomentView;
import com.melvevel.project.ui.watermark.view.WMOnDuty1View;
import com.melvevel.project.ui.watermark.view.WMOnDutyView;
import com.melvevel.project.ui.watermark.view.WMPhoneBrandView;
import com.melvevel.project.ui.watermark.view.WMPush1View;
import com.melvevel.project.ui.watermark.view.WMPushView;
import com.melvevel.project.ui.watermark.view.WMRedView;
import com.melvevel.project.ui.watermark.view.WMTime1View;
import com.melvevel.project.ui.watermark.view.WMTime2View;
import com.melvevel.project.ui.watermark.view.WMTimeView;
import com.melvevel.project.ui.watermark.view.WMTravelView;
import com.melvevel.project.ui.watermark.view.WMWeather1View;
import com.melvevel.project.ui.watermark.view.WMWeatherView;
import com.melvevel.project.ui.watermark.view.WMWeek0View;
import com.melvevel.project.ui.watermark.view.WMWeek1View;
import com.melvevel.project.ui.watermark.view.WMWork1View;
import com.melvevel.project.ui.watermark.view.WMWork2View;
import com.melvevel.project.ui.watermark.view.WMYunZhiJiaView;
import app.prefs.PreferenceStore;

public class WMCurrentViewUtil {

    //初始化第一次数据
    private static final String KEY_WMCURRENTVIEW_INIT = "key_wmcurrentview_init";

    /**
     * Only the cleanup and the time-format defaults are guarded by preference flags; the six
     * initApplicationData calls run on every call. Order matters: initWMTimeFormat reads
     * KEY_WMCURRENTVIEW_INIT, so moving the putString at the end above it would skip the defaults
     * even on the first run.
     */
    public static void initData() {
        // Runs before the data helpers initialise, so coordinate data is cleared before
        // WMCoordinatesUtil sets up its own.
        clearOldData();
        //自定义工地水印参数
        WMCustomUtil.initApplicationData();
        //工地水印参数
        WMEngineerUtil.initApplicationData();
        //坐标水印参数
        WMCoordinatesUtil.initApplicationData();
        WMCustom2Util.initApplicationData();
        WMCustom3Util.initApplicationData();
        WMCopyrightUtil.initApplicationData();
        //首次初始化时设置默认的时间格式
        initWMTimeFormat();
        // The stored value is just the key itself; only its being non-empty matters, because
        // initWMTimeFormat tests it with isEmpty.
        PreferenceStore.instance.putString(KEY_WMCURRENTVIEW_INIT, KEY_WMCURRENTVIEW_INIT);
    }

    private static void clearOldData() {
        // The preference key "1.7.0" serves as a one-time flag and is null only before the first
        // pass. The flag is written before the clear, so WMCoordinatesUtil.clearOldData runs at
        // most once while the flag persists, and a failure inside it is not retried on a later
        // call.
        if (PreferenceStore.instance.getString("1.7.0") == null) {
            PreferenceStore.instance.putString("1.7.0", "1.7.0");
            WMCoordinatesUtil.clearOldData();
        }
    }

    /**
     * 首次初始化时设置默认的时间格式
     * */
    private static void initWMTimeFormat() {
        // The marker is empty only until initData has completed once, so these defaults are not
        // reapplied over settings changed afterwards.
        if (TextUtils.isEmpty(PreferenceStore.instance.getString(KEY_WMCURRENTVIEW_INIT))) {
            WMThemeUtil.setTimeShowPosition("Baby0", 4);
            WMThemeUtil.setTimeShowPosition("Baby1", 4);

            WMThemeUtil.setDateFormatPosition("Center", 3);
        }
    }

    /**
     * 水印管理
     * */
    public static BaseWaterMarkView getWMCurrentView(Context mContext, String watermarkTag) {
        // Returns null only for a null context or an empty tag. Any other tag, even an unknown
        // one, yields a view because the factory has a fallback, so the field writes below never
        // hit null.
        if (mContext == null || TextUtils.isEmpty(watermarkTag)) {
            return null;
        }
        BaseWaterMarkView templateView = getBaseWaterMarkView(mContext, watermarkTag);
        // Set before setWMTheme and setWMData run. For an unknown tag, the fallback WMMomentView
        // keeps the unknown string here, not "Moment".
        templateView.tag = watermarkTag;
        templateView.setWMTheme();
        // The constructor filled the view under the default tag; fill it again under its own.
        templateView.setWMData();
        return templateView;
    }

    /**
     * Matches exactly and case-sensitively from top to bottom. The caller has already rejected
     * null and empty tags, so equals always runs on a real string. A tag not listed, including a
     * mistyped one, gets WMMomentView, the same view as "Moment". WMCurrentTypeUtil classifies
     * tags on its own and does not read this list.
     */
    private static BaseWaterMarkView getBaseWaterMarkView(Context mContext, String watermarkTag) {
        if (watermarkTag.equals("Empty")) {
            return new WMEmptyView(mContext);
        } else if (watermarkTag.equals("Moment")) {
            return new WMMomentView(mContext);
        } else if (watermarkTag.equals("Moment1")) {
            return new WMMoment1View(mContext);
        } else if (watermarkTag.equals("Custom")) {
            return new WMCustomView(mContext);
        } else if (watermarkTag.equals("Weather")) {
            return new WMWeatherView(mContext);
        } else if (watermarkTag.equals("Weather1")) {
            return new WMWeather1View(mContext);
        } else if (watermarkTag.equals("Time")) {
            return new WMTimeView(mContext);
        } else if (watermarkTag.equals("Time1")) {
            return new WMTime1View(mContext);
        }  else if (watermarkTag.equals("Time2")) {
            return new WMTime2View(mContext);
        } else if (watermarkTag.equals("Electronics")) {
            return new WMElectronicsView(mContext);
        } else if (watermarkTag.equals("Electronics1")) {
            return new WMElectronics1View(mContext);
        } else if (watermarkTag.equals("Center")) {
            return new WMCenterView(mContext);
        } else if (watermarkTag.equals("Red")) {
            return new WMRedView(mContext);
        } else if (watermarkTag.equals("Address")) {
            return new WMAddressView(mContext);
        } else if (watermarkTag.equals("Address1")) {
            return new WMAddress1View(mContext);
        } else if (watermarkTag.equals("Address2")) {
            return new WMAddress2View(mContext);
        } else if (watermarkTag.equals("Punch")) {
            // The "Punch" and "Punch1" tags are served by the WMPush view classes.
            return new WMPushView(mContext);
        } else if (watermarkTag.equals("Punch1")) {
            return new WMPush1View(mContext);
        } else if (watermarkTag.equals("Engineering")) {
            return new WMEngineeringView(mContext);
        } else if (watermarkTag.equals("Coordinates")) {
            return new WMCoordinatesView(mContext);
        }  else if (watermarkTag.equals("Custom2")) {
            return new WMCustom2View(mContext);
        }  else if (watermarkTag.equals("Custom3")) {
            return new WMCustom3View(mContext);
        } else if (watermarkTag.equals("Work1")) {
            return new WMWork1View(mContext);
        }else if (watermarkTag.equals("Work2")) {
            return new WMWork2View(mContext);
        }else if (watermarkTag.equals("OnDuty")) {
            return new WMOnDutyView(mContext);
        }else if (watermarkTag.equals("OnDuty1")) {
            return new WMOnDuty1View(mContext);
        }else if (watermarkTag.equals("LonLat")) {
            return new WMLonLatView(mContext);
        }else if (watermarkTag.equals("Yunzhijia")) {
            return new WMYunZhiJiaView(mContext);
        }else if (watermarkTag.equals("Baby0")) {
            return new WMBaby0View(mContext);
        }else if (watermarkTag.equals("Baby1")) {
            return new WMBaby1View(mContext);
        }else if (watermarkTag.equals("Travel")) {
            return new WMTravelView(mContext);
        }else if (watermarkTag.equals("Week0")) {
            return new WMWeek0View(mContext);
        }else if (watermarkTag.equals("Week1")) {
            return new WMWeek1View(mContext);
        }else if (watermarkTag.equals("PhoneBrand")) {
            return new WMPhoneBrandView(mContext);
        }else if (watermarkTag.equals("Copyright")) {
            return new WMCopyrightView(mContext);
        }else if (watermarkTag.equals("DDMoment")) {
            return new WMDDMomentView(mContext);
        }
        // Fallback for any unmatched tag, so this method never returns null.
        return new WMMomentView(mContext);
    }

    /**
     * Right-bottom logo by logo tag. RLG_TagEmpty (no logo of the user's own) shows the app's
     * default logo; an unknown or empty tag shows nothing.
     */
    public static BaseOfficalLGView getOfficalLGView(Context mContext, String logoTag) {
        // Only a null context yields null. A null logo tag is fine, because each comparison calls
        // equals on the literal.
        if (mContext == null) {
            return null;
        }
        // The default-logo tag uses the "RLG_" prefix, while the numbered and picture logos use
        // "OfficalLG_"; both are matched exactly.
        if ("RLG_TagEmpty".equals(logoTag)) {
            return new OfficalLGDefaultView(mContext);
        } else if ("OfficalLG_Tag0".equals(logoTag)) {
            return new OfficalLGTag0View(mContext);
        } else if ("OfficalLG_Tag1".equals(logoTag)) {
            return new OfficalLGTag1View(mContext);
        } else if ("OfficalLG_Tag2".equals(logoTag)) {
            return new OfficalLGTag2View(mContext);
        } else if ("OfficalLG_Tag3".equals(logoTag)) {
            return new OfficalLGTag3View(mContext);
        } else if ("OfficalLG_Tag4".equals(logoTag)) {
            return new OfficalLGTag4View(mContext);
        } else if ("OfficalLG_Tag5".equals(logoTag)) {
            return new OfficalLGTag5View(mContext);
        } else if ("OfficalLG_Tag6".equals(logoTag)) {
            return new OfficalLGTag6View(mContext);
        } else if ("OfficalLG_Tag7".equals(logoTag)) {
            return new OfficalLGTag7View(mContext);
        } else if ("OfficalLG_Tag8".equals(logoTag)) {
            return new OfficalLGTag8View(mContext);
        } else if ("OfficalLG_TagPicture".equals(logoTag)) {
            return new OfficalLGPictureView(mContext);
        }
        // Unknown, null or empty logo tags land here and get an empty view rather than null, so
        // callers need no null check.
        return new OfficalLGEmptyView(mContext);
    }

}
