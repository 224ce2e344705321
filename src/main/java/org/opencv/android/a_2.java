/*
 * Adapts Camera2 device state changes to several owners, one kind per instance. Every callback
 * switches on a and casts b to the type that kind expects, so the two must be paired when the
 * object is built. Kinds 0 and 1 record the opened device on a renderer or view, and kind 1 also
 * starts an ImageReader preview session. Kind 2 forwards each event to a filtered callback list,
 * and kind 3 tears down every session in a registry. Any other kind closes the device on failure
 * or streams preview into a SurfaceView when it opens.
 */
package org.opencv.android;

import ads_mobile_sdk.pf;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import session.k_2;
import androidx.camera.core.impl.d1_2;

import executor.CameraExecutor;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import session.CaptureSession;
import session.SessionRegistry;
import session.SkippedStateCallback;

/**
 * Camera state callback whose behaviour is chosen by {@code a}: 0 and 1 drive camera views,
 * 2 forwards to a list of callbacks, 3 updates a session registry.
 */
public final class a_2 extends CameraDevice.StateCallback {

    /**
     * Fixed at construction; values other than 0 to 3 take each switch's default branch.
     */
    public final int a;
    /**
     * Its type depends on a: Camera2Renderer for 0, JavaCamera2View for 1, a callback ArrayList
     * for 2, SessionRegistry for 3, SurfaceView otherwise; a mismatch throws ClassCastException
     * only when a callback fires.
     */
    public final Object b;

    public a_2(int kind, Object delegate) {
        this.a = kind;
        this.b = delegate;
    }

        private final void c(CameraDevice cameraDevice) {}


        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            switch (a) {

                case 0: {
                        // The device is closed first, then the renderer's stored device is set to
                        // null. The same release call also runs in onError and onOpened, so it
                        // happens however the open attempt ends.
                        cameraDevice.close();

                        Camera2Renderer renderer = (Camera2Renderer) b;
                        Camera2Renderer.e(renderer, null);

                        Camera2Renderer.b(renderer).release();
                  
                break;
                }

                case 1: {
                        cameraDevice.close();

                        JavaCamera2View view = (JavaCamera2View) b;
                        // Clearing j keeps the view from holding a closed device.
                        view.j = null;
     
                break;
                    }

                case 2: {
                    // The size is read once and the list is walked by index, delivering the event
                    // to each callback in the order kept by the constructor.
                    ArrayList list = (ArrayList) b;
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                                Object item = list.get(index);
                                index += 1;
                                var delegate = (CameraDevice.StateCallback) item;
                                delegate.onDisconnected(cameraDevice);
                    }

                break;
                }

                case 3: {
                        // b() must run before a(): b copies the creating and open sessions for the
                        // executor, and a then clears those sets, so the reverse order would post
                        // an empty set.
                        b();
                        a();


 break;
                }

