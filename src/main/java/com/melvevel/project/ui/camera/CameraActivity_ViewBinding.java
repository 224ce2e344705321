/*
 * Connects a CameraActivity to the views in its layout and later detaches it. The constructor
 * looks up each required view by id under the given root, casts it to the field's type and stores
 * it on the activity. Seven of those views also get a debouncing click listener that forwards to
 * the activity's single onClick, and they are kept in this object's fields so the listeners can be
 * removed later. unbind may run only once: it nulls each field it set on the activity, clears the
 * listeners and drops the target, so a second call throws.
 */
package com.melvevel.project.ui.camera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.camera.view.CameraSetTwoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CameraActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private CameraActivity target;
    /**
     * The seven views that received a click listener, held only so unbind can detach those
     * listeners; views without a listener are reached through the activity's own fields instead.
     */
    private View view2131165182;
    private View view2131165185;
    private View view2131165340;
    private View view2131165359;
    private View view2131165360;
    private View view2131165366;
    private View view2131165392;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups below throw.
     */
    public CameraActivity_ViewBinding(CameraActivity cameraActivity) {
        this(cameraActivity, cameraActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another type stops binding with an
     * exception instead of leaving a null field. The string argument only describes the binding in
     * that error message.
     */
    public CameraActivity_ViewBinding(final CameraActivity cameraActivity, View view) {
        this.target = cameraActivity;
        cameraActivity.versionUpdateRel = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.activity_camera_versionUpdateRel, "field 'versionUpdateRel'", RelativeLayout.class);
        cameraActivity.setRedCircle = (CircleImageView) Utils.findRequiredViewAsType(view, R.id.include_camera_top_setRedCircle, "field 'setRedCircle'", CircleImageView.class);
        Utils.findRequiredViewAsType(view, R.id.activity_camera_surfaceContainer, "field 'surfaceContainer'", FrameLayout.class);
        cameraActivity.watermarkGroupContainer = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.activity_camera_watermarkGroupContainer, "field 'watermarkGroupContainer'", FrameLayout.class);
        cameraActivity.commonEditContainer = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.activity_camera_commonEditContainer, "field 'commonEditContainer'", FrameLayout.class);
        cameraActivity.buildEditContainer = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.activity_camera_buildEditContainer, "field 'buildEditContainer'", FrameLayout.class);
        cameraActivity.locationContainer = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.activity_camera_locationContainer, "field 'locationContainer'", FrameLayout.class);
        cameraActivity.switchWatermarkItem = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.activity_camera_switchWMItem, "field 'switchWMItem'", FrameLayout.class);
        cameraActivity.delayTakeImg = (ImageView) Utils.findRequiredViewAsType(view, R.id.include_camera_top_delayTakeImg, "field 'delayTakeImg'", ImageView.class);
        cameraActivity.ratioImg = (ImageView) Utils.findRequiredViewAsType(view, R.id.include_camera_top_ratioImg, "field 'ratioImg'", ImageView.class);
        // flashRel is both stored on the activity and clickable, so the view is found once, cast
        // for the field and reused for the listener; the description names both uses.
        View findRequiredView = Utils.findRequiredView(view, R.id.include_camera_top_flashRel, "field 'flashRel' and method 'onClick'");
        cameraActivity.flashRel = (RelativeLayout) Utils.castView(findRequiredView, R.id.include_camera_top_flashRel, "field 'flashRel'", RelativeLayout.class);
        this.view2131165359 = findRequiredView;
        // The debouncing listener ignores a click that follows too closely on one already being
        // handled, so a quick double tap reaches onClick once. All clickable views share the
        // activity's onClick, which must tell them apart by the view it receives.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cameraActivity.onClick(view2);
            }
        });
        cameraActivity.flashImg = (ImageView) Utils.findRequiredViewAsType(view, R.id.include_camera_top_flashImg, "field 'flashImg'", ImageView.class);
        cameraActivity.cameraSwitchText = (TextView) Utils.findRequiredViewAsType(view, R.id.include_camera_top_cameraSwitchText, "field 'cameraSwitchText'", TextView.class);
        cameraActivity.delayTakeText = (TextView) Utils.findRequiredViewAsType(view, R.id.include_camera_top_delayTakeText, "field 'delayTakeText'", TextView.class);
        cameraActivity.flashText = (TextView) Utils.findRequiredViewAsType(view, R.id.item_camera_top_flashText, "field 'flashText'", TextView.class);
        cameraActivity.ratioText = (TextView) Utils.findRequiredViewAsType(view, R.id.item_camera_top_ratioText, "field 'ratioText'", TextView.class);
        cameraActivity.lightText = (TextView) Utils.findRequiredViewAsType(view, R.id.item_camera_top_lightText, "field 'lightText'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.item_camera_top_lightRel, "field 'lightRel' and method 'onClick'");
        cameraActivity.lightRel = (RelativeLayout) Utils.castView(findRequiredView2, R.id.item_camera_top_lightRel, "field 'lightRel'", RelativeLayout.class);
        this.view2131165185 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cameraActivity.onClick(view2);
            }
        });
        // topSetView is typed as a plain View, so no cast is needed.
        cameraActivity.topSetView = Utils.findRequiredView(view, R.id.activity_camera_topSet, "field 'topSet'");
        View findRequiredView3 = Utils.findRequiredView(view, R.id.include_camera_top_setRel, "field 'setRel' and method 'onClick'");
        cameraActivity.setRel = findRequiredView3;
        this.view2131165366 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cameraActivity.onClick(view2);
            }
        });
        cameraActivity.cameraSetTwoView = (CameraSetTwoView) Utils.findRequiredViewAsType(view, R.id.item_camera_cameraSetTwoView, "field 'cameraSetTwoView'", CameraSetTwoView.class);
        // From here the views are click targets only, with no activity field, so this object's
        // fields are the only reference to them.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.include_camera_top_delayTakeRel, "method 'onClick'");
        this.view2131165340 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cameraActivity.onClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.include_camera_top_ratioRel, "method 'onClick'");
        this.view2131165392 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cameraActivity.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.include_camera_top_CameraSwitchRel, "method 'onClick'");
        this.view2131165182 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cameraActivity.onClick(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.activity_camera_versionUpdateBtn, "method 'onClick'");
        this.view2131165360 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                cameraActivity.onClick(view2);
            }
        });
    }

    /**
     * After this, every view field it set on the activity is null, so activity code that touches
     * those fields after unbind sees null.
     */
    public void unbind() {
        CameraActivity cameraActivity = this.target;
        if (cameraActivity != null) {
            this.target = null;
            cameraActivity.versionUpdateRel = null;
            cameraActivity.setRedCircle = null;
            cameraActivity.watermarkGroupContainer = null;
            cameraActivity.commonEditContainer = null;
            cameraActivity.buildEditContainer = null;
            cameraActivity.locationContainer = null;
            cameraActivity.switchWatermarkItem = null;
            cameraActivity.delayTakeImg = null;
            cameraActivity.ratioImg = null;
            cameraActivity.flashRel = null;
            cameraActivity.flashImg = null;
            cameraActivity.cameraSwitchText = null;
            cameraActivity.delayTakeText = null;
            cameraActivity.flashText = null;
            cameraActivity.ratioText = null;
            cameraActivity.lightText = null;
            cameraActivity.lightRel = null;
            cameraActivity.topSetView = null;
            cameraActivity.setRel = null;
            cameraActivity.cameraSetTwoView = null;
            // Clearing each listener drops the views' references to the anonymous listeners and,
            // through them, to the activity.
            this.view2131165359.setOnClickListener(null);
            this.view2131165359 = null;
            this.view2131165185.setOnClickListener(null);
            this.view2131165185 = null;
            this.view2131165366.setOnClickListener(null);
            this.view2131165366 = null;
            this.view2131165340.setOnClickListener(null);
            this.view2131165340 = null;
            this.view2131165392.setOnClickListener(null);
            this.view2131165392 = null;
            this.view2131165182.setOnClickListener(null);
            this.view2131165182 = null;
            this.view2131165360.setOnClickListener(null);
            this.view2131165360 = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
