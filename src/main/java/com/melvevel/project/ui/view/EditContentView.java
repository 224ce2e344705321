/*
 * Shows an edit panel for one watermark item in a mode chosen through setData. Mode 0 edits free
 * text with a history list, mode 3 shows the current address, and any other mode shows a time or
 * coordinate format row. Confirm hands dataId, title and content to the TitleInputListener; in
 * mode 0 the text is also written to the content history, and an equal existing entry is removed
 * first. Clicks on the format, time-coordinate and address rows go to the FormatListener with a
 * number instead of confirming. setData fills the fields and picks which rows are visible, so it
 * runs before the panel is used.
 */
package com.melvevel.project.ui.view;

import com.melvevel.project.db.util.DBWMContentHistoryUtil;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiTextWatcher;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import database2.DatabaseHolder;

import app.task.EditItemAdapter;
import task.FormatListener;
import app.adapter.BackgroundTask;
import app.task.TitleInputListener;

import app.torrifen.CommonUtils;

import watermark.WatermarkUtils;

import ads.cache.util.ViewUtils;

import com.melvevel.project.location.LocationUtil;


import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class EditContentView extends FrameLayout implements View.OnClickListener {

    public TextView titleView;
    public TextView historyTitle;
    public RecyclerView historyRecycler;

    public LinearLayout titleLayout;
    public EditText titleEdit;

    public LinearLayout contentLayout;
    public EditText contentEdit;

    public LinearLayout formatLayout;
    public TextView formatTitle;
    public TextView formatText;

    public RelativeLayout timeLonLatLayout;
    public RelativeLayout addressLayout;
    public TextView addressText;

    public EditItemAdapter adapter;

    /**
     * Identifier of the item being edited. setData stores it, and confirm returns it unchanged to
     * the listener.
     */
    public int dataId;
    public TitleInputListener listener;
    public FormatListener formatListener;
    public static final int defaultCode = 0;

    /**
     * 0 means free text and 3 means address; other values show the format rows. setFormatText
     * fills those rows for 1 (time) and 2 (coordinates). The two shorter setData overloads set
     * this field before delegating.
     */
    public int mode;
    public String hiddenText;//代表隐藏的文本,编辑时清空

    /**
     * Only the setData overload that takes a mode changes it; the other overload keeps the last
     * value, which setFormatText then reads.
     */
    public int formatIndex;//时间和经纬度的显示风格下标

    public EditContentView(Context context) {
        super(context);
        initViews();
    }

    public EditContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * hiddenText is read from resources before inflation so setData can compare incoming content
     * with it. The select row of the shared layout is hidden, and the history title starts hidden
     * until setData shows it in mode 0. A MultiTextWatcher with code 3 watches the content field.
     */
    public final void initViews() {
        hiddenText = getResources().getString(R.string.hidden);
        LayoutInflater.from(getContext()).inflate(R.layout.view_editcontent, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);

        titleView = findViewById(R.id.view_buildedit_title);
        historyTitle = findViewById(R.id.fragment_editcontent_historyTitle);
        historyRecycler = findViewById(R.id.fragment_editcontent_historyRecycle);

        titleLayout = findViewById(R.id.view_buildcontent_titleLinear);
        titleEdit = findViewById(R.id.view_buildcontent_titleEdit);

        contentLayout = findViewById(R.id.view_buildcontent_contentLinear);
        contentEdit = findViewById(R.id.view_buildcontent_contentEdit);
        contentEdit.addTextChangedListener(new MultiTextWatcher(3, this));

        formatLayout = findViewById(R.id.view_buildcontent_formatLinear);
        formatLayout.setOnClickListener(this);
        formatTitle = findViewById(R.id.view_buildcontent_formatTitle);
        formatText = findViewById(R.id.view_buildcontent_formatText);

        timeLonLatLayout = findViewById(R.id.view_buildcontent_editTimeLonLatRel);
        timeLonLatLayout.setOnClickListener(this);
        addressLayout = findViewById(R.id.view_buildcontent_addressRel);
        addressLayout.setOnClickListener(this);
        addressText = findViewById(R.id.view_buildcontent_addressText);
        findViewById(R.id.view_buildcontent_selectLinear).setVisibility(GONE);

        findViewById(R.id.fragment_editcontent_historyTitle).setVisibility(GONE);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecycler.setLayoutManager(layoutManager);
        adapter = new EditItemAdapter(this, getContext());
        historyRecycler.setAdapter(adapter);
    }

    /**
     * Stores mode and formatIndex first because the shared setData reads both fields. It passes
     * null content, which leaves the text field empty if mode is 0.
     */
    public void setData(int dataId, String title, String titleHinit, int mode, int formatIndex) {
        this.mode = mode;
        this.formatIndex = formatIndex;

        setData(null, dataId, title, titleHinit, null);
    }

    /**
     * Text mode: forces mode 0 so the content field and the history list are shown.
     */
    public void setData(int dataId, String title, String titleHinit, String content) {
        mode = 0;
        setData(null, dataId, title, titleHinit, content);
    }

    /**
     * Reloads the history items before setting visibility. A null titleHinit hides the title row
     * and clears its field; otherwise the hint becomes the title text. A BackgroundTask with code
     * 1 is posted to run 550 ms later.
     */
    public void setData(String watermarkTag, int dataId, String title, String titleHinit, String content) {

        this.dataId = dataId;
        titleView.setText(title);

        adapter.reloadItems();

        if (titleHinit == null) {
            titleLayout.setVisibility(GONE);
            titleEdit.setText("");
        } else {
            titleLayout.setVisibility(VISIBLE);
            titleEdit.setText(titleHinit);
        }

        new Handler().postDelayed(new BackgroundTask(1,this), 550);

        if (mode == 0) {
            contentLayout.setVisibility(VISIBLE);
            historyTitle.setVisibility(View.VISIBLE);
            historyRecycler.setVisibility(View.VISIBLE);

            timeLonLatLayout.setVisibility(GONE);
            formatLayout.setVisibility(GONE);
            addressLayout.setVisibility(GONE);

            if (content == null || content.equals(hiddenText)) {
                //如果是隐藏改为空
                contentEdit.setText("");
            } else {
                contentEdit.setText(content);
            }
        } else {
            contentLayout.setVisibility(GONE);
            historyTitle.setVisibility(GONE);
            historyRecycler.setVisibility(GONE);

            if (mode == 3) {
                //地址
                addressLayout.setVisibility(VISIBLE);
                timeLonLatLayout.setVisibility(GONE);
                formatLayout.setVisibility(GONE);

                setAddressText();
            } else {
                //时间和经纬度的时候
                addressLayout.setVisibility(GONE);
                timeLonLatLayout.setVisibility(VISIBLE);
                formatLayout.setVisibility(VISIBLE);

                setFormatText(formatIndex);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_buildedit_closeImg) {
            setVisibility(GONE);
            ViewUtils.dismissView(this);
        } else if (v.getId() == R.id.view_buildedit_confirm) {
            // Title and content are read in every mode. Outside mode 0 the content comes from the
            // hidden text field, which setData left empty, and no history is written.
            String title = titleEdit.getText().toString();
            String content = contentEdit.getText().toString();

            if (mode == 0) {
                if (TextUtils.isEmpty(content)) {
                    CommonUtils.showShortToast(getResources().getString(R.string.noempty_content));
                    return;
                }
                //插入到历史记录
                ArrayList<WMContentHistoryBean> list = (ArrayList<WMContentHistoryBean>) adapter.items;
                // Only the first history entry with the same text is deleted. Then a new entry is
                // saved with the current time in milliseconds as its id, so a reused text moves to
                // a fresh entry instead of appearing twice. A failed save is only logged.
                if (!TextUtils.isEmpty(content) && list.size() != 0) {
                    for (WMContentHistoryBean bean : list) {
                        if (content.equals(bean.content)) {
                            //删除重复的
                            DBWMContentHistoryUtil.deleteItem(bean);
                            break;
                        }
                    }
                }

                DbManager db = DatabaseHolder.db;
                if (db != null) {
                    if (content != null) {
                        WMContentHistoryBean bean = new WMContentHistoryBean();
                        bean.id = System.currentTimeMillis();
                        bean.content = content;
                        try {
                            db.save(bean);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }


            // The listener runs before the panel hides. With no listener the text is still
            // recorded in history.
            if (listener != null) {
                listener.onPicked(dataId, title, content);
            }
            setVisibility(GONE);
            ViewUtils.dismissView(this);
        } else if (v.getId() == R.id.view_buildcontent_formatLinear) {
            // Passes the current mode to the FormatListener, then dismisses the panel.
            if (formatListener != null) {
                formatListener.select(mode);
            }
            ViewUtils.dismissView(this);

        } else if (v.getId() == R.id.view_buildcontent_editTimeLonLatRel) {
            //时间和经纬度
            if (formatListener != null) {
                // The time-coordinate row always sends 4 and the address row below always sends 3,
                // whatever the mode is.
                formatListener.select(4);
            }
            setVisibility(GONE);
            ViewUtils.dismissView(this);

        } else if (v.getId() == R.id.view_buildcontent_addressRel) {
            //地址
            if (formatListener != null) {
                formatListener.select(3);
            }
            ViewUtils.dismissView(this);
        }
    }


    public void setClickListener(TitleInputListener clickListener) {
        listener = clickListener;
    }

    public void setFormatLinear(FormatListener clickListener) {
        formatListener = clickListener;
    }

    /**
     * Mode 1 shows a sample of time format selectType and mode 2 shows coordinates; other modes
     * leave the row unchanged. In mode 2, when isChinese is true, selectType indexes the list from
     * getCoordinateFormats and must lie within it. Otherwise a single coordinate string is shown
     * and selectType is not used.
     */
    public void setFormatText(int selectType) {
        if (mode == 1) {
            formatTitle.setText(BaseApplication.getString2(R.string.time_showtheme));
            formatText.setText(util.format.AppUtils.formatTimeSample(selectType));
        } else if (mode == 2) {
            formatTitle.setText(BaseApplication.getString2(R.string.Latlong_format));
            String zbText;
            if (WatermarkUtils.isChinese()) {
                List<String> formatList = LocationUtil.INSTANCE.getCoordinateFormats();
                zbText = formatList.get(selectType);
            } else {
                zbText = LocationUtil.INSTANCE.getCoordinateString();
            }
            formatText.setText(zbText);
        }
    }

    /**
     * Prefers BaseWaterMarkView.location and falls back to LocationUtil.getLocationName() only
     * when that is null.
     */
    public void setAddressText() {
        //地址获取的位置
        String content = BaseWaterMarkView.location;
        if (content == null) {
            content = LocationUtil.getLocationName();
        }
        addressText.setText(content);
    }
}
