/*
 * Static helpers with several unrelated jobs. They check and convert values for an
 * interpreter-style runtime built on o_2 wrappers, and encode sorted byte entries into a flat int
 * trie inside a Buffer. They also compute RecyclerView scroll metrics, convert and format
 * durations, manage BuildNameBean rows through DatabaseHolder.db, and build photo file names from
 * PreferenceStore settings. The only state is the static singleton, the shared database manager
 * and the preference store. encodeBuckets calls itself once for each child node, and the
 * build-name helpers call each other: queryBuildNames uses findBuildNames, and getCopyrightNames
 * uses saveBuildName when no row exists.
 */
package app.filename;


import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.helper.CameraHelper;
import database2.DatabaseHolder;
import app.prefs.PreferenceStore;
import app.runtime.RuntimeContext;

import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.w_2;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.ByteString;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * The class is abstract with one abstract method, delegate(), which toString forwards to. All the
 * other members are static and need no instance.
 */
public abstract class FileNameUtil {
    /**
     * Lazily set by getInstance and then shared by every caller for the life of the process.
     */
    public static ActionHandler instance = null;
    public static boolean ready = false;
    /**
     * Final, and set only by the single constructor, so every subclass instance has mode 3 and
     * toString always takes the delegate branch.
     */
    public final int mode;

    public FileNameUtil() {
        this.mode = 3;
    }

    /**
     * Truncates toward zero: -2.7 gives -2.0 and 2.7 gives 2.0. NaN becomes 0.0, while infinities
     * and both signed zeros are returned unchanged.
     */
    public static double truncate(double value) {
        return Double.isNaN(value) ? 0.0 : (Double.isInfinite(value) || value == 0.0) ? value : Math.floor(Math.abs(value)) * (value > 0.0 ? 1 : -1);
    }

    /**
     * The first call builds the ActionHandler from the application context, so an Activity passed
     * in is not retained. Later calls ignore both arguments and return the same object. Because of
     * the class-level lock, two threads can never create two handlers.
     */
    public static synchronized ActionService getInstance(Context context, Intent intent) {
        ActionService actionService;
        synchronized (FileNameUtil.class) {
            if (instance == null) {
                ActionHandler handler = new ActionHandler(context.getApplicationContext(), intent);
                // The handler is added to its host's handler list before it is published to
                // instance, so no caller can receive a handler that is not yet registered.
                handler.host.handlers.add(handler);
                instance = handler;
            }
            actionService = instance;
        }
        return actionService;
    }

    /**
     * Truncates toward zero and reduces modulo 2^32; NaN, infinities and zero give 0.
     */
    public static int toUint32(double value) {
        if (!Double.isNaN(value) && !Double.isInfinite(value) && value != 0.0) {
            // The remainder keeps the sign of the value, so -1.0 gives -1. The final int cast can
            // also wrap: 3.0E9 becomes -1294967296, and 4294967297.0 becomes 1.
            return (int) (long) ((value > 0.0 ? 1 : -1) * Math.floor(Math.abs(value)) % 4.294967296E9);
        }
        return 0;
    }

