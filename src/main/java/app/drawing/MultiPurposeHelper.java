/*
 * Bundles many unrelated callback interfaces into one class whose only state is the int mode set
 * at construction, which only the inset handler r branches on. Most other instance methods return
 * constants, do nothing, or cast their argument and forward it, so callers must pass exactly the
 * named types or get ClassCastException. Static helpers cover a binary search of a
 * newline-separated public suffix list, length-prefixed protocol encoding, hex decoding and string
 * wrapping, and two factories build a cache configuration and a per-priority scheduling
 * configuration with fixed settings.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CaptureResult;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.camera.core.impl.b3_2;
import androidx.camera.core.impl.y_2;
import androidx.camera.core.impl.z;

import buffers.ByteBufferFiles;

import bytes.ByteWriter;
import bytes.IndexedEntry;

import clock.TimeSource;

import collections.CollectionSizes;

import com.google.android.gms.internal.play_billing.y3_2;
import com.google.android.material.internal.b0_2;
import com.google.firebase.components.ComponentRegistrar;

import decoding.DecodeListener;
import decoding.RetrieverInitializer;

import app.dispatch.CallbackDispatcher;

import encoding.EncodeMode;
import encoding.EncodeOptions;
import encoding.FileEncoder;

import events.EventHandler;

import gif.GifFrameSource;
import gif.GifImage;

import hex.HexDigits;

import http.HttpProtocol;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import logging.Logger2;

import mapping.ValueMapper;

import modules.ModuleSelectionPolicy;
import modules.ModuleVersions;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONObject;

import padding.RelativePaddingValues;

import pool.BitmapStore;

import pools.PoolResetter;

import app.picture.AppHelper;

import resource.CaptureResult2;
import resource.FeatureFlags;

import scheduling.PriorityConfig;
import scheduling.SchedulingConfig;
import scheduling.SchedulingFlag;

import selection.SelectionResult;

import settings.CacheConfig;
import settings.CacheLimit;
import settings.SettingsParser;

import text.Encodings;

import time.TimeConverter;

import transport.ConfigProvider;
import transport.TransportPriority;

import validation.NullReporter;

import views.ViewSupport;
import views.WindowInsetsData;

public class MultiPurposeHelper implements z, SettingsParser, ConfigProvider, b0_2, androidx.core.widget.i_2, ValueMapper, DecodeListener, RetrieverInitializer, TimeSource, FileEncoder, ModuleSelectionPolicy, PoolResetter, EventHandler, com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd.OnUserEarnedRewardListener {
    /**
     * Set by the constructor (20 by default); r handles 6 one way and every other value another.
     */
    public final int mode;

    /**
     * Returns false when java.vm.name is unset, since equals is called on the literal.
     */
    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    // Binary search over the newline-separated, sorted suffix list in bytes.
    public static final String lookupPublicSuffix(byte[] bytes, byte[][] labels, int labelIndex) {
        byte[] staticBytes = new byte[] {'*'};
        // Every pass moves low or high past the probed entry, so the byte range shrinks by at
        // least one entry per pass.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the preceding newline, or to -1 at the array start,
            // so lineStart is the first byte of an entry.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {
            }
            int lineStart = mid + 1;
            int end = 1;
            int lineEnd;
            // Scans for the entry's closing newline starting one byte in, so every entry, the last
            // included, must hold at least one byte and end with byte 10.
            while (true) {
                lineEnd = lineStart + end;
                if (bytes[lineEnd] == 10) {
                    break;
                }
                end++;
            }
            int suffixLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int byteIndex = 0;
            int suffixByteIndex = 0;
            int compareResult;
            // Compares the domain, labels from labelIndex onward joined by '.', against the entry
            // as unsigned bytes; it stops at the first difference, when the entry runs out, or
            // when the last label runs out.
            while (true) {
                int labelByte;
                if (expectDot != 0) {
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    byte b = labels[currentLabel][byteIndex];
                    byte[] table = TimeConverter.BYTES;
                    labelByte = b & 255;
                }
                byte suffixByte = bytes[lineStart + suffixByteIndex];
                byte[] table = TimeConverter.BYTES;
                compareResult = labelByte - (suffixByte & 255);
                if (compareResult != 0) {
                    break;
                }
                suffixByteIndex++;
                byteIndex++;
                if (suffixByteIndex == suffixLength) {
                    break;
                }
                if (labels[currentLabel].length != byteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // -1 because the increment after the dot brings it to 0, the next label's first
                // byte.
                byteIndex = -1;
                expectDot = 1;
            }
            // Negative means the domain sorts before this entry, so the search continues below it;
            // positive moves past it.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // All compared bytes matched, so lengths decide; at least one side is always
                // exhausted here, so the dots left uncounted between labels do not matter.
                // Example: {"co","uk"} against "co.uk" ends both together, leaving 0 and 0.
                int suffixBytesLeft = suffixLength - suffixByteIndex;
                int labelBytesLeft = labels[currentLabel].length - byteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelBytesLeft += labels[currentLabel].length;
                }
                // Equal counts are an exact match, returned as UTF-8; a longer domain has the
                // entry as a prefix and sorts after it, while a shorter one searches below.
                if (labelBytesLeft >= suffixBytesLeft) {
                    if (labelBytesLeft <= suffixBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(bytes, lineStart, suffixLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    public static ArrayList toProtocolStrings(List list) {
        list.getClass();
        ArrayList filtered = new ArrayList();
        for (Object obj : list) {
            // HTTP_1_0 is dropped; other protocols keep their order and become their toString
            // names.
            if (((HttpProtocol) obj) != HttpProtocol.HTTP_1_0) {
                filtered.add(obj);
            }
        }
        ArrayList names = new ArrayList(CollectionSizes.capacityOf(filtered));
        int size = filtered.size();
        for (int index = 0; index < size; index++) {
            names.add(((HttpProtocol) filtered.get(index)).toString());
        }
        return names;
    }

    public static byte[] encodeProtocols(List list) throws EOFException {
        list.getClass();
        ByteWriter byteWriter = new ByteWriter();
        ArrayList protocolStrings = toProtocolStrings(list);
        int size = protocolStrings.size();
        for (int index = 0; index < size; index++) {
            String str = (String) protocolStrings.get(index);
            // Each name is one length byte then its UTF-8 bytes, so "ab" becomes 2, 'a', 'b'; the
            // char count matches the byte count only for ASCII names.
            byteWriter.writeByte(str.length());
            byteWriter.writeUtf8(str);
        }
        return byteWriter.readByteArray(byteWriter.size);
    }

    public static IndexedEntry decodeHex(String hex) {
        // Two hex digits make one byte, so an odd-length string is reported and yields null.
        if (hex.length() % 2 == 0) {
            int length = hex.length() / 2;
            byte[] result = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = HexDigits.decodeDigit(hex.charAt(charIndex)) << 4;
                // The first digit fills the high four bits: "1f" gives (1 << 4) + 15 = 31.
                result[index] = (byte) (HexDigits.decodeDigit(hex.charAt(charIndex + 1)) + high);
            }
            return new IndexedEntry(result);
        }
        Logger2.unexpectedValue("Unexpected hex string: ".concat(hex));
        return null;
    }

    public static CacheConfig createCacheConfig(AppHelper appHelper) {
        // appHelper is not read; the expiry is now plus 3600000 ms, one hour, fresh on each call,
        // and parse returns this same result.
        return new CacheConfig(System.currentTimeMillis() + 3600000, new CacheLimit(8), new FeatureFlags(true, false, false, 1), 10.0d, 1.2d, 60);
    }

    public static IndexedEntry fromUtf8(String str) {
        str.getClass();
        // Uses Encodings.DEFAULT_CHARSET and keeps the source string in text, so the entry carries
        // both forms; a null str throws NullPointerException.
        Charset charset = Encodings.DEFAULT_CHARSET;
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        IndexedEntry indexedEntry = new IndexedEntry(bytes);
        indexedEntry.text = str;
        return indexedEntry;
    }

    public boolean isChamferShape() {
        return this instanceof ChamferCornerShape;
    }

    public void drawEdge(float positionX, float positionY, float edgeNumber, EdgePath path) {
        // A straight line to (positionX, 0); ChamferCornerShape replaces it with a V.
        path.lineTo(positionX, 0.0f);
    }

    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (com.google.firebase.components.b_2 component : (List<com.google.firebase.components.b_2>) componentRegistrar.getComponents()) {
            String name = component.a;
            // Unnamed components pass through; named ones are rebuilt with every field copied
            // except f, which becomes a CallbackDispatcher holding the name and original. List
            // order is kept.
            if (name != null) {
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(21, name, component);
                com.google.firebase.components.b_2 wrapped = new com.google.firebase.components.b_2(name, component.b, component.c, component.d, component.e, callbackDispatcher, component.g);
                component = wrapped;
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    public void warn(String message) {
        Log.isLoggable("PlayCore", 5);
    }

    @Override
    public void onDecoded(Bitmap bitmap, BitmapStore store) {
    }

    @Override
    public Object apply(Object obj) {
        return ((y3_2) obj).b();
    }

    @Override
    public b3_2 b() {
        return b3_2.b;
    }

    @Override
    public long d() {
        return -1;
    }

    @Override
    public CacheConfig parse(AppHelper appHelper, JSONObject json) {
        return createCacheConfig(appHelper);
    }

    @Override
    public SelectionResult select(Context context, String moduleId, ModuleVersions versions) {
        int localVersion = versions.localVersion(context, moduleId);
        SelectionResult result = new SelectionResult();
        result.localVersion = localVersion;
        // A zero local version queries remoteVersion with true, any other with false.
        int remoteVersion = localVersion != 0 ? versions.remoteVersion(context, moduleId, false) : versions.remoteVersion(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        int local = result.localVersion;
        // Local 3 and remote 5 give 1, 5 and 5 give -1, 0 and 2 give 1.
        result.selection = (local == 0 && remoteVersion == 0) ? 0 : local >= remoteVersion ? -1 : 1;
        return result;
    }

    @Override
    public androidx.camera.core.impl.x_2 g() {
        return androidx.camera.core.impl.x_2.UNKNOWN;
    }

    @Override
    public Object get() {
        // Its now() returns System.currentTimeMillis.
        MultiPurposeHelper clock = new MultiPurposeHelper(11);
        HashMap map = new HashMap();
        TransportPriority defaultPriority = TransportPriority.DEFAULT;
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            map.put(defaultPriority, new PriorityConfig(30000L, 86400000L, set));
            TransportPriority highestPriority = TransportPriority.HIGHEST;
            if (set != null) {
                map.put(highestPriority, new PriorityConfig(1000L, 86400000L, set));
                TransportPriority veryLowPriority = TransportPriority.VERY_LOW;
                if (set != null) {
                    SchedulingFlag[] flags = {SchedulingFlag.DEVICE_IDLE};
                    Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
                    if (idleFlags != null) {
                        map.put(veryLowPriority, new PriorityConfig(86400000L, 86400000L, idleFlags));
                        // The config is built only when every TransportPriority value has an
                        // entry; otherwise Logger2.illegalState reports it and null is returned.
                        if (map.keySet().size() >= TransportPriority.values().length) {
                            new HashMap();
                            return new SchedulingConfig(clock, map);
                        }
                        Logger2.illegalState("Not all priorities have been configured");
                    } else {
                        NullReporter.nullValue("Null flags");
                    }
                } else {
                    NullReporter.nullValue("Null flags");
                }
            } else {
                NullReporter.nullValue("Null flags");
            }
        } else {
            NullReporter.nullValue("Null flags");
        }
        return null;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public y_2 i() {
        return y_2.UNKNOWN;
    }

    @Override
    public com.android.billingclient.api.BillingClient create(com.android.billingclient.api.g_2 params) {
        // b is the Context and a the listener of the purchase updates
        return com.android.billingclient.api.BillingClient.newBuilder((Context) params.b)
                .setListener((com.android.billingclient.api.PurchasesUpdatedListener) params.a)
                .enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    @Override
    public void onBoundsObtained() {
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // data must wrap a GifImage; the file gets the decoder's source bytes unchanged, matching
        // encodeMode's SOURCE. asReadOnlyBuffer has its own position, so the decoder's buffer
        // position does not move.
        GifImage gifImage = (GifImage) ((CaptureResult2) data).get();
        try {
            ByteBufferFiles.writeToFile(((GifFrameSource) gifImage.state.frameSource).decoder.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", 5);
            // An IOException yields false; nothing is rethrown.
            return false;
        }
    }

    @Override
    public WindowInsetsData r(View view, WindowInsetsData insets, RelativePaddingValues padding) {
        // Mode 6 adds top, bottom and start insets; others add bottom, start and end. Sums go into
        // padding in place, so reusing it adds insets again.
        switch (this.mode) {
            case 6: {
                padding.top += insets.top();
                padding.bottom += insets.bottom();
                WeakHashMap viewMap = ViewSupport.VIEW_MAP;
                // 1 is View.LAYOUT_DIRECTION_RTL, where start is the right edge: right inset 24
                // and start padding 8 give start 32.
                boolean isRtl = view.getLayoutDirection() == 1;
                int left = insets.left();
                int right = insets.right();
                padding.start += isRtl ? right : left;
                view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
                return insets;
            }
            default: {
                padding.bottom += insets.bottom();
                WeakHashMap viewMap = ViewSupport.VIEW_MAP;
                boolean isRtl = view.getLayoutDirection() == 1;
                int left = insets.left();
                int right = insets.right();
                padding.start += isRtl ? right : left;
                padding.end += isRtl ? left : right;
                view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
                return insets;
            }
        }
    }

    @Override
    public androidx.camera.core.impl.t_2 p() {
        return androidx.camera.core.impl.t_2.UNKNOWN;
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        // data must be a ParcelFileDescriptor; its descriptor becomes the retriever's source.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
    }

    @Override
    public CaptureResult s() {
        return null;
    }

    @Override
    public androidx.camera.core.impl.v_2 t() {
        return androidx.camera.core.impl.v_2.UNKNOWN;
    }

    @Override
    public EncodeMode encodeMode(EncodeOptions options) {
        return EncodeMode.SOURCE;
    }

    /**
     * obj must be a List; it is emptied in place.
     */
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public void handle(int code, Object value) {
    }

    /**
     * Mode 14 (RemoveAdvertActivity's rewarded video): an earned reward uses up one of the day's
     * five plays kept in the ADShowTimeBean record.
     */
    @Override
    public void onUserEarnedReward(int amount) {
        util.format.AppUtils.updateAdShowTimes();
        try {
            com.melvevel.project.data.db.ADShowTimeBean bean = database2.DatabaseHolder.db == null ? null
                    : database2.DatabaseHolder.db.selector(com.melvevel.project.data.db.ADShowTimeBean.class).findFirst();
            if (bean != null) {
                bean.times++;
                database2.DatabaseHolder.db.saveOrUpdate(bean);
            }
        } catch (org.xutils.ex.DbException e) {
            e.printStackTrace();
        }
    }

    public MultiPurposeHelper(int mode) {
        this.mode = mode;
    }

    public MultiPurposeHelper() {
        // Mode 20 is treated by r like any mode except 6.
        this.mode = 20;
        ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat("PhoneskyVerificationUtils");
    }
}
