/*
 * Gathers unrelated static helpers with abstract hooks that subclasses fill in. The helpers cover
 * locale and array checks, camera rotation maths, curve-fit construction, index validation,
 * lenient string formatting and supplier wrapping. The "Engineering" watermark helpers share the
 * database in DatabaseHolder.db and a selected-index preference in PreferenceStore. In
 * initEngineeringDefaults, data flows through getEngineeringEdits, then getBuildNames and
 * queryBuildNames, and then saveEngineeringEdits for each build name. When a selected set holds
 * exactly 17 edit rows, that path widens it with three default rows. The abstract members are
 * layout callbacks and curve-evaluation methods, and createInterpolator returns MonotonicCurveFit,
 * LinearCurveFit or ConstantCurveFit as instances of this type.
 */
package watermark;

import app.util.AppUtils;

import app.crypto.PrimitiveKeyManager;

import ads_mobile_sdk.gn;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import api.ApiClient;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;

import collection.ArrayBackedList;

import curvefit.ConstantCurveFit;
import curvefit.LinearCurveFit;
import curvefit.MonotonicCurveFit;

import database2.DatabaseHolder;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import params.ParamsType;

import app.signals.SignalsHolder;

import app.prefs.PreferenceStore;

import supplier.MemoizingSupplier;
import supplier.NonSerializableMemoizingSupplier;
import supplier.Supplier;

import camera.CameraLogger;

import feature.ClientConnection;

import app.filename.BitmapUtils;

import log.LogUtil;

public abstract class WatermarkUtils {
    /**
     * 是否为中文环境
     */
    public static boolean isChinese() {
        // Reads the primary locale from the application resources' configuration, so the answer
        // follows the app's current configuration rather than a value passed in.
        Locale locale = BaseApplication.instance.getResources().getConfiguration().locale;
        String lg = locale.getLanguage();
        // A substring match on the language code, so any language code containing "zh" yields
        // true.
        return lg.contains("zh");
    }

    /**
     * Scans only the first end slots, and stops at the first null after calling
     * PrimitiveKeyManager.throwNullPointer with a message built from that index; slots at or past
     * end are not checked.
     */
    public static void checkNoNullElements(int end, Object[] array) {
        for (int i = 0; i < end; i++) {
            if (array[i] == null) {
                PrimitiveKeyManager.throwNullPointer(gn.j(i, "at index "));
                return;
            }
        }
    }

    /**
     * Nulls the half-open range from fromIndex up to but not including toIndex; when fromIndex is
     * not below toIndex nothing changes.
     */
    public static final void clearRange(int fromIndex, int toIndex, Object[] array) {
        int i = fromIndex;
        while (i < toIndex) {
            array[i] = null;
            i++;
        }
    }

    public static int computeCameraOrientation(int sensorOrientation, int deviceOrientation,
                                               boolean isFront) {
        // Front cameras subtract the sensor angle and back cameras add it, with +360 keeping the
        // front result non-negative; for example front, sensor 270, device 90 gives
        // (90-270+360)%360 = 180, and back, sensor 90, device 270 gives 0.
        int cameraOrientation =
                isFront
                        ? (deviceOrientation - sensorOrientation + 360) % 360
                        : (deviceOrientation + sensorOrientation) % 360;

        // Logging is gated on level 2 for the truncated tag, and the returned value does not
        // depend on it.
        if (CameraLogger.isLoggable(2, CameraLogger.truncateTag("CameraOrientationUtil"))) {
            CameraLogger.debug("CameraOrientationUtil");
        }
        return cameraOrientation;
    }