                default: {
            // Unknown kinds only close the device.
            cameraDevice.close();
                }
                }
            }


        @Override
        public final void onError(CameraDevice cameraDevice, int error) {
            switch (a) {

                case 0: {
                        cameraDevice.close();

                        Camera2Renderer renderer = (Camera2Renderer) b;
                        Camera2Renderer.e(renderer, null);

                        Camera2Renderer.b(renderer).release();

                break;
                }

                case 1: {
                        cameraDevice.close();

                        JavaCamera2View view = (JavaCamera2View) b;
                        view.j = null;

                break;
                    }

                case 2: {
                    ArrayList list = (ArrayList) b;
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                                Object item = list.get(index);
                                index += 1;
                                var delegate = (CameraDevice.StateCallback) item;
                                delegate.onError(cameraDevice, error);
                    }

                break;
                }

                case 3: {
                        // Two tasks are posted for an error: the k_2 one from b() and a pf one
                        // carrying the error code. Both are built from the same sessions, copied
                        // before a() clears the registry.
                        b();

                        AbstractCollection sessions = new LinkedHashSet();
                        // The lock is held only while copying; execute runs after it is released.
                        synchronized (((SessionRegistry) b).lock) {
                            sessions.addAll((LinkedHashSet) ((SessionRegistry) b).creatingSessions);
                            sessions.addAll((LinkedHashSet) ((SessionRegistry) b).openSessions);
                        }
                        ((CameraExecutor) ((SessionRegistry) b).executor).execute(new pf(error, sessions, 3));

                        a();

 break;
                }

                default: {
            cameraDevice.close();
                }
                }
            }
        
    
        @Override
        public void onClosed(CameraDevice cameraDevice) {
            switch (a) {

                case 2: {
                    ArrayList list = (ArrayList) b;
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                                Object item = list.get(index);
                                index += 1;
                                var delegate = (CameraDevice.StateCallback) item;
                                delegate.onClosed(cameraDevice);
                    }

                break;
                }

                case 3: {
                        b();
                        a();


 break;
                }

                // Kinds 0 and 1 have no close handling of their own and reach the superclass here.
                default: {
                super.onClosed(cameraDevice);
                }
                }
            }
        
    
        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            switch (a) {

                case 0: {
                        Camera2Renderer renderer = (Camera2Renderer) b;
                        Camera2Renderer.e(renderer, cameraDevice);

                        // Unlike onDisconnected, the renderer keeps the new device, and
                        // Camera2Renderer.g runs after the release.
                        Camera2Renderer.b(renderer).release();
                   
                        Camera2Renderer.g(renderer);


                break;
                }

                case 1: {
                        JavaCamera2View view = (JavaCamera2View) b;
                        view.j = cameraDevice;

                        int width = view.m.getWidth();
                        int height = view.m.getHeight();
                        // A negative width or height skips session creation; zero passes this
                        // check.
                        if (!(width >= 0) || !(height >= 0)) break; 

                            try {
                        if (view.j == null) {
                            Log.e("JavaCamera2View", "createCameraPreviewSession: camera isn't opened");
                            break;
                        }

                        // k holds an existing capture session, so a second open never builds a
                        // duplicate.
                        if (view.k != null) {
                            Log.e("JavaCamera2View",
                                "createCameraPreviewSession: mCaptureSession is already started");
                            break;
                        }

                        // The reader matches the view's size, uses format h and holds at most two
                        // images. Its listener gets a null handler, so it runs on the calling
                        // thread's looper.
                        view.g = ImageReader.newInstance(width, height, view.h, 2);
                        view.g.setOnImageAvailableListener(new h_2(view), null);

                        Surface surface = view.g.getSurface();
        
                        // The request uses template i and targets only the reader's surface, the
                        // same single surface the session is created with.
                        view.l = view.j.createCaptureRequest(view.i);
                        view.l.addTarget(surface);

                        Surface[] surfaces = new Surface[1];
                        surfaces[0] = surface;
                        List surfaceList = Arrays.asList(surfaces);

                        view.j.createCaptureSession(surfaceList,
                            new b_2(1, view),
                            null);

                            // Leaving the switch here skips the catch; only a
                            // CameraAccessException reaches the log below.
                            break;
                        } catch (CameraAccessException e) {
                        Log.e("JavaCamera2View", "createCameraPreviewSession", e);
                        }
                
                break;
                }

                case 2: {
                    ArrayList list = (ArrayList) b;
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                                Object item = list.get(index);
                                index += 1;
                                var delegate = (CameraDevice.StateCallback) item;
                                delegate.onOpened(cameraDevice);
                    }

                break;
                }

                // Kind 3 takes no action when the device opens.
                case 3: break;

                default: {
                    SurfaceHolder holder = ((SurfaceView) b).getHolder();
                    Surface surface = holder.getSurface();

                    try {
                    CaptureRequest.Builder builder = null;
        builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

        builder.addTarget(surface);


        // The preview builder goes to the session callback b_2(5, builder), and the session is
        // created with the holder's surface as its only output.
        cameraDevice.createCaptureSession(Collections.singletonList(surface),
                new b_2(5, builder),
                null);
        } catch (CameraAccessException e) {
                // A CameraAccessException from building the request or session is passed to
                // com.google.gson.internal.c_2.k.
                com.google.gson.internal.c_2.k(e);
            }
                }
                }
            }


        /**
         * Copies creating and then open sessions into a LinkedHashSet, which keeps that order and
         * drops duplicates, and posts the copy to the registry's executor as a k_2 task.
         */
        public void b() {
            AbstractCollection sessions = new LinkedHashSet();
               synchronized (((SessionRegistry) b).lock) {
                   sessions.addAll((LinkedHashSet) ((SessionRegistry) b).creatingSessions);
                   sessions.addAll((LinkedHashSet) ((SessionRegistry) b).openSessions);
               }
            ((CameraExecutor) ((SessionRegistry) b).executor).execute(new k_2(25, sessions));
        }

        public void a() {
           ArrayList sessions;


        synchronized (((SessionRegistry) b).lock) {
            // The session list is taken and all three sets are cleared in one locked step, so no
            // session can be added between the read and the clear.
            sessions = ((SessionRegistry) b).sessions();
            ((LinkedHashSet) ((SessionRegistry) b).creatingSessions).clear();
            ((LinkedHashSet) ((SessionRegistry) b).openSessions).clear();
            ((LinkedHashSet) ((SessionRegistry) b).closingSessions).clear();
        }

         int size = sessions.size();
           int index = 0;
           while (index < size) {
               Object item = sessions.get(index);
               index += 1;
               CaptureSession session = (CaptureSession) item;

          // Each held d1_2 surface has b() called under the session's lock, then the list is set
          // to null, so a later pass skips the release.
          synchronized (session.lock) {
               List surfaces = session.heldSurfaces;
               if (surfaces != null) {
                   for (d1_2 surface : (List<d1_2>) surfaces) {
                       surface.b();
                   }
                   session.heldSurfaces = null;
               }
           }
           // The state is finished only after the surfaces are handled, and outside the session
           // lock.
           session.state.finish();
           }
        }


    /**
     * Always sets kind 2. It copies the input list and leaves out every SkippedStateCallback, so
     * later changes to the caller's list are not seen.
     */
    public a_2(ArrayList list) {
         this.a = 2;

         ArrayList callbacks = new ArrayList();
            int size = list.size();
            int index = 0;

            while (index < size) {
                Object item = list.get(index);
                index += 1;
                CameraDevice.StateCallback callback = (CameraDevice.StateCallback) item;
                if (!(callback instanceof SkippedStateCallback)) {
                ((ArrayList) callbacks).add(callback);
            }
         }
         b = callbacks;
    }
}
