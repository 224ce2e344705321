/*
 * Collects implementations of many unrelated interfaces in one class, along with static helpers
 * for purchases, hex and text bytes, and time. Most overrides return fixed values (UNKNOWN
 * constants, null, -1, an empty list) or do nothing. The methods with real work are the binder
 * request in accept, the version choice in selectModule, the binder lookup in asInterface, the
 * camera image conversion in toBitmap and the scheduler setup in get. get passes a new BaseShape
 * to SchedulerConfig, so this class's clock methods feed that config. Subclasses override
 * drawPath, and isChevron tells them apart.
 */
package app.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.camera2.CaptureResult;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.impl.c3_2;
import androidx.camera.core.impl.y_2;
import androidx.camera.core.impl.z;

import com.google.android.gms.appset.zza;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import app.crypto.PrimitiveKeyManager;
import app.torrifen.InterfaceFactory;
import app.torrifen.TextStyler;

import ads.cache.util.ViewUtils;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetParcels;
import appset.AppSetServiceProxy;

import bytes.ByteString;

import cache.Request;

import calls.ListenerNotifier;
import calls.RemoteCall;

import capture.ImagePacket;

import clock.TimeSource;

import factory.ObjectFactory;

import hex.HexDigits;

import hsdp.HsdpService;
import hsdp.HsdpServiceProxy;
import hsdp.HsdpServiceStub;

import image.CameraImage;
import image.ConvertedImage;
import image.ImageConversionException;
import image.ImageReaders;
import image.SafeImageReader;

import inject.ConfigProvider;

import keys.CacheKey;

import listener.CustomEditClickListener;

import log.LogUtil;

import media.FileCache;
import media.MediaInitializer;

import module.ModuleVersions;
import module.VersionPolicy;

import pool.BitmapPool;

import app.prefs.PreferenceStore;

import priority.Priority;

import scheduling.PriorityConfig;
import scheduling.SchedulerConfig;
import scheduling.SchedulerFlag;

import support.BitmapDecodeCallbacks;
import support.SelectionResult;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskSource;

import text.Charsets;

import time.WallClock;