    /**
     * Adds one to the "runtime.counter" variable, read through j(), and stores it back wrapped in
     * h_2. This caps how many steps a runtime may run.
     */
    public static void incrementCounter(RuntimeContext runtime) {
        int uint32 = toUint32(runtime.getVariable("runtime.counter").j() + 1.0);
        // The limit is inclusive, so the counter can reach 1000000. The next increment, 1000001,
        // reports "Instructions allowed exceeded" and leaves the stored counter unchanged.
        if (uint32 <= 1000000) {
            Double valueOf = Double.valueOf(Double.valueOf(uint32).doubleValue());
            runtime.setVariable("runtime.counter", new h_2(valueOf));
        } else {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
    }

    /**
     * Maps a numeric string to a w_2 through w_2.zza. Null, empty or unmatched ids report
     * "Unsupported commandId" and return null.
     */
    public static w_2 parseCommandId(String str) {
        w_2 commandId = null;
        if (str != null && !str.isEmpty()) {
            // Integer.parseInt throws NumberFormatException for non-numeric text such as "12a",
            // before the unsupported-id path is reached.
            commandId = w_2.zza(Integer.parseInt(str));
        }
        if (commandId != null) {
            return commandId;
        }
        throw new IllegalArgumentException("Unsupported commandId " + str);
    }

    /**
     * Recursively turns a value into plain Java. The dp sentinel becomes null and the cp sentinel
     * becomes "", l_2 becomes a HashMap and e becomes an ArrayList. Any other value becomes the
     * Double from j() when that is not NaN, or else whatever m() returns.
     */
    public static Object toJavaObject(o_2 jsonElement) {
        if (o_2.dp.equals(jsonElement)) {
            return null;
        }
        if (o_2.cp.equals(jsonElement)) {
            return "";
        }
        if (jsonElement instanceof l_2) {
            return toJavaMap((l_2) jsonElement);
        }
        if (jsonElement instanceof com.google.android.gms.internal.measurement.e) {
            ArrayList arrayList = new ArrayList();
            com.google.android.gms.internal.measurement.e values = (com.google.android.gms.internal.measurement.e) jsonElement;
            int index = 0;
            while (index < values.d()) {
                if (index >= values.d()) {
                    throw new NoSuchElementException("Out of bounds index: " + index);
                }
                int next = index + 1;
                // Elements that convert to null are left out, so a list holding a dp element comes
                // back shorter than values.d().
                Object javaObject = toJavaObject(values.e(index));
                if (javaObject != null) {
                    arrayList.add(javaObject);
                }
                index = next;
            }
            return arrayList;
        }
        if (!jsonElement.j().isNaN()) {
            return jsonElement.j();
        }
        return jsonElement.m();
    }

    /**
     * Converts each entry with toJavaObject and leaves out keys whose value converts to null.
     */
    public static HashMap toJavaMap(l_2 valueMap) {
        HashMap hashMap = new HashMap();
        // The key set is copied before iterating, so the loop walks a snapshot instead of the live
        // key set of valueMap.a.
        Iterator it = new ArrayList(valueMap.a.keySet()).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Object javaObject = toJavaObject(valueMap.c(str));
            if (javaObject != null) {
                hashMap.put(str, javaObject);
            }
        }
        return hashMap;
    }

    /**
     * Accepts exactly count arguments. For example, count 2 with 3 found passes "X", " operation
     * requires 2 parameters found 3" in an IllegalArgumentException.
     */
    public static void checkArgCount(int count, String str, List list) {
        if (list.size() == count) {
            return;
        }
        throw new IllegalArgumentException(str + " operation requires " + count + " parameters found " + list.size());
    }

    public static void checkMinArgs(int count, String str, List list) {
        if (list.size() >= count) {
            return;
        }
        throw new IllegalArgumentException(str + " operation requires at least " + count + " parameters found " + list.size());
    }

    public static void checkMaxArgs(int count, String str, ArrayList arrayList) {
        if (arrayList.size() <= count) {
            return;
        }
        throw new IllegalArgumentException(str + " operation requires at most " + count + " parameters found " + arrayList.size());
    }

    /**
     * True for a non-negative, whole, non-NaN j() value: 3.0 passes, while 2.5 and -1.0 fail.
     * Positive infinity also passes, because Math.floor returns it unchanged.
     */
    public static boolean isValidInteger(o_2 jsonElement) {
        if (jsonElement == null) {
            return false;
        }
        Double number = jsonElement.j();
        return !number.isNaN() && number.doubleValue() >= 0.0d && number.equals(Double.valueOf(Math.floor(number.doubleValue())));
    }

