/*
 * Shows an edit panel for a custom text with an on/off switch held in lightType. setData reloads
 * the custom history and fills the title, the text and the switch. Confirm saves non-empty text to
 * the content history, deletes the selected history row when its text equals the new text, and
 * passes lightType, title and text to the CustomEditCallback before closing. The switch row
 * toggles lightType between 0 and 1 and updates its icon without closing the panel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.DelayedTask;

import com.melvevel.project.R;
import com.melvevel.project.data.db.WMContentHistoryBean;

import history.HistoryAdapter;

import database2.DatabaseHolder;

import task.CustomEditCallback;

import java.util.ArrayList;

import ads.cache.util.ViewUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class EditCustomContentView extends FrameLayout implements View.OnClickListener {


    public TextView titleView;
    public TextView historyTitle;
    public RecyclerView historyRecycler;

    public LinearLayout titleLayout;
    public EditText titleEdit;

    public EditText contentEdit;

    public HistoryAdapter adapter;

    public CustomEditCallback listener;
    public String hiddenText;//代表隐藏的文本,编辑时清空
    public ImageView selectImage;

    /**
     * Switch state: 1 is on, and any other value counts as off.
     */
    public int lightType;

    public static final int defaultCode = 0;

    public EditCustomContentView(Context context) {
        super(context);
        initViews();
    }

    public EditCustomContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Reuses the content editor's layout, with its select row acting as the switch. contentLayout
     * and selectLinear are only needed inside this method.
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

        LinearLayout contentLayout = findViewById(R.id.view_buildcontent_contentLinear);
        contentEdit = findViewById(R.id.view_buildcontent_contentEdit);

        LinearLayout selectLinear = findViewById(R.id.view_buildcontent_selectLinear);
        selectLinear.setOnClickListener(this);
        selectImage= findViewById(R.id.view_buildcontent_selectImg);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecycler.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(this, getContext());
        historyRecycler.setAdapter(adapter);
    }

    /**
     * Reloads the custom history first, so the history title appears only when entries exist. A
     * DelayedTask with code 11 receives titleHinit and is posted to run 550 ms later. Content that
     * is null or equals the hidden resource text starts empty.
     */
    public void setData(int lighttype,String title, String titleHinit, String content) {
        this.lightType=lighttype;
        titleView.setText(title);

        adapter.reloadCustomHistory();
        if (!((ArrayList<WMContentHistoryBean>) adapter.items).isEmpty()) {
            historyTitle.setVisibility(View.VISIBLE);
        } else {
            historyTitle.setVisibility(View.GONE);
        }

        if (!((ArrayList<WMContentHistoryBean>) adapter.items).isEmpty()) {
            historyTitle.setVisibility(View.VISIBLE);
        } else {
            historyTitle.setVisibility(View.GONE);
        }

        if (titleHinit == null) {
            titleLayout.setVisibility(GONE);
            titleEdit.setText("");
        } else {
            titleLayout.setVisibility(VISIBLE);
            titleEdit.setText(titleHinit);
        }

        new Handler().postDelayed(new DelayedTask(11, this, titleHinit, false), 550);

        if (content == null || content.equals(hiddenText)) {
            //如果是隐藏改为空
            contentEdit.setText("");
        } else {
            contentEdit.setText(content);
        }

        // The icon follows the caller's lightType: 1 shows icon_switch_p and anything else shows
        // icon_switch_n.
        if(lightType==1){
            selectImage.setImageResource(R.drawable.icon_switch_p);
        }else{
            selectImage.setImageResource(R.drawable.icon_switch_n);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_buildedit_closeImg) {
            setVisibility(GONE);
            ViewUtils.dismissView(this);
        } else if (v.getId() == R.id.view_buildedit_confirm) {
            String title = titleEdit.getText().toString();
            String content = contentEdit.getText().toString();

            // Empty text skips all history work but still reaches the callback below. The new row
            // gets the current time in milliseconds as its id, and a failed save is only logged.
            if (!TextUtils.isEmpty(content)) {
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

                //删除重复的历史记录
                ArrayList<WMContentHistoryBean> list = (ArrayList<WMContentHistoryBean>) adapter.items;
                // An out-of-range selected index is reset to 0, e.g. 4 with 2 rows checks row 0.
                // That row is deleted only when its text equals the typed text.
                if (!TextUtils.isEmpty(content) && list.size() != 0) {
                    if (adapter.selectedPosition >= list.size()) {
                        adapter.selectedPosition = 0;
                    }
                    if (content.equals(list.get(adapter.selectedPosition).content)) {
                        DBWMContentHistoryUtil.deleteItem(list.get(adapter.selectedPosition));
                    }
                }
            }




            // The callback receives the text even when it is empty, then the panel closes.
            if (listener != null) {
                listener.onConfirm(lightType,title, content);
            }
            setVisibility(GONE);
            ViewUtils.dismissView(this);
        }else if(v.getId()==R.id.view_buildcontent_selectLinear){
            // Any value other than 1 becomes 1, so a lightType of 2 toggles to on. The icon
            // updates at once and the panel stays open.
            if(lightType==1){
                lightType=0;
            }else{
                lightType=1;
            }
            if(lightType==1){
                selectImage.setImageResource(R.drawable.icon_switch_p);
            }else{
                selectImage.setImageResource(R.drawable.icon_switch_n);
            }
        }
    }


    public void setClickListener(CustomEditCallback clickListener) {
        listener = clickListener;
    }
}
