/*
 * Inflates the permission tip layout into this FrameLayout and registers itself as the click
 * listener for the write-storage row, so that row's clicks reach onClick.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevel.project.R;

public class PermissionTipView extends FrameLayout implements View.OnClickListener {

    public PermissionTipView(@NonNull Context context) {
        super(context);
        init();
    }

    public PermissionTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly under this FrameLayout,
        // which lets findViewById below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_permission_tip, this);

        LinearLayout writeStorageLinear = (LinearLayout) findViewById(R.id.view_permission_tip_writeStorageLinear);
        writeStorageLinear.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
    }
}
