/*
 * Shows a rename panel for one file. show() stores the path and callback, clears the pending name
 * and reloads the naming history. The confirm click records the typed name in the history
 * database, keeps it in pendingName and calls renameFile() when a path is already set.
 * renameFile() needs both pendingName and filePath: it builds a new path in the same folder with
 * the old extension, passes it through makeUniqueName, tries the rename, hides the panel and
 * reports the resulting path to the StringCallback. setFileName() can supply the path later, so a
 * name confirmed before the path arrives is applied then.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.data.db.WMCustomFileHistoryBean;

import task.StringCallback;
import app.adapter.BackgroundTask;

import ads.cache.util.ViewUtils;

import app.torrifen.CommonUtils;

import database2.DatabaseHolder;

import history.HistoryAdapter;

import java.io.File;
import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class CustomFileNameView extends FrameLayout implements View.OnClickListener {

    public TextView historyTitle;
    public RecyclerView historyRecycler;
    public HistoryAdapter adapter;
    public EditText contentEdit;

    public RelativeLayout progressLayout;

    /**
     * Receives the final path from renameFile(). It may be null, and the result is then dropped.
     */
    public StringCallback listener;
    /**
     * Passed as the code of the BackgroundTask that show() posts.
     */
    public static final int defaultCode = 0;

    /**
     * filePath is the file being renamed and pendingName is the confirmed name without extension.
     * renameFile() does nothing until both are non-empty, which is why show() clears pendingName
     * for each new session.
     */
    public String filePath;
    public String pendingName;

    public CustomFileNameView(Context context) {
        super(context);
        initViews();
    }

    public CustomFileNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    /**
     * Inflates the panel into this FrameLayout and wires both buttons to onClick. The history list
     * gets a vertical LinearLayoutManager and a HistoryAdapter that is handed this view.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_customfilename, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);

        historyTitle = findViewById(R.id.view_customfilename_historyTitle);
        historyRecycler = findViewById(R.id.view_customfilename_historyRecycle);
        contentEdit = findViewById(R.id.view_customfilename_contentEdit);
        progressLayout = findViewById(R.id.view_customfilename_progresssRel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecycler.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(this, getContext());
        historyRecycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Close hides and dismisses without calling the listener, so the caller gets no path.
        if (v.getId() == R.id.view_buildedit_closeImg) {
            setVisibility(GONE);
            ViewUtils.dismissView(this);
        } else if (v.getId() == R.id.view_buildedit_confirm) {

            String content = contentEdit.getText().toString();
            // An empty name stops here with a toast. pendingName stays unchanged and no rename
            // happens.
            if (TextUtils.isEmpty(content)) {
                CommonUtils.showShortToast(getResources().getString(R.string.noempty_content));
                return;
            }

            //历史记录
            ArrayList<WMCustomFileHistoryBean> list = (ArrayList<WMCustomFileHistoryBean>) adapter.items;
            // The typed name is saved as a new history row whose id is the current time in
            // milliseconds. A failed save is only logged and the flow continues; with a null
            // DatabaseHolder.db nothing is recorded.
            DbManager db = DatabaseHolder.db;
            if (db != null) {
                if (content != null) {
                    WMCustomFileHistoryBean temp = new WMCustomFileHistoryBean();
                    temp.id = System.currentTimeMillis();
                    temp.content = content;
                    try {
                        db.save(temp);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }

            // An out-of-range selection is reset to 0 first, e.g. selectedPosition 5 with 3 rows
            // checks row 0. The selected history row is deleted only when its text equals the
            // typed name.
            if (!TextUtils.isEmpty(content) && list.size() != 0) {
                if (adapter.selectedPosition >= list.size()) {
                    adapter.selectedPosition = 0;
                }
                if (content.equals(list.get(adapter.selectedPosition).content)) {
                    WMCustomFileHistoryBean bean = list.get(adapter.selectedPosition);
                    DbManager db1 = DatabaseHolder.db;
                    if (db1 != null) {
                        if (bean != null) {
                            try {
                                db1.delete(bean);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            pendingName = content;
            // The progress overlay stays up until renameFile() hides the panel. With no path yet,
            // the panel waits for setFileName().
            progressLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(filePath)) {
                renameFile();
            }
        }
    }

    /**
     * Hides the progress overlay, reloads the history and shows the history title only when there
     * are entries, then empties the input. The BackgroundTask runs 550 ms later on the handler of
     * the calling thread's looper.
     */
    public final void show(String path, StringCallback clickListener) {
        filePath = path;
        pendingName = null;
        this.listener = clickListener;
        this.progressLayout.setVisibility(GONE);
        setVisibility(VISIBLE);

        //刷新自定义命名的历史记录
        adapter.reloadCustomFileHistory();
        if (!((ArrayList<WMCustomFileHistoryBean>) adapter.items).isEmpty()) {
            historyTitle.setVisibility(View.VISIBLE);
        } else {
            historyTitle.setVisibility(View.GONE);
        }

        contentEdit.setText("");
        new Handler().postDelayed(new BackgroundTask(defaultCode, this), 550);
    }


    /**
     * Supplies the path after a name may already have been confirmed. If pendingName is still
     * empty, renameFile() returns at once and the panel stays open.
     */
    public void setFileName(String path, StringCallback clickListener) {
        filePath = path;
        this.listener = clickListener;
        renameFile();
    }

    public final void renameFile() {
        if (TextUtils.isEmpty(pendingName)) {
            return;
        }

        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // Keeps the folder and extension of the old path and puts the new name between them, e.g.
        // "/sdcard/DCIM/a.jpg" with pendingName "trip" gives "/sdcard/DCIM/trip.jpg".
        String newFileName = filePath.substring(0, filePath.lastIndexOf("/"))
                + "/" + pendingName + filePath.substring(filePath.lastIndexOf("."));
        String fileName2 = makeUniqueName(newFileName);
        if(filePath!=null&&fileName2!=null){
            File oldfile = new File(filePath);
            File newfile = new File(fileName2);
            // If File.renameTo fails, the listener receives the old path, so the caller still
            // points at the existing file.
            if (!oldfile.renameTo(newfile)) {
                fileName2 = filePath;
            }
        }
        // The panel is hidden and dismissed before the callback runs, whether or not the rename
        // succeeded.
        setVisibility(GONE);
        ViewUtils.dismissView(this);
        if(listener!=null){
            listener.onPathSelected(fileName2);
        }
    }

    /**
     * Returns null or empty input unchanged. Otherwise, while j3_2.N returns true for the name, it
     * inserts "1" before the last dot and checks again through a recursive call, so "/x/trip.jpg"
     * can become "/x/trip1.jpg" and then "/x/trip11.jpg".
     */
    public static String makeUniqueName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return fileName;
        }

        if (j3_2.N(fileName)) {
            return makeUniqueName(fileName.substring(0, fileName.lastIndexOf(".")) + "1" + fileName.substring(fileName.lastIndexOf(".")));
        } else {
            return fileName;
        }
    }


    /**
     * Replaces only the callback; filePath and pendingName keep their values.
     */
    public void setClickListener(StringCallback clickListener) {
        listener = clickListener;
    }
}
