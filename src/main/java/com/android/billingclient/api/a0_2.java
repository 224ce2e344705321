package com.android.billingclient.api;

import android.text.TextUtils;

import app.task.TitleInputListener;
import app.watermark.edit.CommonEditFragment;

import com.melvevel.project.db.util.DBWMContentUtil;

import edit.WatermarkSettings;

import app.prefs.PreferenceStore;

/**
 * The app's own result listener of CommonEditFragment's text editor (placed in this package by the
 * shrinker). The field type says which row opened the editor: 0 title, 1 remark, 2 time string,
 * 3 first custom, 4 second custom, 5 check-in. For baby watermarks every edit is the baby name,
 * kept on the fragment's current baby until the fragment saves it.
 */
public final class a0_2 implements TitleInputListener {
    public final int type;
    public final CommonEditFragment fragment;

    public a0_2(int type, CommonEditFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onPicked(int index, String title, String content) {
        String tag = fragment.watermarkTag;
        if (WatermarkSettings.isBabyWatermark(tag) && CommonEditFragment.currentBaby != null) {
            CommonEditFragment.currentBaby.name = content;
        } else {
            switch (type) {
                case 0:
                    DBWMContentUtil.updateContent(content, tag);
                    break;
                case 1:
                    DBWMContentUtil.updateRemark(content, tag);
                    // A non-empty remark also switches the remark on.
                    if (!TextUtils.isEmpty(content)) {
                        WatermarkSettings.setRemarkShown(tag, true);
                    }
                    break;
                case 2:
                    DBWMContentUtil.updateTimeString(content, tag);
                    break;
                case 3:
                    DBWMContentUtil.updateCustom1(content, tag);
                    break;
                case 4:
                    DBWMContentUtil.updateCustom2(content, tag);
                    break;
                case 5:
                    PreferenceStore.instance.putString("key_WMCheckInSelectUtil_checkintext" + tag, content);
                    break;
                default:
                    break;
            }
        }
        fragment.refreshViews();
    }
}