public class BaseShape implements BitmapDecodeCallbacks, z, MediaInitializer, FileCache, WallClock, VersionPolicy,
        InterfaceFactory,
        ListenerNotifier, RemoteCall, ConfigProvider, ObjectFactory, androidx.core.widget.i_2, TaskContinuation, TimeSource {

    /**
     * A null or empty list writes 0 under key_SubscribeUtil_subscribeTime. Otherwise only the
     * first purchase and its first SKU name are read: "year365" sets plan type 0 and "month30"
     * sets plan type 1. Any other name leaves preferences and plan type unchanged, and a purchase
     * with no SKU names writes 0.
     */
    public static void handlePurchases(List<com.android.billingclient.api.p_2> purchases) {
        if (purchases == null || purchases.size() <= 0) {
            PreferenceStore.instance.putLong(0L, "key_SubscribeUtil_subscribeTime");
            return;
        }
        com.android.billingclient.api.p_2 purchase = purchases.get(0);
        ArrayList<String> skuNames = purchase.a();
        JSONObject purchaseInfo = purchase.c;
        if (skuNames.size() > 0) {

            if ("year365".equals(skuNames.get(0))) {//year
                long subscribeTimestamp = purchaseInfo.optLong("purchaseTime");
                ViewUtils.setPlanType(0);
            } else if ("month30".equals(skuNames.get(0))) {
                long subscribeTimestamp = purchaseInfo.optLong("purchaseTime");
                ViewUtils.setPlanType(1);
            }
        } else {
            PreferenceStore.instance.putLong(0L, "key_SubscribeUtil_subscribeTime");
        }
    }

    /**
     * Each pair of characters becomes one byte, computed as (high digit << 4) + low digit. For
     * example, digit values 1 and 15 give 16 + 15 = 31. An empty string yields an empty
     * ByteString. An odd length reports an invalid argument and then returns null if that call
     * returns.
     */
    public static ByteString decodeHex(String hex) {
        if (hex.length() % 2 == 0) {
            int i = hex.length() / 2;
            byte[] bytes = new byte[i];
            for (int j = 0; j < i; j++) {
                int k = j * 2;
                int m = HexDigits.digit(hex.charAt(k));
                int n = HexDigits.digit(hex.charAt(k + 1));
                bytes[j] = ((byte) (n + (m << 4)));
            }
            return new ByteString(bytes);
        }
        LogUtil.invalidArgument("Unexpected hex string: ".concat(hex));
        return null;
    }

    public static ByteString read(String text) {
        // Throws NullPointerException right away on null text, before the bytes are encoded.
        text.getClass();
        ByteString byteString = new ByteString(Objects.requireNonNull(text.getBytes(Charsets.DEFAULT)));
        // Keeps the source string on the result so it does not have to be decoded from the bytes
        // again.
        byteString.text = text;
        return byteString;
    }

    /**
     * Based on the monotonic nanoTime, so it fits only for measuring intervals: 1,500,000 ns
     * becomes 1500 µs. Wall-clock time comes from getTime.
     */
    public static long nowMicros() {
        return System.nanoTime() / 1000L;
    }

    /**
     * These camera metadata getters report UNKNOWN or a fixed constant, and the capture result is
     * null.
     */
    @Override
    public y_2 i() {
        return y_2.UNKNOWN;
    }

    @Override
    public c3_2 a() {
        return c3_2.b;
    }

    @Override
    public androidx.camera.core.impl.x_2 f() {
        return androidx.camera.core.impl.x_2.UNKNOWN;
    }

    @Override
    public androidx.camera.core.impl.t_2 m() {
        return androidx.camera.core.impl.t_2.UNKNOWN;
    }

    @Override
    public androidx.camera.core.impl.v_2 q() {
        return androidx.camera.core.impl.v_2.UNKNOWN;
    }

    @Override
    public CaptureResult p() {
        return null;
    }

    @Override
    public void accept(Object client, Object result) {
        // Casts the two arguments, so a wrong type raises ClassCastException, which is rethrown
        // unchanged.
        try {
            final AppSetClient appSetClient = (AppSetClient) client;
            final TaskSource taskSource = (TaskSource) result;
            final AppSetServiceProxy service = (AppSetServiceProxy) appSetClient.getService();
            final zza request = new zza(null, null);
            AppSetCallback callback = new AppSetCallback(taskSource);

            Parcel parcel = Parcel.obtain();
            // The interface token must come first so that the remote side accepts the transaction.
            parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int i = AppSetParcels.marker;
            // Writes a 1 ahead of the request, placed before its parceled fields.
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            // Passes the callback as a binder so the service can report back into taskSource.
            parcel.writeStrongBinder(callback);

            Parcel obtain = Parcel.obtain();

            try {
                service.remote.transact(1, parcel, obtain, 0);
                // Turns an exception written by the remote side into a local throw before the
                // parcels are released.
                obtain.readException();
            } finally {
                // Both parcels go back to the pool on success and on failure.
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapPool pool) {
    }

    /**
     * When a local version exists (non-zero), the remote lookup gets false, and with no local
     * version it gets true. The selection is 0 when both versions are 0, -1 when the local version
     * is at least the remote one, and 1 otherwise. For example, local 3 and remote 5 give 1, while
     * 5 and 5 give -1.
     */
    @Override
    public SelectionResult selectModule(Context context, String name,
            ModuleVersions versions) {
        SelectionResult result = new SelectionResult();
        final int i = versions.getLocalVersion(context, name);
        result.localVersion = i;
        if (i != 0) {
            int j = versions.getRemoteVersion(context, name, false);
            result.remoteVersion = j;
        } else {
            int j = versions.getRemoteVersion(context, name, true);
            result.remoteVersion = j;
        }
        if ((result.localVersion == 0) && (result.remoteVersion == 0)) {
            result.selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }

    @Override
    public Object asInterface(IBinder binder) {
        // loads the stub class before use
        int code = HsdpServiceStub.code;
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        // A binder in the same process hands back its own HsdpService, so no proxy is needed.
        if (local instanceof HsdpService) {
            return (HsdpService) local;
        }
        // A remote binder is wrapped in a proxy that uses the same descriptor string.
        return new HsdpServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 6);
    }

    @Override
    public void notifyListener(CustomEditClickListener listener) {
        // Only checks for null: a null listener throws NullPointerException and nothing else
        // happens.
        listener.getClass();
    }

    @Override
    public void onDecodeStart() {
    }

    @Override
    public void initialize(MediaMetadataRetriever retriever, Object source) {
        // The source must be a ParcelFileDescriptor, or the cast throws ClassCastException.
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    /**
     * Turns a packet into a Bitmap. The YUV path (format 35) rotates during conversion, and the
     * JPEG path decodes first and then rotates with a Matrix. Any other format raises
     * IllegalArgumentException.
     */
    public Object toBitmap(Object input) throws Exception {
        ImagePacket packet = (ImagePacket) input;
        SafeImageReader imageReader = null;
        try {
            int mFormat = packet.format;
            Object layoutFinderAbstractStorageAccess = packet.data;
            int mRotationDegrees = packet.rotationDegrees;
            switch (mFormat) {
                case 35:
                    CameraImage img = (CameraImage) layoutFinderAbstractStorageAccess;
                    // At 90° or 270° the output is turned on its side, so the reader swaps the
                    // sizes: a 640×480 image at 90° gets a 480×640 reader.
                    boolean flip = mRotationDegrees % 180 != 0;
                    int width = flip ? img.getHeight() : img.getWidth();
                    int height = flip ? img.getWidth() : img.getHeight();
                    imageReader = new SafeImageReader(ImageReaders.newReader(width, height, 1, 2));
                    // The direct buffer holds 4 bytes per pixel of the source size, so 640×480
                    // needs 1,228,800 bytes.
                    ByteBuffer yuvBuffer = ByteBuffer.allocateDirect(4 * img.getWidth() * img.getHeight());
                    ConvertedImage rgb = ImageProcessingUtil.c(img, imageReader, yuvBuffer, mRotationDegrees, false);
                    // The source image is closed whether or not conversion succeeded. A null
                    // result then becomes ImageConversionException.
                    img.close();
                    if(rgb != null){
                        Bitmap rgbBitmap = TextStyler.imageToBitmap(rgb);
                        rgb.close();
                        return rgbBitmap;
                    }
                    throw new ImageConversionException("Can't covert YUV to RGB", null);
                case ImageFormat.JPEG:
                    CameraImage postviewImage = (CameraImage) layoutFinderAbstractStorageAccess;
                    Bitmap postviewBitmap = TextStyler.imageToBitmap(postviewImage);
                    postviewImage.close();
                    Matrix postviewTransform = new Matrix();
                    postviewTransform.postRotate(mRotationDegrees);
                    // The last argument filters while applying the rotation.
                    return Bitmap.createBitmap(postviewBitmap, 0, 0, postviewBitmap.getWidth(),
                            postviewBitmap.getHeight(), postviewTransform, true);
                default:
                    throw new IllegalArgumentException("Invalid postview image format : " + packet.format);
            }
        } catch (UnsupportedOperationException e) {
            // The message says YUV only for YUV_420_888 and JPEG for any other format.
            throw new ImageConversionException(
                    "Can't convert " + (packet.format == ImageFormat.YUV_420_888 ? "YUV" : "JPEG") + " to bitmap", e);
        } finally {
            // Runs on every exit path, so the reader made for YUV is always closed.
            if (imageReader != null) {
                imageReader.close();
            }
        }
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public long c() {
        return -1;
    }

    @Override
    public Object create() {
        return new ArrayList<>();
    }

    /**
     * Maps three priorities to PriorityConfig values: DEFAULT gets 30000 and 86400000, HIGHEST
     * gets 1000 and 86400000, and VERY_LOW gets 86400000 twice plus the DEVICE_IDLE flag. The
     * others get no flags.
     */
    @Override
    public Object get() {
        HashMap<Priority, PriorityConfig> configs = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        Set<SchedulerFlag> noFlags = Collections.EMPTY_SET;
        if (noFlags != null) {
            configs.put(defaultPriority, new PriorityConfig(30000L, 86400000L, noFlags));
            Priority highestPriority = Priority.HIGHEST;
            if (noFlags != null) {
                configs.put(highestPriority, new PriorityConfig(1000L, 86400000L, noFlags));
                Priority veryLowPriority = Priority.VERY_LOW;
                if (noFlags != null) {
                    Set<SchedulerFlag> unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)));
                    if (unmodifiableSet != null) {
                        configs.put(veryLowPriority, new PriorityConfig(86400000L, 86400000L, unmodifiableSet));
                        // If Priority has more values than the three configured, this reports an
                        // invalid state and then falls through to return null. Only a full map
                        // produces a SchedulerConfig.
                        if (configs.keySet().size() < Priority.values().length) {
                            LogUtil.invalidState("Not all priorities have been configured");
                        } else {
                            new HashMap<>();
                            return new SchedulerConfig(new BaseShape(), configs);
                        }
                    } else {
                        PrimitiveKeyManager.throwNullPointer("Null flags");
                    }
                } else {
                    PrimitiveKeyManager.throwNullPointer("Null flags");
                }
            } else {
                PrimitiveKeyManager.throwNullPointer("Null flags");
            }
        } else {
            PrimitiveKeyManager.throwNullPointer("Null flags");
        }
        return null;
    }

    /**
     * Cache writes are dropped, and getFile below finds nothing.
     */
    @Override
    public void put(CacheKey key, Request writer) {
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public long getTime() {
        // Wall-clock milliseconds, unlike the monotonic nowMicros.
        return System.currentTimeMillis();
    }

    public boolean isChevron() {
        // True only for ChevronShape instances, including through a BaseShape reference.
        return this instanceof ChevronShape;
    }

    /**
     * Adds a straight line to (maxTrans, 0) in the holder.
     */
    public void drawPath(float maxTrans, float translation, float cornerRadius, ViewTransitionHolder p) {
        // translation and cornerRadius are ignored here, and ChevronShape replaces this with its
        // own path.
        p.lineTo(maxTrans, 0F);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
