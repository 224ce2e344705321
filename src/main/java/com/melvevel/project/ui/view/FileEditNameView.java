/*
 * List overlay with a title bar. initView shows the centered title and the confirm button, sets a
 * LinearLayoutManager and attaches an EditOptionAdapter that starts with an empty list and is kept
 * in the public adapter field. Close and confirm take the same path: they hide the view and ask
 * the listener's owner to refresh its switches.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.base.BaseView;

import java.util.ArrayList;

import app.adapter.EditOptionAdapter;
import task.FileNameListener;
import edit.EditItemCallback;

public class FileEditNameView extends BaseView implements View.OnClickListener{
    /**
     * Set through setClickListener; when null, close and confirm only hide the view.
     */
    public FileNameListener clickListener;

    public TextView titleText;
    public View confirmBtn;
    public RecyclerView fileRecycler;
    public EditOptionAdapter adapter;

    public FileEditNameView(@NonNull Context context) {
        super(context);
    }

    public FileEditNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_fileeditname;
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.view_title_centerTitle);
        confirmBtn = findViewById(R.id.view_title_confirmBtn);
        confirmBtn.setOnClickListener(this);
        fileRecycler = findViewById(R.id.view_fileeditname_recycleView);

        findViewById(R.id.view_title_closeImg).setOnClickListener(this);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(BaseApplication.getString2(R.string.file_name));

        confirmBtn.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fileRecycler.setLayoutManager(layoutManager);
        // The adapter gets this view's context and a new empty ArrayList, so the list shows no
        // rows until its source is filled.
        EditOptionAdapter fileNameAdapter = new EditOptionAdapter();
        fileNameAdapter.context = getContext();
        fileNameAdapter.source = new ArrayList<>();
        adapter = fileNameAdapter;
        fileRecycler.setAdapter(fileNameAdapter);
    }

    @Override
    public void onClick(View v) {
        // Neither button stores anything here; confirm differs from close only in which control
        // was tapped.
        if(v.getId() == R.id.view_title_closeImg||v.getId() == R.id.view_title_confirmBtn){
            setVisibility(GONE);
            // clickListener must be an EditItemCallback, or this cast throws.
            if (clickListener != null) {
                ((EditItemCallback) clickListener).owner.refreshSwitches();
            }
        }
    }

    public void setClickListener(FileNameListener clickListener) {
        this.clickListener = clickListener;
    }
}
