/*
 * Static helpers shared across the app, grouped by task: saving bitmaps to files or the
 * MediaStore, building GL texture matrices, sizing CardView padding, clamping numbers to ranges,
 * starting coroutines, reading a TLS session, sizing banner ads and listing the built-in
 * watermarks. The methods keep no state between calls except the lazily filled tag arrays, and
 * they reach the content resolver, resources and cache folder through BaseApplication.instance,
 * which must be set before those helpers run. Some helpers call each other: saveImageToGallery
 * ends in getRealPathFromUri, saveTempPng goes through getTempDirPath and ensureDirectory,
 * setCardRadius ends in updateCardPadding, and the banner sizes depend on getScreenSizeDp.
 */
package app.util2;

import app.collections.EmptyCollections;
import app.crypto.PrimitiveFactory;
import app.filename.BitmapUtils;
import app.watermark2.AppUtils;

import ads_mobile_sdk.AdLogger;
import ads_mobile_sdk.Strings;

import adsize.AdSize;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraDevice;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.cardview.widget.CardView;

import camera.EmptyStateCallback;

import card.CardDelegate;

import checks.CameraStateType;
import checks.StringOps;

import com.google.common.collect.z;
import com.google.common.io.FileWriteMode;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.WaterMarkItemBean;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import functions.Mapper;
import functions.SuspendFunction;

import internal.ContinuationImpl;
import internal.InterceptedContinuation;

import intrinsics.ContextContinuation;
import intrinsics.CreateContextCoroutine;
import intrinsics.CreateCoroutine;
import intrinsics.NoContextContinuation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import lists.ListUtil;

import logging.Logger2;

import platform.SdkVersion;

import ranges.IntProgression;
import ranges.IntRange;
import ranges.LongRange;

import reflection.ReflectionCache;

import roundrect.RoundRectConstants;
import roundrect.RoundRectDrawable;

import suppliers.CertificateListProvider;

import tls.CipherSuite;
import tls.Handshake;
import tls.TlsVersion;
import tls.TlsVersionParser;

public abstract class FileUtil {
    public static volatile MainThreadPoster instance;
    /**
     * waterMarkTags and workTags stay null until their getters first build them; after that every
     * caller shares the same array object.
     */
    public static String[] waterMarkTags;
    public static String[] workTags;
    public static String[] otherTags;