    /**
     * Builds a curve fit: type 0 is monotonic, type 2 (or a single point) is constant,
     * any other type is linear.
     */
    public static WatermarkUtils createInterpolator(int type, double[] time, double[][] values) {
        // A single sample cannot define slopes, so any requested type falls through to the
        // constant fit.
        if (time.length == 1) {
            type = 2;
        }
        double previous = 0.0d;
        if (type == 0) {
            MonotonicCurveFit monotonicFit = new MonotonicCurveFit();
            int length = time.length;
            int dimensions = values[0].length;
            // One slope per interval between neighbouring samples and one tangent per sample, each
            // with one column per value dimension; time and values must have the same length, and
            // values needs at least one row.
            double[][] slopes = (double[][]) Array.newInstance((Class<?>) Double.TYPE, length - 1,
                    dimensions);
            double[][] tangents =
                    (double[][]) Array.newInstance((Class<?>) Double.TYPE, length, dimensions);
            for (int column = 0; column < dimensions; column++) {
                int row = 0;
                while (row < length - 1) {
                    int next = row + 1;
                    // Consecutive time values must differ, because their gap is the divisor of the
                    // slope.
                    double interval = time[next] - time[row];
                    double[] slopeRow = slopes[row];
                    double nextValue = values[next][column];
                    double value = values[row][column];
                    slopeRow[column] = (nextValue - value) / interval;
                    // The first tangent copies the first slope, interior tangents average the
                    // slopes on either side, and the last tangent copies the last slope.
                    if (row == 0) {
                        tangents[row][column] = slopes[row][column];
                    } else {
                        double[] tangentRow = tangents[row];
                        double previousSlope = slopes[row - 1][column];
                        double slope = slopes[row][column];
                        tangentRow[column] = (previousSlope + slope) * 0.5d;
                    }
                    row = next;
                }
                tangents[length - 1][column] = slopes[length - 2][column];
            }
            // A second pass limits tangents so each segment stays monotonic; the first pass must
            // finish for every column first, because each segment reads tangents at both of its
            // ends.
            for (int row = 0; row < length - 1; row++) {
                for (int column = 0; column < dimensions; column++) {
                    double slope = slopes[row][column];
                    // A flat segment forces both end tangents to zero, so the curve cannot
                    // overshoot between two equal values.
                    if (slope == 0.0d) {
                        tangents[row][column] = 0.0d;
                        tangents[row + 1][column] = 0.0d;
                    } else {
                        double startRatio = tangents[row][column] / slope;
                        int next = row + 1;
                        double endRatio = tangents[next][column] / slope;
                        double magnitude = Math.hypot(startRatio, endRatio);
                        // When the ratios are too large, both tangents are rescaled to length 3
                        // along the same direction. For example, slope 1 with tangents 12 and 0
                        // gives ratios 12 and 0, magnitude 12, scale 0.25, and new tangents 3 and
                        // 0.
                        if (magnitude > 9.0d) {
                            double scale = 3.0d / magnitude;
                            tangents[row][column] = scale * startRatio * slopes[row][column];
                            tangents[next][column] = scale * endRatio * slopes[row][column];
                        }
                    }
                }
            }
            monotonicFit.time = time;
            monotonicFit.values = values;
            monotonicFit.tangents = tangents;
            return monotonicFit;
        }
        // Any type other than 0 and 2 gives a linear fit that keeps the sample arrays as given.
        if (type != 2) {
            LinearCurveFit linearFit = new LinearCurveFit();
            int dimensions = values[0].length;
            linearFit.time = time;
            linearFit.values = values;
            if (dimensions > 2) {
                double last = 0.0d;
                int index = 0;
                // For each row, this walk reads the first value column and passes the differences
                // to Math.hypot, but the result is discarded; the returned fit does not depend on
                // it.
                while (index < time.length) {
                    double current = values[index][0];
                    if (index > 0) {
                        Math.hypot(current - previous, current - last);
                    }
                    index++;
                    last = current;
                    previous = last;
                }
            }
            return linearFit;
        }
        // The constant fit keeps only the first time and its value row; later samples are ignored.
        double startTime = time[0];
        double[] startValues = values[0];
        ConstantCurveFit constantFit = new ConstantCurveFit();
        constantFit.time = startTime;
        constantFit.values = startValues;
        return constantFit;
    }

    public ApiClient createStaticClientBuilder(Context context, Looper looper, SignalsHolder settings,
                                               Object options, ConnectionCallbacks callbacks,
                                               ConnectionFailedListener failedListener) {
        // Both listeners are cast to ClientConnection, so passing any other implementation throws
        // ClassCastException before buildClient runs.
        return buildClient(context, looper, settings, options, (ClientConnection) callbacks,
                (ClientConnection) failedListener);
    }