    /**
     * Values of different runtime classes are never equal. Two s_2 values, or two m_2 values, are
     * always equal to each other.
     */
    public static boolean isEqual(o_2 jsonElement, o_2 jsonElement2) {
        if (!jsonElement.getClass().equals(jsonElement2.getClass())) {
            return false;
        }
        if (!(jsonElement instanceof s_2) && !(jsonElement instanceof m_2)) {
            if (jsonElement instanceof h_2) {
                // NaN is checked first because Double.equals treats NaN as equal to itself.
                // Double.equals also keeps 0.0 and -0.0 apart, so those two compare unequal.
                return (Double.isNaN(jsonElement.j().doubleValue()) || Double.isNaN(jsonElement2.j().doubleValue())) ? false : jsonElement.j().equals(jsonElement2.j());
            }
            if (jsonElement instanceof r_2) {
                return jsonElement.m().equals(jsonElement2.m());
            }
            if (jsonElement instanceof f_2) {
                return jsonElement.s().equals(jsonElement2.s());
            }
            // Any other type, such as l_2, compares by identity, so two separately built maps with
            // equal contents are not equal.
            return jsonElement == jsonElement2;
        }
        return true;
    }

    /**
     * Writes the entries between fromIndex and toIndex as a trie node, either a scan node
     * (shared bytes) or a select node (one branch per distinct byte), recursing into child nodes.
     */
    public static void encodeBuckets(long nodeOffset, Buffer node, int byteIndex, ArrayList entries, int fromIndex, int toIndex, ArrayList indexes) {
        // Every call needs a non-empty range, and no entry in it may be shorter than byteIndex.
        // Either failure is reported as "Failed requirement." and nothing is written.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((ByteString) entries.get(i)).size() < byteIndex) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        ByteString first = (ByteString) entries.get(fromIndex);
        ByteString last = (ByteString) entries.get(toIndex - 1);
        int prefixIndex;
        // An entry that ends exactly at byteIndex is a prefix of the rest. Its index is stored in
        // the node header as prefixIndex, and it is dropped from the range. This only works when
        // that entry comes first, as it does in sorted order. Otherwise prefixIndex is -1.
        if (byteIndex == first.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            first = (ByteString) entries.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // Only the first and last entries are compared. In a sorted range, equal end bytes mean
        // every entry in between has the same byte.
        if (first.getByte(byteIndex) == last.getByte(byteIndex)) {
            // All entries share the following bytes: write a scan node.
            int min = Math.min(first.size(), last.size());
            int scanEnd = byteIndex;
            int scanCount = 0;
            // Extends the shared run for as long as first and last agree, up to the shorter
            // length. scanCount bytes starting at byteIndex are then stored in this node.
            while (scanEnd < min && first.getByte(scanEnd) == last.getByte(scanEnd)) {
                scanCount++;
                scanEnd++;
            }
            // childOffset is the absolute int position where the child buffer will start. It is
            // the ints already in node, plus this writer's base nodeOffset, plus 2 header ints,
            // plus scanCount bytes, plus 1 child slot. Example: "ab"=0 and "ac"=1 at byteIndex 0
            // in an empty node at offset 0 give scanCount 1 and childOffset 4. The output is
            // [-1,-1,97,-4,2,-1,98,99,0,1].
            long childOffset = (node.size() / 4) + nodeOffset + 2 + scanCount + 1;
            // A negative or zero count marks a scan node; select nodes store a positive count.
            node.writeInt(-scanCount);
            node.writeInt(prefixIndex);
            for (int i = byteIndex; i < scanEnd; i++) {
                node.writeInt(first.getByte(i) & 255);
            }
            // With one entry left it must end exactly where the scan stopped. Its index is written
            // directly instead of a child pointer, and any other length is reported as "Check
            // failed.".
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((ByteString) entries.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.");
                }
                node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                return;
            }
            Buffer children = new Buffer();
            // Child pointers are stored negated so readers can tell them apart from entry indexes.
            // The new children buffer is empty here, so the pointer is just -childOffset.
            node.writeInt((int) ((children.size() / 4) + childOffset) * -1);
            encodeBuckets(childOffset, children, scanEnd, entries, fromIndex, toIndex, indexes);
            node.write(children, children.size());
            return;
        }

        // Entries differ at this byte: write a select node.
        int selectCount = 1;
        // Counts the changes between neighbours at byteIndex. This equals the number of distinct
        // bytes only when equal bytes sit next to each other, as in sorted input.
        for (int i = fromIndex + 1; i < toIndex; i++) {
            if (((ByteString) entries.get(i - 1)).getByte(byteIndex) != ((ByteString) entries.get(i)).getByte(byteIndex)) {
                selectCount++;
            }
        }
        // The children start after the 2 header ints, selectCount byte ints and selectCount slot
        // ints. For 2 branches at offset 4 in an empty node, that is 4+2+4 = 10.
        long childOffset = (node.size() / 4) + nodeOffset + 2 + selectCount * 2;
        node.writeInt(selectCount);
        node.writeInt(prefixIndex);
        for (int i = fromIndex; i < toIndex; i++) {
            byte current = ((ByteString) entries.get(i)).getByte(byteIndex);
            // Writes each distinct byte once, masked with 255 so it is stored as 0..255 instead of
            // a signed value.
            if (i == fromIndex || current != ((ByteString) entries.get(i - 1)).getByte(byteIndex)) {
                node.writeInt(current & 255);
            }
        }
        Buffer children = new Buffer();
        int rangeStart = fromIndex;
        // Splits the range into runs that share the byte at byteIndex. Each run fills one slot, in
        // the same order as the bytes written above.
        while (rangeStart < toIndex) {
            byte current = ((ByteString) entries.get(rangeStart)).getByte(byteIndex);
            int rangeEnd = rangeStart + 1;
            while (true) {
                if (rangeEnd >= toIndex) {
                    rangeEnd = toIndex;
                    break;
                } else if (current != ((ByteString) entries.get(rangeEnd)).getByte(byteIndex)) {
                    break;
                } else {
                    rangeEnd++;
                }
            }
            // A run with one entry that ends right after this byte becomes a leaf holding its
            // index. Any other run becomes a negated pointer to a child node built at byteIndex +
            // 1.
            if (rangeEnd == rangeStart + 1 && byteIndex + 1 == ((ByteString) entries.get(rangeStart)).size()) {
                node.writeInt(((Number) indexes.get(rangeStart)).intValue());
            } else {
                node.writeInt((int) ((children.size() / 4) + childOffset) * -1);
                encodeBuckets(childOffset, children, byteIndex + 1, entries, rangeStart, rangeEnd, indexes);
            }
            rangeStart = rangeEnd;
        }
        // The children are appended after every slot is written, which is the layout that
        // childOffset assumed.
        node.write(children, children.size());
    }

