/*
 * Looks up the camera screen's views inside a given root view, stores them into a
 * SurfaceFragment's fields and attaches click handlers, then undoes all of that in unbind. The
 * constructor does every lookup at once, so the layout passed as source must contain each id.
 * unbind must run exactly once; afterwards the fragment's fields are null and the ten clickable
 * views have no listener. Every listener forwards to the fragment's single onClick, so that method
 * receives the clicked view and has to tell the sources apart itself.
 */
package com.melvevel.project.ui.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.view.CameraFocus;
import com.melvevel.project.ui.view.CameraFrameLayout;

/**
 * Holds the bound fragment only until unbind; a null target marks the binding as already cleared.
 */
public class SurfaceFragment_ViewBinding implements Unbinder {
    private SurfaceFragment target;

    /**
     * Keeps a view that received a click listener so unbind can remove that listener later; the
     * other View fields below do the same for their own views, including three that have no
     * matching fragment field.
     */
    private View view7f070269;

    private View view7f070263;

    private View view7f070187;

    private View view7f070264;

    private View view7f070267;

    private View view7f07026c;

    private View view7f070184;

    private View view7f070268;

    private View view7f07026e;

    private View view7f070266;

    /**
     * Runs the lookups in order and stops at the first failure: Utils.findRequiredView throws
     * IllegalStateException when the id is missing, and the quoted description names what was
     * being bound in that message. findRequiredViewAsType and castView also throw when the view
     * has an unexpected class, for example if the record button id sat on a TextView.
     */
    public SurfaceFragment_ViewBinding(final SurfaceFragment target, View source) {
        this.target = target;

        View view;
        target.mSufaceViewRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_surfaceviewRel, "field 'mSufaceViewRel'", RelativeLayout.class);
        target.cameraFocus = Utils.findRequiredViewAsType(source, R.id.fragment_camera_cameraFocus, "field 'cameraFocus'", CameraFocus.class);
        target.cameraContainRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_cameraContainRel, "field 'cameraContainRel'", RelativeLayout.class);
        target.watermarkContainRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_watermarkContainRel, "field 'watermarkContainRel'", RelativeLayout.class);
        // For views that are both a field and a click source, one lookup serves three uses: the
        // view is cast into the fragment field, kept in its own View field and then given its
        // listener.
        view = Utils.findRequiredView(source, R.id.include_camera_bottom_recordButton, "field 'recordButton' and method 'onClick'");
        target.recordButton = Utils.castView(view, R.id.include_camera_bottom_recordButton, "field 'recordButton'", Button.class);
        view7f070269 = view;
        // The debouncing listener lets one click through and ignores further clicks until it
        // re-enables itself on the next main-thread pass, so a quick double tap on the record
        // button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this anonymous class, so
                // the listener keeps a reference to the fragment until unbind removes it.
                target.onClick(p0);
            }
        });
        target.titleLinear = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_titleLinear, "field 'titleLinear'", LinearLayout.class);
        target.leftRecordLinear = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_leftLinear, "field 'leftRecordLinear'", LinearLayout.class);
        target.rightRecordLinear = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_rightinear, "field 'rightRecordLinear'", LinearLayout.class);
        // videoTimeRel is bound with findRequiredView and no cast, so the layout may use any View
        // type for it.
        target.videoTimeRel = Utils.findRequiredView(source, R.id.fragment_camera_videoTimeRel, "field 'videoTimeRel'");
        target.videoTimeImg = Utils.findRequiredViewAsType(source, R.id.fragment_camera_videoTimeImg, "field 'videoTimeImg'", ImageView.class);
        // videoTimeText2 and videoTimeText on the next line are two different views, one under the
        // fragment_camera ids and one under the include_camera_bottom ids.
        target.videoTimeText2 = Utils.findRequiredViewAsType(source, R.id.fragment_camera_videoTimeText, "field 'videoTimeText2'", TextView.class);
        target.videoTimeText = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_videoTimeText, "field 'videoTimeText'", TextView.class);
        target.albumImg = Utils.findRequiredViewAsType(source, R.id.include_camera_bottom_album, "field 'albumImg'", ImageView.class);
        target.bottomEmpty = Utils.findRequiredViewAsType(source, R.id.fragment_camera_bottomEmpty, "field 'bottomEmpty'", ImageView.class);
        target.camerabottomRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_bottomRel, "field 'camerabottomRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_camera_newCreateBtn, "field 'newCreateBtn' and method 'onClick'");
        target.newCreateBtn = Utils.castView(view, R.id.fragment_camera_newCreateBtn, "field 'newCreateBtn'", Button.class);
        view7f070187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.delayText = Utils.findRequiredViewAsType(source, R.id.fragment_camera_delayText, "field 'delayText'", TextView.class);
        target.coverWhiteRel = Utils.findRequiredViewAsType(source, R.id.fragment_camera_coverWhiteRel, "field 'coverWhiteRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.include_camera_bottom_editText, "field 'editText' and method 'onClick'");
        target.editText = Utils.castView(view, R.id.include_camera_bottom_editText, "field 'editText'", TextView.class);
        view7f070264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_camera_bottom_pictureText, "field 'pictureText' and method 'onClick'");
        target.pictureText = Utils.castView(view, R.id.include_camera_bottom_pictureText, "field 'pictureText'", TextView.class);
        view7f070267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_camera_bottom_videoText, "field 'videoText' and method 'onClick'");
        target.videoText = Utils.castView(view, R.id.include_camera_bottom_videoText, "field 'videoText'", TextView.class);
        view7f07026c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_camera_bottom_pingtuText, "field 'pingtuText' and method 'onClick'");
        target.pingtuText = Utils.castView(view, R.id.include_camera_bottom_pingtuText, "field 'pingtuText'", TextView.class);
        view7f070268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The camera frame layout is both a fragment field and a click source, so taps on the
        // preview area also reach onClick.
        view = Utils.findRequiredView(source, R.id.fragment_camera_cameraFrameLayout, "field 'mCameraFrameLayout' and method 'onClick'");
        target.mCameraFrameLayout = Utils.castView(view, R.id.fragment_camera_cameraFrameLayout, "field 'mCameraFrameLayout'", CameraFrameLayout.class);
        view7f070184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tipsText = Utils.findRequiredViewAsType(source, R.id.fragment_camera_wmtipsText, "field 'tipsText'", TextView.class);
        target.xianchangpaizhaoImg = Utils.findRequiredViewAsType(source, R.id.fragment_camera_xianchangpaizhaoImg, "field 'xianchangpaizhaoImg'", ImageView.class);
        // The watermark, location and album rows (this lookup and the next two) only take clicks:
        // the fragment has no field for them, and their description mentions only the method.
        view = Utils.findRequiredView(source, R.id.include_camera_bottom_watermarkLinear, "method 'onClick'");
        view7f07026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_camera_bottom_locationLinear, "method 'onClick'");
        view7f070266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_camera_bottom_albumLinear, "method 'onClick'");
        view7f070263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because the first call set target to null.
     */
    @Override
    public void unbind() {
        SurfaceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other step means the check above catches every later call.
        this.target = null;

        // Nulls each bound field so the fragment stops holding views once its layout is gone;
        // fragment code that reads these fields after unbind gets null.
        target.mSufaceViewRel = null;
        target.cameraFocus = null;
        target.cameraContainRel = null;
        target.watermarkContainRel = null;
        target.recordButton = null;
        target.titleLinear = null;
        target.leftRecordLinear = null;
        target.rightRecordLinear = null;
        target.videoTimeRel = null;
        target.videoTimeImg = null;
        target.videoTimeText2 = null;
        target.videoTimeText = null;
        target.albumImg = null;
        target.bottomEmpty = null;
        target.camerabottomRel = null;
        target.newCreateBtn = null;
        target.delayText = null;
        target.coverWhiteRel = null;
        target.editText = null;
        target.pictureText = null;
        target.videoText = null;
        target.pingtuText = null;
        target.mCameraFrameLayout = null;
        target.tipsText = null;
        target.xianchangpaizhaoImg = null;

        // Removing each listener drops the anonymous instance, and with it the captured fragment
        // reference, from views that may outlive this binding; the View field is then nulled as
        // well.
        view7f070269.setOnClickListener(null);
        view7f070269 = null;
        view7f070187.setOnClickListener(null);
        view7f070187 = null;
        view7f070264.setOnClickListener(null);
        view7f070264 = null;
        view7f070267.setOnClickListener(null);
        view7f070267 = null;
        view7f07026c.setOnClickListener(null);
        view7f07026c = null;
        view7f070268.setOnClickListener(null);
        view7f070268 = null;
        view7f070184.setOnClickListener(null);
        view7f070184 = null;
        view7f07026e.setOnClickListener(null);
        view7f07026e = null;
        view7f070266.setOnClickListener(null);
        view7f070266 = null;
        view7f070263.setOnClickListener(null);
        view7f070263 = null;
    }
}
