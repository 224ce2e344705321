/*
 * Adapts one object to many callback and service interfaces: a numeric kind plus a single target,
 * where each interface method casts target to the type it needs and delegates to it. The caller
 * must pair the target with the method it will invoke, since a mismatch only fails, with a
 * ClassCastException, when that method runs. The longest path, accept, asks a location client for
 * a current fix, trying two service calls and otherwise registering a one-shot update listener
 * under the client's listener lock. The other methods read bytes and skip in streams, copy streams
 * to files, feed digests, encode JSON, store weather data, react to insets and ads, and map task
 * failures.
 */
package app.imageload;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import ads_mobile_sdk.ic_2;

import ads.cache.util.AdUtils;
import app.ads.AdCallback;
import ads.LoadListener;
import app.analytics.EventForwarder;
import apierror.ServiceException;
import click.CustomEditClickListener;
import common.CancelToken;
import common.Checks;
import app.dispatch.DispatchHolder;
import dispatch.StartUpLocation;
import dispatch.WebViewFeatures;
import app.watermark.edit.CommonEditFragment;
import app.watermark.edit.LocationFragment;
import encoder.EncoderInfo;
import eventstore.EventDatabase;
import feature.ListenerKey;
import feature.ListenerNotifier;
import feature.RemoteCall;
import futures.ResultCallback;
import header.ByteReader;
import header.EndOfStreamException;
import imagecore.FileEncoder;
import imagecore.KeyUpdater;
import imagecore.LoadOptions;
import inject.Provider;
import json.JsonEncoder;
import json.JsonStreamWriter;
import location.LocationHelper;
import locationapi.LocationFeatures;
import locationclient.CurrentLocationCallback;
import locationclient.DirectExecutor;
import locationclient.ListenerHolder;
import locationclient.LocationClient;
import locationclient.LocationService;
import locationclient.ParcelHelper;
import locationclient.StatusCallback;
import locationclient.UpdatesCallback;
import log.LogUtil;
import logging.Logger;
import memory.AdWrapper;
import memory.ByteArrayPool;
import nativead.HostFragment;
import nativead.NativeListener;
import picker.SelectListener;
import app.prefs.PreferenceStore;
import push.Callback;
import pushad.PushListener;
import signals.SignalSession;
import app.signals.SignalsHolder;
import style.ItemStyle;
import app.task.TitleInputListener;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskSource;
import transport.Factory;
import video.EncoderSession;
import viewcompat.Insets;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatHelper;
import viewmodel.CreationData;
import viewmodel.ModelInitializer;
import edit.WatermarkSettings;
import weather.AppSettings;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;

