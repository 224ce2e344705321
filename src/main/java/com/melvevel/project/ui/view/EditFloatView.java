/*
 * Shows a panel with one numeric field for a float value. setData sets the title and the text and
 * posts a BackgroundTask with code 2 to run after 550 ms. Confirm parses the text, stores it as
 * LocationTracker.INSTANCE.temperature and asks the activity of the WaterMarkThemeCallback
 * listener to refresh. Both close and confirm hide and dismiss the panel.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvevel.project.R;

import task.FloatValueListener;
import app.adapter.BackgroundTask;

import app.watermark.edit.WaterMarkThemeCallback;

import com.melvevel.project.location.LocationTracker;

import ads.cache.util.ViewUtils;

public class EditFloatView extends FrameLayout implements View.OnClickListener {


    public TextView titleText;
    public EditText floatEdit;

    public FloatValueListener listener;

    public EditFloatView(Context context) {
        super(context);
        initViews();
    }

    public EditFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_editfloat, this);
        findViewById(R.id.view_buildedit_closeImg).setOnClickListener(this);
        findViewById(R.id.view_buildedit_confirm).setOnClickListener(this);

        titleText = findViewById(R.id.view_editfloat_floatEditTitle);
        floatEdit = findViewById(R.id.view_editfloat_floatEdit);
        // TYPE_CLASS_PHONE brings up a phone-style keypad, but the text can still fail
        // Float.parseFloat, and the confirm branch catches that.
        floatEdit.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_buildedit_closeImg) {
            setVisibility(GONE);
            ViewUtils.dismissView(this);
        } else if (v.getId() == R.id.view_buildedit_confirm) {

            String floatValue=floatEdit.getText().toString();
            // Any parse failure lands in the catch, including empty text. A listener that is not a
            // WaterMarkThemeCallback lands there too. In either case nothing is stored, and
            // the view still closes.
            try {
                float value=Float.parseFloat(floatValue);
                // Without a listener the parsed value is discarded and temperature keeps its old
                // value.
                if (listener != null) {
                    WaterMarkThemeCallback callback=(WaterMarkThemeCallback) listener;
                    LocationTracker.INSTANCE.temperature =value;
                    callback.activity.refreshContent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            setVisibility(GONE);
            ViewUtils.dismissView(this);
        }
    }


    /**
     * Content is shown as given, so a caller can pre-fill the current value for editing.
     */
    public void setData(String title,String content){
        titleText.setText(title);
        floatEdit.setText(content);
        new Handler().postDelayed(new BackgroundTask(2,this), 550);
    }

    /**
     * Stored as the general FloatValueListener type and narrowed by the cast in onClick.
     */
    public void setClickListener(FloatValueListener clickListener) {
        listener = clickListener;
    }
}