    public ApiClient buildClient(Context context, Looper looper, SignalsHolder settings,
                                 Object options, ClientConnection callbacks,
                                 ClientConnection failedListener) {
        // The base version always throws, so a subclass must override buildClient for
        // createStaticClientBuilder to return a client.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * The argument is passed to queryBuildNames, which matches it against the waterMarkTag column,
     * so every name row with that tag is deleted. The call does nothing when no database is set or
     * the query fails.
     */
    public static void deleteBuildNames(String buildNameId) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) return;
        List<BuildNameBean> buildNameBeans = queryBuildNames(dbManager, buildNameId);
        // The catch sits outside the loop, so one failed delete skips the rows after it.
        try {
            if (buildNameBeans != null && !buildNameBeans.isEmpty()) {
                for (BuildNameBean buildNameBean : buildNameBeans) {
                    dbManager.delete(buildNameBean);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public static void saveEngineeringEdits(String nameID) {
        List<BuildEditBean> editBeans =
                BitmapUtils.queryBuildEdits("Engineering", nameID);
        if (editBeans == null || editBeans.size() == 0) {
            return;
        }
        int num = editBeans.size();
        // Only a set of exactly 17 edit rows is widened; any other count leaves the stored rows
        // untouched. After the three defaults are inserted the set holds 20, so the same saved set
        // no longer matches this check.
        if (num == 17) {
            Collections.sort(editBeans, new androidx.viewpager2.widget.ListOrderComparator(12));
            ArrayList defaultBeans = createDefaultEngineeringEdits();
            // The three default rows go in at index 5, after the sort, so they land at fixed
            // positions 5, 6 and 7 and push the later rows back by three.
            editBeans.addAll(5, defaultBeans);
            for (int j = 0; j < editBeans.size(); j++) {
                BuildEditBean editBean = editBeans.get(j);
                // Only rows without an id, such as the new defaults, get one; appending the loop
                // index keeps ids distinct when several rows are made within the same millisecond.
                if (editBean.buildEditBeanId == null) {
                    editBean.buildEditBeanId =
                            "Engineering_" + System.currentTimeMillis() + j;
                }
                editBean.waterMarkTag = "Engineering";
                // Positions are rewritten from 0 upward so the stored order matches the widened
                // list.
                editBean.position = j;
                editBean.buildNameId = nameID;
            }
            DbManager db = DatabaseHolder.db;
            if (db != null) {
                for (BuildEditBean bean : editBeans) {
                    try {
                        // Each row is saved on its own, so a failure on one row is logged and the
                        // rest are still saved.
                        db.saveOrUpdate(bean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static String formatTemplate(String template, Object... args) {
        // The initial capacity assumes about 16 characters per argument, and the builder grows
        // past that if needed.
        int totalArgsCharCount = template.length() + args.length * 16;
        StringBuilder builder = new StringBuilder(totalArgsCharCount);
        int templateStartIndex = 0;
        int argIndex;
        int placeholderIndex;
        // Each pass copies the text before the next "%s" and then the next argument. It stops when
        // arguments run out, leaving any remaining "%s" literal, or when no placeholder is left.
        for (argIndex = 0;
             argIndex < args.length
                     && (placeholderIndex = template.indexOf("%s", templateStartIndex)) != -1;
             templateStartIndex = placeholderIndex + 2) {
            String prefixTemplate = template.substring(templateStartIndex, placeholderIndex);
            builder.append(prefixTemplate);
            Object arg = args[argIndex++];
            String argText = safeToString(arg);
            builder.append(argText);
        }
        int i = template.length();
        String suffix = template.substring(templateStartIndex, i);
        builder.append(suffix);
        // Arguments without a placeholder are appended in brackets; for example, "a %s b" with
        // arguments 1 and 2 gives "a 1 b [2]".
        if (argIndex < args.length) {
            String string = " [";
            do {
                builder.append(string);
                Object arg = args[argIndex++];
                String argText = safeToString(arg);
                builder.append(argText);
                string = ", ";
            } while (argIndex < args.length);
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns null when there is no database or the query failed, and an empty list unchanged; a
     * non-empty list is re-sorted in place before it is returned.
     */
    public static List getBuildNames(String waterMarkTag) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) return null;
        List<BuildNameBean> buildNameBeans = queryBuildNames(dbManager, waterMarkTag);
        boolean hasBeans = buildNameBeans != null;
        if (hasBeans && !buildNameBeans.isEmpty()) {
            Collections.sort(buildNameBeans, new androidx.viewpager2.widget.ListOrderComparator(4));
            return buildNameBeans;
        }
        return buildNameBeans;

    }

    public static List queryBuildNames(DbManager dbManager, String waterMarkTag) {
        try {
            // Filters by exact tag and orders by buildNameId with false passed as the descending
            // flag; getBuildNames then re-sorts the result.
            return dbManager.selector(BuildNameBean.class).where("waterMarkTag", "=", waterMarkTag)
                    .orderBy("buildNameId", false).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract ParamsType getParamsType();

    public abstract Integer getResultType();

    public static List getEngineeringEdits() {
        List<BuildNameBean> buildNameBeans = getBuildNames(
                "Engineering");
        String nameId;
        // When no build name exists yet, one is created with the localized engineering title and
        // its new id is used.
        if (buildNameBeans == null || buildNameBeans.size() == 0) {
            String name = BaseApplication.getString2(R.string.engineering_name);
            String value = "Engineering";
            nameId = createBuildName(value, name);

        } else {
            PreferenceStore companion = PreferenceStore.instance;
            // The stored selection is clamped to the last build name when it points past the end,
            // and the clamped value is written back so later reads agree.
            int selectIndex = companion.prefs.getInt("key_wmengineerutil_select", 0);
            if (selectIndex >= buildNameBeans.size()) {
                selectIndex = buildNameBeans.size() - 1;
                companion.putInt(selectIndex, "key_wmengineerutil_select");
            }
            nameId = buildNameBeans.get(selectIndex).buildNameId;
        }
        List editBeans = BitmapUtils.queryBuildEdits(
                "Engineering", nameId);
        Collections.sort(editBeans, new androidx.viewpager2.widget.ListOrderComparator(11));
        return editBeans;
    }

    public static String createBuildName(String waterMarkTag, String name) {
        BuildNameBean buildNameBean = new BuildNameBean();
        // The id is the current time in milliseconds as decimal text, so two names created in the
        // same millisecond would get the same id.
        buildNameBean.buildNameId = "" + System.currentTimeMillis();
        buildNameBean.title = name;
        buildNameBean.waterMarkTag = waterMarkTag;

        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null) {
            try {
                dbManager.save(buildNameBean);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        // The id is returned even when no database is set or the save failed, so callers cannot
        // tell whether the row exists.
        return buildNameBean.buildNameId;
    }

    public static String describeCaptureModes(int flags) {

        List<String> items = new ArrayList();
        // Names are emitted in a fixed order, 4 then 1 then 2, regardless of bit value; for
        // example flags 5 gives "IMAGE_CAPTURE|PREVIEW", and 0 gives an empty string.
        if ((flags & 4) != 0) items.add("IMAGE_CAPTURE");
        if ((flags & 1) != 0) items.add("PREVIEW");
        if ((flags & 2) != 0) items.add("VIDEO_CAPTURE");
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append("|");
            }
        }
        return builder.toString();
    }

    public static int surfaceRotationToDegrees(int deviceRotation) {
        // Maps rotation codes 0 to 3 to quarter turns in degrees.
        switch (deviceRotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                // An unknown code is reported and treated as 0 degrees instead of throwing.
                LogUtil.reportError(gn.j(deviceRotation, "Unsupported surface rotation: "));
                return 0;
        }
    }

    public static Supplier wrapIfNeeded(Supplier value) {
        // Suppliers that are already MemoizingSupplier or NonSerializableMemoizingSupplier are
        // returned as is, so wrapping twice has no extra effect. Other suppliers are wrapped
        // according to whether they are Serializable.
        if (!(value instanceof NonSerializableMemoizingSupplier)) {
            return (value instanceof MemoizingSupplier) ? value :
                    (value instanceof Serializable) ? new MemoizingSupplier(value) :
                            new NonSerializableMemoizingSupplier(value);
        }
        return value;
    }

    public static void initEngineeringDefaults() {
        BitmapUtils.initWatermarkData("Engineering");
        List editBeans = getEngineeringEdits();
        // Upgrading runs only when the currently selected engineering set has exactly 17 rows.
        boolean hasDefaults = editBeans != null && editBeans.size() == 17;
        if (hasDefaults) {
            List<BuildNameBean> buildNameBeans = getBuildNames(
                    "Engineering");
            if (buildNameBeans != null) {
                boolean hasNames = buildNameBeans.size() != 0;
                if (hasNames) {
                    // Every build name is widened, not just the selected one, because the set for
                    // each name is checked and saved separately.
                    for (int j = 0; j < buildNameBeans.size(); j++) {
                        BuildNameBean buildNameBean = buildNameBeans.get(j);
                        String nameId = buildNameBean.buildNameId;
                        saveEngineeringEdits(nameId);
                    }
                    return;
                }
            }
            // With no build names, a fresh name is created and widened; its query may return no
            // rows, and then saveEngineeringEdits simply returns.
            String name = BaseApplication.getString2(R.string.engineering_name);
            String value = "Engineering";
            String nameId = createBuildName(value, name);
            saveEngineeringEdits(nameId);
        }
    }

    /**
     * All three defaults are clickable and unselected, with localized titles; their id, tag,
     * position and name id are filled in later by saveEngineeringEdits.
     */
    public static ArrayList createDefaultEngineeringEdits() {
        ArrayList<BuildEditBean> defaultBeans = new ArrayList<>();

        BuildEditBean safetyBean = new BuildEditBean();
        safetyBean.isClick = true;
        safetyBean.isSelect = false;
        safetyBean.title = BaseApplication.getString2(R.string.Safety);
        BuildEditBean materialBean = new BuildEditBean();
        materialBean.isClick = true;
        materialBean.isSelect = false;
        materialBean.title = BaseApplication.getString2(R.string.Material);

        BuildEditBean qualityBean = new BuildEditBean();
        qualityBean.isClick = true;
        qualityBean.isSelect = false;
        qualityBean.title = BaseApplication.getString2(R.string.Quality);

        defaultBeans.add(safetyBean);
        defaultBeans.add(materialBean);
        defaultBeans.add(qualityBean);
        return defaultBeans;

    }

    public static String safeToString(Object obj) {
        // A null argument prints as "null" instead of failing.
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception exception) {
            // The fallback uses the class name and identity hash in hex instead of calling
            // toString again, so a throwing toString cannot recur while the warning is built.
            String className = obj.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(obj));
            int classNameLength = className.length();
            int hashLength = String.valueOf(hash).length();
            String objectText = gn.s(new StringBuilder(classNameLength + 1 + hashLength),
                    className, "@", hash);
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectText), exception);
            String exceptionName = exception.getClass().getName();
            int capacity = objectText.length() + 8;
            StringBuilder builder = new StringBuilder(capacity + exceptionName.length() + 1);
            gn.B(builder, "<", objectText, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Positions allow end to equal size, so the valid range is 0 <= start <= end <= size.
        if (start < 0 || end < start || end > size) {
            String badPosition;
            // A bad start is reported first. If start is fine and end is in range, the problem
            // must be end < start; for example start 2, end 1, size 5 picks the middle message.
            if (start < 0 || start > size) {
                badPosition = badPositionIndex(start, size, "start index");
            } else if (end >= 0 && end <= size) {
                badPosition = AppUtils.lenientFormat(
                        "end index (%s) must not be less than start index (%s)", end, start);
            } else {
                badPosition = badPositionIndex(end, size, "end index");
            }
            throw new IndexOutOfBoundsException(badPosition);
        }
    }

    /**
     * The default does nothing, so subclasses override it only when they need the attach event.
     */
    public void onChildAttached(int position, View view) {
    }

    public abstract boolean onChildDetached(int position, View view);

    public abstract void onStateChanged(int state);

    public void onReset() {

    }

    public abstract void onTouchMove(View core, float deltaX, float deltaY);


    public abstract int getChildStart(int left, View core);


    public abstract int getChildEnd(int right, View core);

    public abstract void onLayoutChild(View child, int layoutDirection, int parentWidth);


    /**
     * The default ignores size changes.
     */
    public void onSizeChanged(int width, int height) {
    }

    /**
     * The default reports no padding.
     */
    public int getPadding() {
        return 0;
    }


    public static String badPositionIndex(int index, int size, String desc) {
        // A negative index is reported before size is checked. With a negative size the error is
        // reported and null is returned, so the caller's exception then has no message.
        if (index < 0) {
            return AppUtils.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size >= 0) {
            return AppUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        } else {
            LogUtil.reportError(gn.j(size, "negative size: "));
            return null;
        }
    }


    public static void checkElementIndex(int index, int size) {
        String str;
        // Element indices must satisfy 0 <= index < size; index 3 with size 3 is out of range,
        // unlike a position.
        if (index < 0 || index >= size) {
            if (index < 0) {
                str = AppUtils.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size >= 0) {
                str = AppUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                // When size is negative and index is not, the error is reported and the method
                // returns without throwing.
                LogUtil.reportError(gn.j(size, "negative size: "));
                return;
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    /**
     * The default offset is 0.
     */
    public int getOffset(View core) {
        return 0;
    }

    /**
     * The evaluation methods are implemented by the curve fits that createInterpolator builds.
     */
    public abstract double evaluate(double d);

    public abstract void evaluateFloatInto(double d, float[] output);

    public abstract void evaluateInto(double d, double[] output);

    public abstract void evaluateDerivativeInto(double d, double[] output);

    public abstract double evaluateDerivative(double d);

    public abstract double[] getKnots();

    public static final String arrayToString(Object[] array, int offset, int length,
                                             ArrayBackedList collection) {
        // The capacity is only a starting guess of about three characters per element plus the
        // brackets.
        StringBuilder sb = new StringBuilder(length * 3 + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Reads length elements starting at offset; for example offset 1 and length 2 over [a,
            // b, c] gives "[b, c]".
            Object element = array[offset + i];
            // An element that is the collection itself prints as a marker, so a collection that
            // contains itself does not recurse while printing.
            sb.append(element == collection ? "(this Collection)" : element);
        }
        return sb.append("]").toString();
    }
}