    /**
     * Mirrors texture coordinates about y = 0.5, so y maps to 1 - y; with the three steps applied
     * to a point in reverse order, y = 0.2 goes to -0.3, then 0.3, then 0.8. Shifting to the
     * centre first is what keeps the result inside 0..1.
     */
    public static void flipVertical(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the given path and returns that path only if
     * compress reports success; a missing bitmap or path, an unopenable file or a failed compress
     * all give null. The stream is closed in finally on every path.
     */
    public static String saveJpeg(String str, Bitmap bitmap) {
        if (bitmap == null || str == null) {
            return null;
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(str);
            String compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream) ? str : null;
            return compress;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inserts a MediaStore row first, then streams the JPEG into it, then publishes it, and on any
     * failure after the insert deletes the row so no empty gallery entry is left behind. An empty
     * folderName falls back to "Camera". Returns the file path read back from the row, or null.
     */
    public static String saveImageToGallery(Bitmap bitmap, String folderName, String fileName) {
        if (bitmap == null) {
            return null;
        }
        String actualFolder = TextUtils.isEmpty(folderName) ? "Camera" : folderName;

        // ContentValues 是用来存储和 ContentProvider 交互所需要的数据核心类
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        // On Android Q and later the item goes under DCIM/<folder> and is marked pending, which
        // keeps it hidden from other apps until IS_PENDING is set back to 0 below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Strings.appendParts(new StringBuilder(), Environment.DIRECTORY_DCIM, "/", actualFolder));
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }

        ContentResolver contentResolver = BaseApplication.instance.getContentResolver();
        Uri insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (insertUri == null) {
            return null;
        }

        boolean success = false;

        try (OutputStream outputStream = contentResolver.openOutputStream(insertUri)) { // 将文件数据送入数据库
            // openOutputStream can return null; turning that into an exception sends it through
            // the same delete-and-return-null cleanup as a write error.
            if (outputStream == null) {
                throw new IOException("openOutputStream returned null");
            }
            success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream); // 图片质量取值 [0, 100], 100 最高
            outputStream.flush();
        } catch (Exception e) {
            android.util.Log.e("FileUtil", "saveImageToGallery failed", e);
            contentResolver.delete(insertUri, null, null);
            return null;
        }

        // A false result from compress throws nothing, so it needs its own cleanup here.
        if (!success) {
            contentResolver.delete(insertUri, null, null);
            return null;
        }

        try {
            // Clearing IS_PENDING is what makes the finished image visible on Q and later; older
            // versions instead ask the media scanner to index it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues finalize = new ContentValues();
                finalize.put(MediaStore.MediaColumns.IS_PENDING, 0);
                contentResolver.update(insertUri, finalize, null, null);
            } else {
                String scanPath = getRealPathFromUri(insertUri);
                if (scanPath != null) {
                    MediaScannerConnection.scanFile(BaseApplication.instance, new String[]{scanPath}, new String[]{"image/jpeg"}, null);
                }
            }
            return getRealPathFromUri(insertUri);
        } catch (Exception e) {
            android.util.Log.e("FileUtil", "publish saved image failed", e);
            contentResolver.delete(insertUri, null, null);
            return null;
        }
    }

    /**
     * Writes the bitmap as a PNG named str inside the app's cache "temp" folder and returns the
     * full path, or null when the folder can't be made, the file can't be opened or compress
     * fails.
     */
    public static String saveTempPng(String str, Bitmap bitmap) {
        String tempDirPath = getTempDirPath();
        String result = null;
        if (tempDirPath == null || !fileExistsAt(tempDirPath)) {
            return null;
        }
        String filePath = Strings.concat3(tempDirPath, "/", str);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                result = filePath;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * The drawable is rebuilt and redrawn only when the radius or one of the two CardView flags
     * differs from what it already holds, which avoids needless invalidation. Padding is
     * recomputed every time, because it also depends on those flags.
     */
    public static void setCardRadius(CardDelegate delegate, float f) {
        RoundRectDrawable drawable = (RoundRectDrawable) delegate.cardBackground;
        CardView cardView = (CardView) delegate.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (!(f == drawable.radius && drawable.useCompatPadding == useCompatPadding && drawable.preventCornerOverlap == preventCornerOverlap)) {
            drawable.radius = f;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        updateCardPadding(delegate);
    }

    /**
     * Keeps the range's first and last values and uses i as the step size, with the sign copied
     * from the range's own step. For example, 1..10 with step 1 and i = 3 gives 1, 4, 7, 10, while
     * a range with a negative step gets step -3. A non-positive i throws.
     */
    public static IntProgression toStepProgression(IntRange range, int i) {
        range.getClass();
        Integer valueOf = Integer.valueOf(i);
        if (i <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + valueOf + ".");
        }
        int first = range.first;
        int last = range.last;
        if (range.step <= 0) {
            i = -i;
        }
        return new IntProgression(first, last, i);
    }

    /**
     * Builds the half-open range i until end, so progressionOf(2, 5) covers 2, 3, 4. When end is
     * Integer.MIN_VALUE, end - 1 would overflow, so the empty range is returned.
     */
    public static IntRange progressionOf(int i, int end) {
        if (end > Integer.MIN_VALUE) {
            return new IntRange(i, end - 1, 1);
        }
        IntRange empty = IntRange.EMPTY;
        return IntRange.EMPTY;
    }

    /**
     * Without compat padding the card gets no padding at all. Otherwise the horizontal padding is
     * the radius and the vertical padding is 1.5 times the radius, each rounded up. When corner
     * overlap is prevented, both values also gain (1 - cornerFactor) times the shadow size. For
     * example, radius 10 with overlap prevention off gives 10 left and right and 15 top and
     * bottom.
     */
    public static void updateCardPadding(CardDelegate delegate) {
        CardView cardView = (CardView) delegate.cardView;
        if (!cardView.getUseCompatPadding()) {
            delegate.setCardPadding(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable drawable = (RoundRectDrawable) delegate.cardBackground;
        float f = drawable.radius;
        float shadowSize = drawable.shadowSize;
        float horizontal;
        if (cardView.getPreventCornerOverlap()) {
            horizontal = (float) ((1.0 - RoundRectConstants.cornerFactor) * shadowSize + f);
        } else {
            int shadowMode = RoundRectConstants.shadowMode;
            horizontal = f;
        }
        int ceil = (int) Math.ceil(horizontal);
        int ceilVertical = (int) Math.ceil(cardView.getPreventCornerOverlap() ? (float) ((1.0 - RoundRectConstants.cornerFactor) * shadowSize + f * 1.5f) : f * 1.5f);
        delegate.setCardPadding(ceil, ceilVertical, ceil, ceilVertical);
    }

    /**
     * Calls the suspend block at once on the current thread. It wraps the caller's continuation in
     * a NoContextContinuation when the context is the empty one and in a ContextContinuation
     * otherwise, and passes that wrapper as the second argument. The block's own return value,
     * including any suspension marker, is passed straight back.
     */
    public static Object runSuspend(SuspendFunction block, Object obj, Continuation continuation) {
        ContinuationImpl continuationImpl;

        block.getClass();
        CoroutineContext context = continuation.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            continuationImpl = new NoContextContinuation(continuation);
        } else {
            continuationImpl = new ContextContinuation(continuation, context);
        }
        CameraStateType.checkArity(2, block);
        return block.invoke(obj, continuationImpl);
    }

    /**
     * The mode array is always empty, so APPEND is never found and the file is opened for
     * overwrite. Registering the stream with the closer before writing means closer.close()
     * releases it on both the normal path and the failure path.
     */
    public static void writeBytesToFile(byte[] bytes, File file) {
        FileWriteMode[] modes = new FileWriteMode[0];
        file.getClass();
        com.google.common.collect.l_2 modeSet = z.s(modes);
        com.google.common.io.k_2 closer = new com.google.common.io.k_2(com.google.common.io.k_2.d);
        try {
            OutputStream outputStream = new FileOutputStream(file, modeSet.contains(FileWriteMode.APPEND));
            closer.b.addFirst(outputStream);
            outputStream.write(bytes);
            outputStream.flush();
        } catch (Throwable th) {
            try {
                closer.c = th;
                com.google.common.base.k_2.a(th);
                throw new RuntimeException(th);
            } finally {
                closer.close();
            }
        }
        closer.close();
    }

    /**
     * Checks only the first count slots, in index order, and reports the first null found with a
     * message naming its index, e.g. "at index 2".
     */
    public static void checkNoNullElements(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                PrimitiveFactory.throwNullPointer(Strings.concatIndex(index, "at index "));
                return;
            }
        }
    }

    /**
     * Returns the screen height in dp when i equals the current orientation or is 0, and the width
     * otherwise. For example, heightPixels 1920 at density 3.0 gives 640.
     */
    public static int getScreenSizeDp(Context context, int i) {
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (i == resources.getConfiguration().orientation || i == 0) {
            return BitmapUtils.roundToInt(((float) displayMetrics.heightPixels) / displayMetrics.density);
        }
        return BitmapUtils.roundToInt(((float) displayMetrics.widthPixels) / displayMetrics.density);
    }

    /**
     * The height follows a width-based table, is capped at 15% of the screen size from
     * getScreenSizeDp and at 90, and never drops below 50. For example, with i = 360 and a 640 dp
     * screen: 360 / 320 * 50 = 56.25 rounds to 56, the cap is min(90, 96) = 90, so the height is
     * 56.
     */
    public static AdSize getAdaptiveBannerSize(Context context, int i, int orientation) {
        int truncateToInt = Math.min(90, BitmapUtils.truncateToInt(FileUtil.getScreenSizeDp(context, orientation) * 0.15));
        return new AdSize(null, i, Math.max(Math.min(i > 655 ? BitmapUtils.roundToInt(i / 728.0f * 90) : i > 632 ? 81 : i > 526 ? BitmapUtils.roundToInt(i / 468.0f * 60) : i > 432 ? 68 : BitmapUtils.roundToInt(i / 320.0f * 50), truncateToInt), 50), 52);
    }

    /**
     * Ignores an attempt to suppress an exception into itself. When SdkVersion.sdkInt is known and
     * below 19, the cached reflective addSuppressed is used if it exists and is skipped otherwise.
     * Every other case, including an unknown sdkInt, calls addSuppressed directly.
     */
    public static void addSuppressedException(Throwable th, Throwable suppressed) {
        th.getClass();
        suppressed.getClass();
        if (th != suppressed) {
            Integer sdkInt = SdkVersion.sdkInt;
            if (sdkInt != null && sdkInt.intValue() < 19) {
                Method method = ReflectionCache.addSuppressed;
                if (method != null) {
                    try {
                        method.invoke(th, suppressed);
                    } catch (ReflectiveOperationException e) {
                        // A reflection failure is rethrown unchanged through sneakyThrow rather
                        // than wrapped.
                        throw sneakyThrow(e);
                    }
                    return;
                }
            } else {
                th.addSuppressed(suppressed);
            }
        }
    }

    /**
     * A mapper, if given, always wins. Otherwise CharSequences are appended as they are, a
     * Character as one char, and anything else through toString. A null obj takes the CharSequence
     * branch, and StringBuilder then appends the text "null".
     */
    public static void appendTo(StringBuilder sb, Object obj, Mapper transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    /**
     * Targets 100 dp per 320 dp of width but never less than 100, caps the result at 20% of the
     * screen size and at 150, and never goes below 50. For example, i = 320 on a 640 dp screen
     * gives min(100, 128) = 100.
     */
    public static AdSize getSmallBannerSize(Context context, int i, int orientation) {
        int truncateToInt = Math.min(150, BitmapUtils.truncateToInt(FileUtil.getScreenSizeDp(context, orientation) * 0.2));
        return new AdSize(null, i, Math.max(Math.min(Math.max(100, BitmapUtils.roundToInt(i / 320.0f * 100)), truncateToInt), 50), 28);
    }

    /**
     * Logs the result at error level in both cases, so the lookup shows up in filtered logs. An
     * empty or null path returns false without logging.
     */
    public static boolean logFileExists(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (new File(str).exists()) {
            Log.e("FileUtil", "\u6587\u4ef6\u5b58\u5728 path = " + str);
            return true;
        }
        Log.e("FileUtil", "\u6587\u4ef6\u4e0d\u5b58\u5728 path = " + str);
        return false;
    }

    /**
     * Clamps f into 0..max, so 1.5 with max 1 gives 1 and -2 gives 0. A negative max is an empty
     * range and throws.
     */
    public static float coerceInFloat(float f, float max) {
        if (0.0f <= max) {
            return f < 0.0f ? 0.0f : f > max ? max : f;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum 0.0.");
    }

    /**
     * Clamps j to plus or minus 4611686018427387903 (2^62 - 1). Values such as Long.MAX_VALUE come
     * back as 4611686018427387903, and anything already inside that range is returned unchanged.
     */
    public static long coerceToSafeLong(long j) {
        return j < -4611686018427387903L ? -4611686018427387903L : j > 4611686018427387903L ? 4611686018427387903L : j;
    }

    /**
     * An empty range throws before any comparison. Otherwise values below first return first and
     * values above last return last, so with 5..10, 3 gives 5 and 12 gives 10.
     */
    public static long coerceInLongRange(long j, LongRange range) {
        long last = range.last;
        long first = range.first;
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        } else if (j < first) {
            return first;
        } else {
            return j > last ? last : j;
        }
    }

    /**
     * An empty list gives an EmptyStateCallback, and a single callback is returned as is with no
     * wrapper. Two or more are all handed to org.opencv.android.a_2 as the list.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return new EmptyStateCallback();
        }
        if (arrayList.size() == 1) {
            return (CameraDevice.StateCallback) arrayList.get(0);
        }
        return new org.opencv.android.a_2(arrayList);
    }

    /**
     * A block that is already a ContinuationImpl builds its own coroutine via create. Other blocks
     * are wrapped in CreateCoroutine or CreateContextCoroutine depending on whether the context is
     * the empty one. Nothing runs until the returned continuation is resumed.
     */
    public static Continuation createCoroutineUnintercepted(SuspendFunction block, Object obj, Continuation continuation) {
        block.getClass();
        continuation.getClass();
        if (block instanceof ContinuationImpl) {
            return ((ContinuationImpl) block).create(continuation, obj);
        }
        CoroutineContext context = continuation.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new CreateCoroutine(block, obj, continuation);
        }
        return new CreateContextCoroutine(continuation, context, block, obj);
    }

    /**
     * The canonical path is used so that a relative file name still has a real parent. The result
     * of mkdirs is ignored on purpose: a folder that already exists, or that another thread made,
     * passes the isDirectory check, and only a missing folder throws.
     */
    public static void ensureParentDirectory(File file) throws IOException {
        file.getClass();
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                throw new IOException("Unable to create parent directories of " + file);
            }
        }
    }

    /**
     * Null or empty paths and missing files are ignored, and the result of delete is not checked.
     */
    public static void deleteFileIfExists(String str) {
        if (str != null && str.length() != 0) {
            File file = new File(str);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Returns null, after logging, when the session has no cipher suite, a null-null cipher suite,
     * or a protocol that is null or "NONE". Otherwise it builds a Handshake from the parsed TLS
     * version, the cipher suite and the local and peer certificates.
     */
    public static Handshake createHandshake(SSLSession sslSession) {
        List emptyList = EmptyCollections.EMPTY_LIST;
        String cipherSuite = sslSession.getCipherSuite();
        if (cipherSuite != null) {
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuite suite = CipherSuite.lookup.fromName(cipherSuite);
                String protocol = sslSession.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        TlsVersion tlsVersion = TlsVersionParser.parse(protocol);
                        List peerList;
                        // A peer that was never verified makes getPeerCertificates throw; that
                        // case, like a null array, becomes an empty peer list instead of failing
                        // the handshake.
                        try {
                            Certificate[] peerCertificates = sslSession.getPeerCertificates();
                            if (peerCertificates != null) {
                                peerList = ListUtil.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
                            } else {
                                peerList = emptyList;
                            }
                        } catch (SSLPeerUnverifiedException unused) {
                            peerList = emptyList;
                        }
                        Certificate[] localCertificates = sslSession.getLocalCertificates();
                        // Both certificate arrays are copied before being wrapped as immutable
                        // lists, so later changes to the session's arrays can't alter them.
                        List localList = localCertificates != null
                                ? ListUtil.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList;
                        return new Handshake(tlsVersion, suite, localList, new CertificateListProvider(2, peerList));
                    }
                    Logger2.logError("tlsVersion == NONE");
                } else {
                    Logger2.logWarning("tlsVersion == null");
                }
            } else {
                Logger2.logError(StringOps.concat(cipherSuite, "cipherSuite == "));
            }
        } else {
            Logger2.logWarning("cipherSuite == null");
        }
        return null;
    }

    /**
     * Returns the File when the path already exists or mkdirs creates it, and null for an empty
     * path or when creation fails.
     */
    public static File ensureDirectory(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        File file = new File(str);
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    /**
     * Checks the bits in the order 4, 1, 2 and joins the matching names with "|". For example, 5
     * gives "IMAGE_CAPTURE|PREVIEW", and 0 gives an empty string.
     */
    public static String describeCaptureFlags(int i) {
        ArrayList arrayList = new ArrayList();
        if ((i & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            while (true) {
                sb.append((CharSequence) next);
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "|");
                next = it.next();
            }
        }
        return sb.toString();
    }

    /**
     * A maxHeight from 1 to 49 logs a warning but still produces a size; for example, 40 warns and
     * returns an AdSize 40 dp tall. Below 1 it logs an invalid argument and returns null.
     */
    public static AdSize createInlineAdaptiveSize(int i, int maxHeight) {
        if (maxHeight < 50) {
            AdLogger.log("The maximum height set for the inline adaptive ad size was " + maxHeight + " dp, which is below the minimum recommended value of 50 dp.", null);
        }
        if (maxHeight >= 1) {
            return new AdSize(null, i, maxHeight, 44);
        }
        Logger2.logInvalidArgument(Strings.concatIndex(maxHeight, "Invalid maxHeight for inline adaptive banner: "));
        return null;
    }

    /**
     * Reads the "_data" column of the first row. Null is returned when there is no cursor, no row,
     * or the column read throws, and the cursor is closed on every path after the query.
     */
    public static String getRealPathFromUri(Uri uri) {
        Cursor query = BaseApplication.instance.getContentResolver().query(uri, null, null, null, null);
        String str = null;
        if (query == null) {
            return null;
        }
        if (query.moveToFirst()) {
            try {
                str = query.getString(query.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        query.close();
        return str;
    }

    /**
     * The drawable, name and tag arrays are parallel: index i of each describes one item, so all
     * three must keep the same length (14) and order. Which drawable set is used depends on
     * AppUtils.isChineseLocale(). Item 4 is the only one marked not editable.
     */
    public static ArrayList getWaterMarkItems() {
        ArrayList arrayList = new ArrayList();
        int[] drawableIds = AppUtils.isChineseLocale() ? new int[]{R.drawable.img_wm_moment, R.drawable.img_wm_moment1, R.drawable.img_wm_record6, R.drawable.img_wm_weather1, R.drawable.img_wm_record2, R.drawable.img_wm_record3, R.drawable.img_wm_record3, R.drawable.img_wm_record4, R.drawable.img_wm_record5, R.drawable.img_wm_red, R.drawable.img_wm_time1, R.drawable.img_wm_time2, R.drawable.img_wm_address1, R.drawable.img_wm_address2} : new int[]{R.drawable.img_wm_moment_en, R.drawable.img_wm_moment1_en, R.drawable.img_wm_record6_en, R.drawable.img_wm_weather1_en, R.drawable.img_wm_record2, R.drawable.img_wm_record3_en, R.drawable.img_wm_record3_en, R.drawable.img_wm_record4_en, R.drawable.img_wm_record5_en, R.drawable.img_wm_red_en, R.drawable.img_wm_time1, R.drawable.img_wm_time2, R.drawable.img_wm_address1_en, R.drawable.img_wm_address2_en};
        String[] tags = getWaterMarkTags();
        String[] names = {getStringById(R.string.timestamp), getStringById(R.string.timestamp), getStringById(R.string.weather), getStringById(R.string.weather), getStringById(R.string.clock), getStringById(R.string.electronic_clock), getStringById(R.string.electronic_clock), getStringById(R.string.timestamp), getStringById(R.string.timestamp), getStringById(R.string.timestamp), getStringById(R.string.clock), getStringById(R.string.clock), getStringById(R.string.timestamp), getStringById(R.string.timestamp)};
        for (int i = 0; i < drawableIds.length; i++) {
            WaterMarkItemBean bean = new WaterMarkItemBean();
            bean.drawableID = drawableIds[i];
            bean.name = names[i];
            bean.waterMarkTag = tags[i];
            bean.isEnableEdit = true;
            if (i == 4) {
                bean.isEnableEdit = false;
            }
            arrayList.add(bean);
        }
        return arrayList;
    }

    /**
     * Built on the first call and returned as the same array after that; index order must match
     * the drawables and names in getWaterMarkItems.
     */
    public static String[] getWaterMarkTags() {
        if (waterMarkTags == null) {
            waterMarkTags = new String[]{"Moment", "Moment1", "Weather", "Weather1", "Time", "Electronics", "Electronics1", "Center", "Address", "Red", "Time1", "Time2", "Address1", "Address2"};
        }
        return waterMarkTags;
    }

    public static String getStringById(int i) {
        return BaseApplication.instance.getResources().getString(i);
    }

    /**
     * Points at "temp" under the app's cache folder and creates it if needed; returns null when it
     * can't be made.
     */
    public static String getTempDirPath() {
        File file = ensureDirectory(BaseApplication.instance.getCacheDir().getPath() + "/temp");
        if (file != null) {
            return file.getPath();
        }
        return null;
    }

    /**
     * Built on the first call and cached in workTags after that.
     */
    public static String[] getWorkTags() {
        if (workTags == null) {
            workTags = new String[]{"Punch", "Custom", "Engineering", "Coordinates", "Custom2", "Custom3", "Work1", "Work2", "OnDuty", "OnDuty1", "LonLat", "Yunzhijia", "Punch1"};
        }
        return workTags;
    }

    /**
     * Asks an InterceptedContinuation for its intercepted form; any other continuation is returned
     * unchanged.
     */
    public static Continuation interceptContinuation(Continuation continuation) {
        InterceptedContinuation impl;
        continuation.getClass();
        if (continuation instanceof InterceptedContinuation) {
            impl = (InterceptedContinuation) continuation;
        } else {
            impl = null;
        }
        return impl != null ? impl.intercepted() : continuation;
    }

    /**
     * False for a null path, an empty path or a path with nothing on disk.
     */
    public static boolean fileExistsAt(String str) {
        if (str == null || str.length() == 0 || !new File(str).exists()) {
            return false;
        }
        return true;
    }

    /**
     * Rotates by f degrees around the z axis through (0.5, 0.5), so texture coordinates turn about
     * their centre and not the origin.
     */
    public static void rotateAroundCenter(float f, float[] matrix) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, f, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