    /**
     * Returns quietly for non-null values and otherwise throws a NullPointerException with str.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    /**
     * Returns 0 when the layout manager has no children, state.getItemCount() is 0, or either
     * view is null. Unmeasured, it counts adapter positions inclusively, so positions 3 and 7 give
     * 5. Measured, it returns the extent from helper.getDecoratedStart(view) to helper.getDecoratedEnd(view2), capped by
     * helper.getTotalSpace().
     */
    public static int countItemsBetween(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean measured) {
        int abs;
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!measured) {
            abs = Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1;
        } else {
            abs = Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view));
        }
        return abs;
    }

    /**
     * The estimated scroll offset. Unmeasured, it is the number of items before the visible ones:
     * the smaller position, or state.getItemCount() - max - 1 when reversed.
     */
    public static int computeScrollDistance(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean measured, boolean reversed) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int max = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        // Example for reversed: with 20 items and a largest visible position of 7, 12 items lie
        // after the views. Math.max keeps the result from going below zero.
        int itemsBefore = reversed ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!measured) {
            return itemsBefore;
        }
        // The average item size is the visible extent divided by the inclusive item count. With
        // 500 over 5 items that is 100, so 3 items before give 300, plus helper.getStartAfterPadding() -
        // helper.getDecoratedStart(view).
        return Math.round((itemsBefore * ((float) Math.abs(helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view)) / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1))) + (helper.getStartAfterPadding() - helper.getDecoratedStart(view)));
    }

    /**
     * Estimates the total scroll length. Unmeasured it is the item count. Measured it is the
     * average visible item size times state.getItemCount(), so 100 times 20 gives 2000, truncated by the int
     * cast.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper helper, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean measured) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!measured) {
            return state.getItemCount();
        }
        return (int) ((float) (helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view)) / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1) * state.getItemCount());
    }

    // Converts a value given in sourceUnit into targetUnit.
    public static final double convertDuration(double value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        // convert asks how many target units make up one source unit. Seconds to milliseconds
        // gives 1000, so the value is multiplied.
        long convert = kotlin.time.DurationUnitKt.toTimeUnit(targetUnit).convert(1L, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit));
        if (convert > 0L) {
            return value * convert;
        }
        // When the target unit is larger, that count truncates to 0, so the code divides by the
        // number of source units in one target unit instead. Milliseconds to seconds divides by
        // 1000.
        return value / kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit).convert(1L, kotlin.time.DurationUnitKt.toTimeUnit(targetUnit));
    }

    /**
     * Deletes every BuildNameBean row whose waterMarkTag equals name. Without a database nothing
     * is deleted.
     */
    public static void deleteBuildNames(String name) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return;
        }
        try {
            List<BuildNameBean> all = findBuildNames(dbManager, name);
            if (all == null || all.isEmpty()) {
                return;
            }
            for (BuildNameBean commonBean : all) {
                BuildNameBean commonBean3 = commonBean;
                // The catch sits outside the loop, so a failing delete stops the rest of the rows
                // from being removed.
                dbManager.delete(commonBean3);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no database manager is set, and also when the lookup failed. Otherwise it
     * returns the rows re-sorted in memory.
     */
    public static List<BuildNameBean> queryBuildNames(String name) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return null;
        }
        List<BuildNameBean> findBuildNames = findBuildNames(dbManager, name);
        if (findBuildNames != null && !findBuildNames.isEmpty()) {
            // The comparator's order replaces the orderBy applied by findBuildNames.
            Collections.sort(findBuildNames, new androidx.viewpager2.widget.ListOrderComparator(4));
        }
        return findBuildNames;
    }

    /**
     * Selects rows by exact waterMarkTag, ordered by buildNameId. A DbException is printed and
     * turned into a null result.
     */
    public static List findBuildNames(DbManager dbManager , String str) {
        try {
            Selector orderBy = dbManager.selector(BuildNameBean.class).where("waterMarkTag", "=", str).orderBy("buildNameId", false);
            return orderBy.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List getCopyrightNames() {
        List<BuildNameBean> queryBuildNames = queryBuildNames("Copyright");
        // When there are several rows, the first one after queryBuildNames' sort supplies the id.
        String saveBuildName = (queryBuildNames == null || queryBuildNames.size() == 0) ? saveBuildName("Copyright", BaseApplication.getString2(R.string.copyright)) : queryBuildNames.get(0).buildNameId;
        List items = BitmapUtils.queryBuildEdits("Copyright", saveBuildName);
        Collections.sort(items, new androidx.viewpager2.widget.ListOrderComparator(7));
        return items;
    }

    /**
     * The id is the current time in milliseconds as text. The id is returned even when no manager
     * exists or the save fails, so it may not refer to a stored row.
     */
    public static String saveBuildName(String str, String str2) {
        com.melvevel.project.data.db.BuildNameBean commonBean = new com.melvevel.project.data.db.BuildNameBean();
        commonBean.buildNameId = System.currentTimeMillis() + "";
        commonBean.title = str2;
        commonBean.waterMarkTag = str;
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null) {
            try {
                dbManager.save(commonBean);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return commonBean.buildNameId;
    }

    /**
     * Joins the selected parts with "_" and adds ".jpg", or "_o.jpg" when original is true.
     */
    public static String buildFileName(List list, boolean original) {
        if (list == null) {
            list = CameraHelper.getEngineeringBuildList();
        }
        String str = PreferenceStore.instance.getString("key_filename_position_filenameutilEngineering");
        // The preference holds comma-separated list indexes. When it is empty, split stays null,
        // nothing is appended and the fallback name is used.
        String[] split = !TextUtils.isEmpty(str) ? str.split(",") : null;

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            BuildEditBean commonBean = (BuildEditBean) list.get(i);
            if (split != null) {
                if (commonBean.isSelect) {
                    String part = "";
                    // Parts are added in list order, not in the order the preference lists them.
                    // An index repeated in the preference is used only once, because of the break.
                    String str2 = i + "";
                    if (split.length > 0) {
                        int j = 0;
                        while (true) {
                            if (j >= split.length) {
                                break;
                            }
                            if (split[j].equals(str2)) {
                                String content = commonBean.content;
                                if (content != null) {
                                    String str3 = content.replaceAll(" ", "-");
                                    // Items with position 8 use the current time formatted as
                                    // yyyyMMdd-HHmmss instead of their text, but only when content
                                    // is non-null.
                                    if (commonBean.position == 8) {
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
                                        Date date = new Date(System.currentTimeMillis());
                                        part = simpleDateFormat.format(date);
                                    } else {
                                        part = str3.replaceAll(" ", "-");
                                    }
                                }
                                // Every part after the first gets a "_" prefix. A selected item
                                // with null content still adds an empty part, so "_" can appear
                                // twice in a row.
                                if (stringBuffer.toString() != null && stringBuffer.toString().length() != 0) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("_" + part);
                                    stringBuffer.append(sb.toString());
                                } else {
                                    stringBuffer.append(part);
                                }
                                break;
                            } else {
                                j++;
                            }
                        }
                    }
                }
            }
        }
        // When no part was added, the name comes from CameraHelper.generatePhotoName(null) and
        // ignores the original flag.
        if (stringBuffer.toString() == null || stringBuffer.toString().length() == 0) {
            return CameraHelper.generatePhotoName(null).concat(".jpg");
        }
        if (original) {
            stringBuffer.append("_o.jpg");
        } else {
            stringBuffer.append(".jpg");
        }

        return stringBuffer.toString();
    }

    public static void openGooglePlay(Context context, String str) {
        try {
            Log.e("ceshi", "jumpGooglePlay: packageName == " + str);
            if (TextUtils.isEmpty(str)) {
                str = context.getPackageName();
            }
            Log.e("ceshi", "jumpGooglePlay: applicationId == " + context.getPackageName() + ", " + str);
            Uri parse = Uri.parse("market://details?id=" + str);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(parse);
            // Pinning the intent to the store package makes resolveActivity fail when the store
            // app is missing. That is what sends the call to the web fallback.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // The web fallback is started without the extra flag used for the store intent.
                Intent dataAndType = new Intent("android.intent.action.VIEW");
                dataAndType.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + str));
                if (dataAndType.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(dataAndType);
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides the input by 1000 and splits the quotient as milliseconds. For example, 3723456000
     * gives 3723456, which splits into 1 h, 2 min, 3 s and 456, producing "01:02:03.456". Hours
     * are not limited to two digits.
     */
    public static String formatDuration(long duration) {
        long millis = duration / 1000;
        long hours = millis / 3600000;
        TimeUnit timeUnit = TimeUnit.HOURS;
        long minutes = (millis - timeUnit.toMillis(hours)) / 60000;
        long afterHours = millis - timeUnit.toMillis(hours);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        long seconds = (afterHours - timeUnit2.toMillis(minutes)) / 1000;
        long rest = millis - timeUnit.toMillis(hours) - timeUnit2.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds);
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(rest));
    }

    /**
     * The key is a fixed prefix followed by str. A true flag stores an empty string and
     * false stores "KEY_ISSYSTEM_FILENAME", so readers must compare against these exact values.
     */
    public static void saveSystemFlag(String str, boolean system) {
        String str2 = "key_issystem_filename_filenameutil" + str;
        if (system) {
            PreferenceStore.instance.putString(str2, "");
        } else {
            PreferenceStore.instance.putString(str2, "KEY_ISSYSTEM_FILENAME");
        }
    }

    /**
     * Supplies the object whose toString is used.
     */
    public abstract Object delegate();

    @Override
    public String toString() {
        // mode is always 3, so the delegate's text is returned and the default branch is never
        // reached.
        switch(mode) {
            case 3:
                return this.delegate().toString();
            default:
                return super.toString();
        }
    }
}