import androidx.camera.core.impl.j2_2;
import androidx.camera.core.impl.t1;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r0_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.appset.zzr;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.play_billing.q1;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.melvevel.project.data.network.WeatherBean;
import com.melvevel.project.ui.advert.RemoveAdvertActivity;
import com.melvevel.project.ui.advert.SubscribeActivity;
import com.melvevel.project.ui.watermark.view.WMPushView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public class ClientConnection implements FileEncoder, WebViewStartUpCallbackBoundaryInterface, ByteReader, KeyUpdater, Factory, InsetsListener, r0_2, SelectListener, ResultCallback, Continuation, AdCallback, LoadListener, ItemStyle, NativeListener, PushListener, TitleInputListener, RemoteCall, ListenerNotifier {
    /**
     * Only the single-argument constructor, onFailure, onSuccess and toString read this value;
     * every other method ignores it and depends on target alone.
     */
    public final int kind;
    /**
     * Each method casts this to its own expected type, so the field's runtime type decides which
     * methods can be called without a ClassCastException.
     */
    public final Object target;

    /**
     * Kind 8 gets a fresh 4-byte buffer, exactly one int wide, which update rewrites on every
     * call; any other kind gets a BoundedCache built with 500L.
     */
    public ClientConnection(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new BoundedCache(500L);
                return;
        }
    }

    public ClientConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind is fixed at 2, and target is whatever quirks.b returns for the
     * IncorrectJpegMetadataQuirk class, cast to that type.
     */
    public ClientConnection(j2_2 quirks) {
        this.kind = 2;
        this.target = (IncorrectJpegMetadataQuirk) quirks.b(IncorrectJpegMetadataQuirk.class);
    }

    /**
     * Kind is fixed at 24; the constructor also stores this instance in the output's e field, so
     * the two objects refer to each other.
     */
    public ClientConnection(q1 output) {
        this.kind = 24;
        this.target = output;
        byte[] emptyBytes = org.chromium.net.internal.com.google.protobuf.n_2.a;
        output.e = this;
    }

    /**
     * The forwarder is registered with the measurement SDK inside the constructor, so it is live
     * as soon as the object exists; target keeps the click listener.
     */
    public ClientConnection(AppMeasurementSdk sdk, CustomEditClickListener listener) {
        this.kind = 23;
        this.target = listener;
        sdk.registerOnMeasurementEventListener(new EventForwarder(1, this));
    }

    @Override
    public void accept(Object client, Object source) {
        // Tries the extended current-location call first, then the plain one, and falls back to
        // registering a one-shot update listener only when the client reports neither feature; any
        // throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            TaskSource taskSource = (TaskSource) source;
            LocationClient locationClient = (LocationClient) client;
            CurrentLocationRequest currentRequest = (CurrentLocationRequest) this.target;
            Feature extendedFeature = LocationFeatures.CURRENT_LOCATION_EXTENDED;
            // Extended path: after the interface token the request and then a zzee wrapping the
            // callback are written, and the parcel goes to service.w with 92; the write order must
            // match the order in which the receiving side reads the parcel.
            if (locationClient.hasFeature(extendedFeature)) {
                com.google.android.gms.internal.measurement.y_2 service = (LocationService) locationClient.getService();
                CurrentLocationCallback callback = new CurrentLocationCallback(taskSource);
                zzee identity = new zzee(4, null, callback, null, null);
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(service.c);
                ParcelHelper.writeParcelable(data, currentRequest);
                ParcelHelper.writeParcelable(data, identity);
                Parcel reply = service.w(data, 92);
                // The returned binder is only probed for the cancel-token interface and the result
                // is not kept; the reply parcel is recycled before returning.
                IBinder binder = reply.readStrongBinder();
                int token = CancelToken.INIT;
                if (binder != null) {
                    binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                }
                reply.recycle();
                return;
            }
            // Plain path: the callback itself is written as a strong binder instead of inside a
            // zzee, and the parcel goes to service.w with 87.
            if (locationClient.hasFeature(LocationFeatures.CURRENT_LOCATION)) {
                com.google.android.gms.internal.measurement.y_2 service = (LocationService) locationClient.getService();
                CurrentLocationCallback callback = new CurrentLocationCallback(taskSource);
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(service.c);
                ParcelHelper.writeParcelable(data, currentRequest);
                data.writeStrongBinder(callback);
                Parcel reply = service.w(data, 87);
                IBinder binder = reply.readStrongBinder();
                int token = CancelToken.INIT;
                if (binder != null) {
                    binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                }
                reply.recycle();
                return;
            }
            // Neither feature is available: fall back to a single location update request.
            CustomEditClickListener removal = new CustomEditClickListener(17, locationClient, taskSource);
            DirectExecutor executor = DirectExecutor.INSTANCE;
            Checks.checkNotNull(executor, "Executor must not be null");
            // The registration pairs the direct executor with the removal listener; its b field is
            // used below as the ListenerKey that indexes locationClient.listeners.
            com.android.billingclient.api.d_2 registration = new com.android.billingclient.api.d_2(executor, removal);
            Objects.requireNonNull((ListenerKey) registration.b);
            // This delivery object, wrapping the registration and the caller's task source, is
            // what the ListenerHolder stored in the map carries.
            CustomEditClickListener delivery = new CustomEditClickListener(18, registration, taskSource, false);
            TaskSource completion = new TaskSource();
            int priority = currentRequest.h;
            Checks.checkArgument("intervalMillis must be greater than or equal to 0", 0L >= 0L);
            LocationFeatures.checkPriority(priority);
            long duration = currentRequest.i;
            // A zero or negative duration fails this check before any listener is stored.
            Checks.checkArgument("durationMillis must be greater than 0", duration > 0L);
            int granularity = currentRequest.g;
            int shownGranularity;
            int granularityValid;
            // Granularity 0, 1 and 2 pass; any other value is formatted into the message and
            // thrown, e.g. 5 gives "granularity 5 must be a Granularity.GRANULARITY_* constant".
            if (granularity != 0 && granularity != 1) {
                if (granularity != 2) {
                    shownGranularity = granularity;
                    granularityValid = 0;
                } else {
                    shownGranularity = 2;
                    granularityValid = 1;
                }
            } else {
                shownGranularity = granularity;
                granularityValid = 1;
            }
            Object[] granularityArgs = {shownGranularity};
            long minUpdateInterval = 0L;
            if (granularityValid == 0) {
                String message = String.format("granularity %d must be a Granularity.GRANULARITY_* constant", granularityArgs);
                throw new IllegalArgumentException(message);
            }
            long maxUpdateAge = currentRequest.f;
            // -1 is accepted as the implicit max-age value and is mapped to 0 further down; any
            // other negative value fails.
            Checks.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
                    maxUpdateAge == -1L || maxUpdateAge >= 0L);
            boolean bypass = currentRequest.j;
            int throttle = currentRequest.k;
            int shownThrottle;
            int throttleValid;
            // Throttle behaviour follows the same rule as granularity: 0, 1 and 2 pass, and any
            // other value, e.g. 7, is thrown as "throttle behavior 7 must be a
            // ThrottleBehavior.THROTTLE_* constant".
            if (throttle != 0 && throttle != 1) {
                shownThrottle = 2;
                if (throttle != 2) {
                    shownThrottle = throttle;
                    throttleValid = 0;
                } else {
                    throttleValid = 1;
                }
            } else {
                shownThrottle = throttle;
                throttleValid = 1;
            }
            Object[] throttleArgs = {shownThrottle};
            if (throttleValid == 0) {
                String message = String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleArgs);
                throw new IllegalArgumentException(message);
            }
            WorkSource requestSource = currentRequest.l;
            if (0L != -1L && priority != 105) {
                minUpdateInterval = Math.min(0L, 0L);
            }
            long maxWait = Math.max(0L, 0L);
            // e.g. a max update age of -1 becomes 0 here, while 30000 is passed on as 30000.
            long maxAge = maxUpdateAge == -1L ? 0L : maxUpdateAge;
            // A new WorkSource built from the request's own work source is handed to the built
            // request.
            WorkSource workSource = new WorkSource(requestSource);
            // The built request keeps the original priority, duration, adjusted max age,
            // granularity, throttle and bypass flag, and fills the remaining slots with the fixed
            // values shown, including Long.MAX_VALUE and Integer.MAX_VALUE.
            LocationRequest request = new LocationRequest(priority, 0L, minUpdateInterval, maxWait, Long.MAX_VALUE, duration, Integer.MAX_VALUE, 0.0F,
                    true, maxAge, granularity, throttle, bypass, workSource, null);
            ListenerKey key = (ListenerKey) registration.b;
            Objects.requireNonNull(key);
            // Feature support is read again here and decides both whether an existing holder under
            // the same key is tolerated and which service call registers the new one.
            boolean supportsExtended = locationClient.hasFeature(extendedFeature);
            // Lookup, replacement and the service call all happen under the listeners lock, so
            // registrations for the same key cannot interleave.
            synchronized (locationClient.listeners) {
                ListenerHolder previous = (ListenerHolder) locationClient.listeners.get(key);
                // Without the extended feature, an existing holder for this key throws
                // IllegalStateException before the map is touched.
                if (previous != null && !supportsExtended) {
                    previous.callback.getClass();
                    throw new IllegalStateException();
                }
                ListenerHolder holder = new ListenerHolder(delivery);
                locationClient.listeners.put(key, holder);
                // The extended registration sends the previous holder, the new one and a tag made
                // from the listener's identity hash, e.g. "GetCurrentLocation@12345", plus a
                // StatusCallback given completion, through service.y with 88.
                if (supportsExtended) {
                    com.google.android.gms.internal.measurement.y_2 service = (LocationService) locationClient.getService();
                    String tag = "GetCurrentLocation@" + System.identityHashCode(key.listener);
                    ListenerHolder oldHolder = previous == null ? null : previous;
                    zzee identity = new zzee(2, oldHolder, holder, null, tag);
                    StatusCallback statusCallback = new StatusCallback(null, completion);
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(service.c);
                    ParcelHelper.writeParcelable(data, identity);
                    ParcelHelper.writeParcelable(data, request);
                    data.writeStrongBinder(statusCallback);
                    service.y(data, 88);
                } else {
                    // Otherwise the request is wrapped in zzeg and then zzei together with the
                    // holder, an UpdatesCallback tied to completion, and the same style of tag,
                    // and is sent through service.y with 59.
                    com.google.android.gms.internal.measurement.y_2 service = (LocationService) locationClient.getService();
                    zzeg requestData = new zzeg(request, null, false, false, false, false, Long.MAX_VALUE);
                    UpdatesCallback updatesCallback = new UpdatesCallback(completion, holder);
                    String tag = "GetCurrentLocation@" + System.identityHashCode(key.listener);
                    zzei update = new zzei(1, requestData, null, holder, null, updatesCallback, tag);
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(service.c);
                    ParcelHelper.writeParcelable(data, update);
                    service.y(data, 59);
                }
            }
            // Once completion's task finishes, a DispatchHolder of kind 25 holding the caller's
            // task source is attached as its listener.
            completion.task.addListener(new DispatchHolder(25, taskSource));
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw statement is there only because the method's
            // declared result is a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores index and name and saves only the selected value on the location fragment.
     */
    @Override
    public void onSelected(int index, String name, String value) {
        ((LocationFragment) this.target).saveLocation(value);
    }

    /**
     * Type 0 writes the primary value and type 1 the secondary; for a baby tag both "Baby0" and
     * "Baby1" get the same value, otherwise only the fragment's own tag does. Any other type
     * stores nothing, but the UI is still refreshed.
     */
    @Override
    public void onValueChanged(int type, int value) {
        CommonEditFragment commonEditFragment = (CommonEditFragment) this.target;
        if (type == 0) {
            if (WatermarkSettings.isBabyTag(commonEditFragment.waterMarkTag)) {
                WatermarkSettings.setPrimaryValue(value, "Baby0");
                WatermarkSettings.setPrimaryValue(value, "Baby1");
            } else {
                WatermarkSettings.setPrimaryValue(value, commonEditFragment.waterMarkTag);
            }
        } else if (type == 1) {
            if (WatermarkSettings.isBabyTag(commonEditFragment.waterMarkTag)) {
                WatermarkSettings.setSecondaryValue(value, "Baby0");
                WatermarkSettings.setSecondaryValue(value, "Baby1");
            } else {
                WatermarkSettings.setSecondaryValue(value, commonEditFragment.waterMarkTag);
            }
        }
        commonEditFragment.refreshUi();
    }

    /**
     * Only marks weather as enabled; no weather data is stored here.
     */
    @Override
    public void onFinish() {
        ((AppSettings) this.target).weatherEnable = true;
    }

    /**
     * A null value adds nothing to the digest, not even the key bytes. Otherwise the key bytes go
     * in first, then the int's four big-endian bytes, e.g. 258 adds 00 00 01 02.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        // The shared 4-byte buffer is locked and rewound to position 0 before each putInt; without
        // the rewind a second call would find no room and overflow.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    /**
     * Big-endian: the first byte read becomes the high byte, e.g. 0x12 followed by 0x34 gives
     * 0x1234; end of stream on either read propagates from readUInt8.
     */
    @Override
    public int readUInt16() throws IOException {
        return (readUInt8() << 8) | readUInt8();
    }

    /**
     * Does nothing while the activity has no origin frame; otherwise it destroys the ad already
     * held before overwriting the field, then fills the frame with the new ad.
     */
    @Override
    public void onAdLoaded(NativeAd ad) {
        if (((RemoveAdvertActivity) this.target).originFrame == null) {
            return;
        }
        AdWrapper adWrapper = ((RemoveAdvertActivity) this.target).nativeAd;
        if (adWrapper != null) {
            adWrapper.destroy();
        }
        ((RemoveAdvertActivity) this.target).nativeAd = ad;
        AdUtils.populateNativeAdView((RemoveAdvertActivity) this.target, ((RemoveAdvertActivity) this.target).originFrame, ad);
    }

    /**
     * Each call builds a new EventDatabase from the provider's context, the schema version and a
     * fixed database name; no instance is cached.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Provider) this.target).get();
        int intValue = Integer.valueOf(EventDatabase.SCHEMA_VERSION);
        return new EventDatabase(intValue, context, "com.google.android.datatransport.events");
    }

    /**
     * All work happens only when the insets differ from those stored on the layout; the same
     * insets object is always returned unchanged.
     */
    @Override
    public Insets onApplyInsets(View view, Insets insets) {
        InsetsImpl impl = insets.impl;
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets;
            int top = insets.systemTop();
            int i = 0;
            boolean willNotDraw = true;
            boolean hasTopInset;
            if (top > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }
            layout.o = hasTopInset;
            // e.g. a top inset of 0 with no background sets willNotDraw to true, while a top inset
            // of 48 sets it to false so the layout draws.
            layout.setWillNotDraw(hasTopInset || layout.getBackground() != null ? false : willNotDraw);
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (; i < childCount; i++) {
                    View childAt = layout.getChildAt(i);
                    WeakHashMap viewProperties = ViewCompatHelper.viewProperties;
                    if (childAt.getFitsSystemWindows()
                            && ((androidx.coordinatorlayout.widget.b_2) childAt.getLayoutParams()).a != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested whenever new insets were stored.
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * The billing result is ignored; only the product list is forwarded to the subscribe activity.
     */
    @Override
    public void onQueryResult(com.android.billingclient.api.j_2 result, List list) {
        SubscribeActivity.handleProductDetails((SubscribeActivity) this.target, list);
    }

    /**
     * Scans every initializer and creates an m0_2 when one's model class equals cls; with no match
     * the failure goes to LogUtil.fail and null is returned.
     */
    @Override
    public p0_2 j(Class cls, CreationData extras) {
        ModelInitializer[] initializers = (ModelInitializer[]) this.target;
        m0_2 model = null;
        for (ModelInitializer initializer : initializers) {
            if (initializer.modelClass.equals(cls)) {
                model = new m0_2();
            }
        }
        if (model != null) {
            return model;
        }
        LogUtil.fail("No initializer set for given class ".concat(cls.getName()));
        return null;
    }

    /**
     * Returns a value from 0 to 255; end of stream throws EndOfStreamException instead of
     * returning -1, so callers never see that sentinel.
     */
    @Override
    public short readUInt8() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    /**
     * The listener argument is ignored; the holder's task source is completed with a null result.
     */
    @Override
    public void onNotify(CustomEditClickListener listener) {
        ((TaskSource) ((ListenerHolder) this.target).callback.taskSource).setResult(null);
    }

    /**
     * Copies the stream into the file through a 65536-byte array taken from the pool, and returns
     * true only if every write and the close succeed; an IOException makes it return false.
     */
    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool arrayPool = (ByteArrayPool) this.target;
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // The failure is only checked for loggability; nothing is logged, and false is
            // returned.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // After a successful copy the stream is already closed and this second close does
            // nothing; after a failure it is the only close.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer is returned to the pool in finally, so it goes back whether the copy
            // succeeds or fails.
            arrayPool.put(buffer);
        }
        return success;
    }

    /**
     * Forwards the click to the view's callback only when one is set.
     */
    @Override
    public void onPushClick() {
        Callback callback = ((WMPushView) this.target).click;
        if (callback != null) {
            callback.onClick();
        }
    }

    /**
     * Kind 15 releases the encoder session. Any other kind treats target as a signal session:
     * under its lock each pending surface's b is called, then the session's closer is closed, the
     * session is unbound, and it is removed from the holder's set under the holder's lock.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 15:
                Logger.debug("VideoEncoderSession");
                ((EncoderSession) this.target).release();
                return;
            default:
                {
                    SignalSession session = (SignalSession) this.target;
                    synchronized (session.lock) {
                        List surfaces = session.surfaces;
                        if (surfaces != null) {
                            for (androidx.camera.core.impl.d1_2 surface : (List<androidx.camera.core.impl.d1_2>) surfaces) {
                                surface.b();
                            }
                            // Clearing the list makes a repeated failure skip the surface loop.
                            session.surfaces = null;
                        }
                    }
                    session.closer.close();
                    SignalsHolder signalsHolder = session.signalsHolder;
                    signalsHolder.unbind(session);
                    synchronized (signalsHolder.second) {
                        ((LinkedHashSet) signalsHolder.fifth).remove(session);
                    }
                    return;
                }
        }
    }

    /**
     * Both branches only cast the result and return; kind 15 expects an EncoderInfo and every
     * other kind a Void, so a result of another type fails with ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 15:
                {
                    EncoderInfo info = (EncoderInfo) result;
                    return;
                }
            default:
                {
                    Void nothing = (Void) result;
                    return;
                }
        }
    }

    /**
     * Wraps the handler as a start-up result and turns each blocking start-up location into a
     * StartUpLocation. Async locations are converted the same way only when the feature reports
     * support, otherwise they stay null; both lists and the raw result are packed into a c_2 and
     * passed to the target's f.
     */
    @Override
    public void onSuccess(InvocationHandler handler) {
        WebViewStartUpResultBoundaryInterface startUpResult = (WebViewStartUpResultBoundaryInterface) org.chromium.support_lib_boundary.util.b_2.b(WebViewStartUpResultBoundaryInterface.class,
                handler);
        Objects.requireNonNull(startUpResult);
        List<Throwable> blockingStartUpLocations = startUpResult.getBlockingStartUpLocations();
        ArrayList blockingLocations = new ArrayList<>();
        for (Throwable location : blockingStartUpLocations) {
            blockingLocations.add(new StartUpLocation(location));
        }
        ArrayList asyncLocations;
        if (WebViewFeatures.startUpLocations.isSupported()) {
            List<Throwable> asyncStartUpLocations = startUpResult.getAsyncStartUpLocations();
            asyncLocations = new ArrayList<>();
            for (Throwable location : asyncStartUpLocations) {
                asyncLocations.add(new StartUpLocation(location));
            }
        } else {
            asyncLocations = null;
        }
        com.google.android.gms.internal.measurement.c_2 summary = new com.google.android.gms.internal.measurement.c_2(blockingLocations,
                asyncLocations, startUpResult);
        ((t1) this.target).f(summary);
    }

    @Override
    public void onLoaded(Object result) {
        // weatherEnable is set even for a null result; only a non-null result replaces the stored
        // bean and writes preferences.
        AppSettings settings = (AppSettings) this.target;
        settings.weatherEnable = true;
        if (result != null) {
            settings.weatherBean = (WeatherBean) result;
            PreferenceStore prefs = PreferenceStore.instance;
            // The fetch time is stored before the content checks, so it is written even when the
            // weather list is empty.
            prefs.putLong(System.currentTimeMillis(), "key_weather_lasttime_KeyConstent");
            WeatherBean weatherBean = settings.weatherBean;
            List<WeatherBean.Weather> weather;
            String content;
            if (weatherBean != null && (weather = weatherBean.weather) != null && weather.size() != 0) {
                WeatherBean current = settings.weatherBean;
                // Converts Kelvin to Celsius and rounds to one decimal with HALF_UP (BigDecimal
                // rounding mode 4), e.g. 295.0 gives 21.85000…, stored as 21.9; a missing main
                // section gives 0.0.
                float temperature = (float) (current == null || current.main == null ? 0.0
                        : new BigDecimal(settings.weatherBean.main.temp - 273.15).setScale(1, 4).doubleValue());
                prefs.putFloat("key_weather_Temperature_KeyConstent", temperature);
                String description = settings.weatherBean.weather.get(0).description;
                // The description is stored with the cloud value appended after an underscore,
                // e.g. "clear sky_0".
                prefs.putString("key_weather_content_Description_KeyConstent", description + "_" + settings.weatherBean.clouds.all);
                // The display text has two spaces before the temperature, e.g. "light rain
                // 21.9°C".
                content = description + "  " + temperature + "\u00b0C";
            } else {
                // With no weather entries, null is stored as the content string.
                content = null;
            }
            prefs.putString("key_weather_content_KeyConstent", content);
            // Message 1 goes to the location helper's handler only after all preferences for this
            // result are written.
            LocationHelper.instance.handler.sendEmptyMessage(1);
        }
    }

    /**
     * Encodes obj with a new stream writer built from the encoder's object encoders, value
     * encoders, fallback and null policy; an IOException is swallowed and whatever reached the
     * StringWriter so far is returned.
     */
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEncoder jsonEncoder = (JsonEncoder) this.target;
            JsonStreamWriter streamWriter = new JsonStreamWriter(stringWriter, jsonEncoder.objectEncoders, jsonEncoder.valueEncoders, jsonEncoder.fallbackEncoder, jsonEncoder.ignoreNullValues);
            streamWriter.write(obj);
            streamWriter.finish();
            streamWriter.output.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public void disableFaviconDownloads() {
        ((WebSettingsBoundaryInterface) this.target).setDownloadFaviconsEnabled(false);
    }

    /**
     * Calls output.l with the field number and 2, then output.n with the value message.b returns
     * for the schema, and finally lets the schema's g write the message through this same
     * instance, in that order.
     */
    public void writeTo(int fieldNumber, Object obj, org.chromium.net.internal.com.google.protobuf.e0_2 schema) throws ic_2 {
        q1 output = (q1) this.target;
        org.chromium.net.internal.com.google.protobuf.a0_2 message = (org.chromium.net.internal.com.google.protobuf.a0_2) obj;
        output.l(fieldNumber, 2);
        output.n(message.b(schema));
        schema.g(message, this);
    }

    /**
     * Negative totals skip nothing. When InputStream.skip makes no progress, one read tells a
     * stall from the end: a byte read counts as one skipped, -1 stops. The result is the count
     * actually skipped, e.g. 10 requested on a 4-byte stream returns 4.
     */
    @Override
    public long skip(long total) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        if (total < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = total; remaining > 0L; remaining -= skipped) {
            skipped = inputStream.skip(remaining);
            if (skipped <= 0L) {
                if (inputStream.read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return total - remaining;
    }

    /**
     * Only failed, non-cancelled tasks holding a ServiceException are changed. Codes 43001, 43002,
     * 43003 and 17 swap in the task from client.b.a(); 43000 and 15 are replaced by
     * com.google.firebase.b_2.q applied to an exception with an explanatory message. Any other
     * code, and every other case, returns the original task.
     */
    @Override
    public Object then(Task task) {
        zzr client = (zzr) this.target;
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            Exception exception = task.getException();
            if (exception instanceof ServiceException) {
                int code = ((ServiceException) exception).status.code;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        return com.google.firebase.b_2.q(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    if (code == 15) {
                        return com.google.firebase.b_2.q(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = client.b.a();
                }
            }
        }
        return task;
    }

    /**
     * Kind 20 appends the hosted fragment in braces, giving "…{fragment=…}"; every other kind
     * returns Object's default form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                return super.toString() + "{fragment=" + ((HostFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
