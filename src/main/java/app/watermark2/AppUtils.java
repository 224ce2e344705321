/*
 * Static helpers for a camera app. They store display flags and a definition level in
 * PreferenceStore as string tokens, format longitude and latitude text, and load or delete
 * WMContentHistoryBean rows through DatabaseHolder.db. They also pick the current Custom2 build
 * items, convert f3_2 trees and plain Java values into o_2 wrappers, and lazily create shared
 * singletons. Most methods read global state (PreferenceStore.instance, BaseApplication.instance,
 * DatabaseHolder.db), so that state must be set up before they are called. The class keeps no
 * state of its own apart from the singleton fields it fills.
 */
package app.watermark2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.f3_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.data.db.WMContentHistoryBean;

import app.collections.CollectionUtils;
import app.collections.EmptySets;
import database2.DatabaseHolder;
import app.filename.BitmapUtils;
import app.filename.FileNameUtil;
import log.Logger2;
import app.prefs.PreferenceStore;
import text.StringFormatter;
import app.util2.FileUtil;
import app.util2.MainThreadPoster;
import app.util2.SingletonHolderA;
import app.util2.SingletonHolderE;
import app.util2.SingletonHolderG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public abstract class AppUtils {

    /**
     * Stores the level as one of four string tokens under key_definition_gq; any value outside
     * 0..3, such as -1 or 7, is saved as type0, so getDefinitionType later returns 0 for it.
     */
    public static void setDefinitionType(int i) {
        if(i == 0){
        	PreferenceStore.instance.putString("key_definition_gq", "value_definition_type0");
        }else if(i == 1){
        	PreferenceStore.instance.putString("key_definition_gq", "value_definition_type1");
        }else if(i == 2){
        	PreferenceStore.instance.putString("key_definition_gq", "value_definition_type2");
        }else if(i == 3){
        	PreferenceStore.instance.putString("key_definition_gq", "value_definition_type3");
        }else{
        	PreferenceStore.instance.putString("key_definition_gq", "value_definition_type0");
        }

      
    }
    
    
    /**
     * Saves the flag as the token value_true or value_false; isTopLeftLogoWatermarkEnabled reads
     * it back by exact match.
     */
    public static void wfsetShowTopleftlogoWatermark(boolean golHas){
    	if(golHas){
    		PreferenceStore.instance.putString("key_show_topleftlogo_watermark", "value_true");
    	}else{
    		PreferenceStore.instance.putString("key_show_topleftlogo_watermark", "value_false");
    	}
    }
	
    public static void wfsetShowToprightlogoWatermark(boolean golHas){
    	if(golHas){
    		PreferenceStore.instance.putString("key_show_toprightlogo_watermark", "value_true");
    	}else{
    		PreferenceStore.instance.putString("key_show_toprightlogo_watermark", "value_false");
    	}
    }
    
    
    /**
     * Builds an o_2 tree from an f3_2 tree: a null input gives o_2.cp, and the case 4 branch
     * recurses into every child from t(), so nested entries are converted depth first.
     */
    public static com.google.android.gms.internal.measurement.o_2 convertEntity(f3_2 value) {
		if (value == null) {
			return com.google.android.gms.internal.measurement.o_2.cp;
		}

		// the type code from y() is offset by one
		switch (value.y() - 1) {
			case 1: {
				if (value.x()) {
					return new com.google.android.gms.internal.measurement.r_2(value.s());
				}
				return com.google.android.gms.internal.measurement.o_2.jp;
			}
			case 2: {
				if (value.w()) {
					return new com.google.android.gms.internal.measurement.h_2(value.q());
				}
				// When w() is false a wrapper is still built, holding null instead of q().
				return new com.google.android.gms.internal.measurement.h_2(null);
			}
			case 3: {
				if (value.v()) {
					return new com.google.android.gms.internal.measurement.f_2(value.u());
				}
				return new com.google.android.gms.internal.measurement.f_2(null);
			}
			case 4: {
				List<f3_2> params = value.t();
				List<com.google.android.gms.internal.measurement.o_2> paramValues = new ArrayList<com.google.android.gms.internal.measurement.o_2>();
				for (f3_2 e : params) {
					paramValues.add(convertEntity(e));
				}
				String functionName = value.r();
				return new com.google.android.gms.internal.measurement.p_2(functionName, paramValues);
			}
			// Unknown codes return null; inside the case 4 loop that null is added to paramValues
			// as it is.
			default: {
				Logger2.warn("Unknown type found. Cannot convert entity");
				return null;
			}
		}
	}
    
    
	/**
	 * Wraps a plain Java value graph recursively: null gives o_2.dp, while strings, numbers,
	 * booleans, maps and lists get their own wrapper types. Any other type, such as Float or an
	 * array, logs a warning and returns null, and that null can end up nested inside a map or list
	 * wrapper.
	 */
	public static com.google.android.gms.internal.measurement.o_2 wrapObject(Object value) {
		if (value == null) {
			return com.google.android.gms.internal.measurement.o_2.dp;
		}

		if (value instanceof String) {
			return new com.google.android.gms.internal.measurement.r_2((String) value);
		} else if (value instanceof Double) {
			return new com.google.android.gms.internal.measurement.h_2((Double) value);
		} else if (value instanceof Long) {
			// Long and Integer are widened to double, so a Long above 2^53, such as
			// 9007199254740993, loses its last digit of precision.
			return new com.google.android.gms.internal.measurement.h_2(((Long) value).doubleValue());
		} else if (value instanceof Integer) {
			return new com.google.android.gms.internal.measurement.h_2(((Integer) value).doubleValue());
		} else if (value instanceof Boolean) {
			return new com.google.android.gms.internal.measurement.f_2((Boolean) value);
		} else if (value instanceof Map<?, ?>) {
			Map<Object, Object> map = (Map<Object, Object>) value;
			com.google.android.gms.internal.measurement.l_2 valueMap = new com.google.android.gms.internal.measurement.l_2();
			for (Object key : map.keySet()) {
				// The value is wrapped before the key is checked, so an entry with a null key is
				// wrapped and then dropped.
				com.google.android.gms.internal.measurement.o_2 wrappedValue = wrapObject(map.get(key));
				if (key != null) {
					// Non-string keys are stored under their toString() text, so two different
					// keys with equal text collapse into one entry.
					String stringKey = key instanceof String ? (String) key : key.toString();
					valueMap.b(stringKey, wrappedValue);
				}
			}
			return valueMap;
		} else if (value instanceof List<?>) {	
			List<Object> list = (List<Object>) value;
			com.google.android.gms.internal.measurement.e valueList = new com.google.android.gms.internal.measurement.e();
			for (Object obj : list) {
				com.google.android.gms.internal.measurement.o_2 wrappedObj = wrapObject(obj);
				valueList.x(valueList.d(), wrappedObj);
			}
			return valueList;
		}

		Logger2.warn("Invalid value type");
		return null;
	}


    /**
     * Double-checked lazy creation: the unlocked read skips the lock once the instance exists, and
     * the second check inside the lock keeps two racing threads from both constructing it.
     */
    public static SingletonHolderA getSingletonA() {
        if (SingletonHolderA.instance != null) {
            return SingletonHolderA.instance;
        }

        synchronized (SingletonHolderA.class) {
            if (SingletonHolderA.instance == null) {
                SingletonHolderA.instance = new SingletonHolderA(0);
            }
        }

        return SingletonHolderA.instance;
    }


    public static SingletonHolderG getSingletonG() {
        if (SingletonHolderG.instance != null) {
            return SingletonHolderG.instance;
        }

        synchronized (SingletonHolderG.class) {
            if (SingletonHolderG.instance == null) {
                SingletonHolderG.instance = new SingletonHolderG(0);
            }
        }

        return SingletonHolderG.instance;
    }


    /**
     * Same lazy pattern, but the MainThreadPoster is kept in FileUtil.instance and guarded by the
     * FileUtil class lock, so FileUtil must not create that field on its own.
     */
    public static MainThreadPoster getSingletonD() {
        if (FileUtil.instance != null) {
            return FileUtil.instance;
        }

        synchronized (FileUtil.class) {
            if (FileUtil.instance == null) {
                FileUtil.instance = new MainThreadPoster(new Handler(Looper.getMainLooper()));// 主线程
            }
        }

        return FileUtil.instance;
    }


    public static SingletonHolderE getSingletonE() {
        if (SingletonHolderE.instance != null) {
            return SingletonHolderE.instance;
        }

        synchronized (SingletonHolderE.class) {
            if (SingletonHolderE.instance == null) {
                SingletonHolderE.instance = new SingletonHolderE();
            }
        }

        return SingletonHolderE.instance;
    }


    /**
     * Throws IndexOutOfBoundsException when index is outside [0, size). For example, index 5 with
     * size 5 gives "index (5) must be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = StringFormatter.format("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    Logger2.logFormatted(String.valueOf(size).length() + 15, "negative size: ", size);
                    return;
                }

                message = StringFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }


    /**
     * Accepts the half-open range [start, end) within size. The message goes by the first failing
     * rule: start out of 0..size, then end out of 0..size, then end below start. For example,
     * start 5, end 3 and size 10 give "end index (3) must not be less than start index (5)".
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start < 0 || start > size
                            ? outOfBoundsMessage(start, size, "start index")
                            : end < 0 || end > size
                            ? outOfBoundsMessage(end, size, "end index")
                            : StringFormatter.format("end index (%s) must not be less than start index (%s)", end, start));
        }
    }


    /**
     * Builds the text used by checkFromToIndex; index equal to size is allowed there, so this
     * wording says "greater than" rather than "less than".
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return StringFormatter.format("%s (%s) must not be negative", desc, index);
        }

        if (size >= 0) {
            return StringFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }

        Logger2.logFormatted(String.valueOf(size).length() + 15, "negative size: ", size);
        return null;
    }


    /**
     * OR-ing offset and byteCount is negative if either one is. The last test uses subtraction,
     * which cannot overflow once offset is within 0..arrayByteCount, so it avoids computing offset
     * + byteCount. Example: size 10, offset 4 and byteCount 7 throw, because 10 - 4 = 6 < 7.
     */
    public static final void checkArrayBounds(long arrayByteCount, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > arrayByteCount || arrayByteCount - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + arrayByteCount + " offset=" + offset + " byteCount=" + byteCount);
        }
    }


    /**
     * Null hashes as 0, and smear(0) is 0, so a null element always yields 0.
     */
    public static int hashOf(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }

    /**
     * Multiplies, rotates left by 15 bits and multiplies again, so hash codes that differ only in
     * low bits spread into different high bits.
     */
    public static int smear(int hashCode) {
        return (int) (0x1b873593 * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51), 15));
    }


    public static Set singletonSet(Object value) {
        Set set = Collections.singleton(value);

        set.getClass();
        return set;
    }


    /**
     * Zero elements return the shared EMPTY_SET, and one element returns an immutable singleton.
     * More elements go into a LinkedHashSet sized from capacityFor, which keeps first-seen order
     * and drops duplicates, so setOf(a, b, a) has two entries in the order a, b.
     */
    public static Set setOf(Object... elements) {

        Set result;
        switch (elements.length) {
            case 0:
                result = EmptySets.EMPTY_SET;

                break;
            case 1:
                result = singletonSet(elements[0]);
                break;
            default:
                result = new LinkedHashSet(CollectionUtils.capacityFor(elements.length));
                int count = elements.length;


                for (int i = 0; i < count; ++i) {
                    Object element = elements[i];

                    result.add(element);
                }

                return result;
        }


        return result;

    }


    /**
     * Checks whether the app's configured language code contains "zh".
     */
    public static boolean isChineseLocale() {
        if (BaseApplication.instance.getResources().getConfiguration().locale.getLanguage().contains("zh")) {
            return true;
        }
        return false;
    }


    /**
     * Returns the sorted items of the selected Custom2 build. If no build name exists yet, one is
     * created with the localized "customize" label and its new id is used.
     */
    public static List getCustom2Items() {
        String buildId = null;

        List<BuildNameBean> data = FileNameUtil.queryBuildNames("Custom2");

        if (data != null && data.size() != 0) {
            int index = PreferenceStore.instance.prefs.getInt("key_wmcustom2util_select", 0);
            // The saved selection can outlast deleted names. For example, with 3 names and a
            // stored 5, the index is clamped to 2 and saved back. putInt takes the value before
            // the key.
            if (index >= data.size()) {
                index = data.size() - 1;
                PreferenceStore.instance.putInt(index,
                        "key_wmcustom2util_select");
            }
            buildId = data.get(index).buildNameId;
        } else {
            buildId = FileNameUtil.saveBuildName("Custom2",
                    BaseApplication.getString2(R.string.customize));
        }

        List items = BitmapUtils.queryBuildEdits("Custom2", buildId);
        // The order comes from the ListOrderComparator built with 8.
        Collections.sort(items, new androidx.viewpager2.widget.ListOrderComparator(8));

        return items;
    }


    /**
     * Only the exact token value_true counts; a missing or any other value reads as false, and the
     * same rule holds for the flag getters below.
     */
    public static boolean isShowLogoWatermark() {
        String k = PreferenceStore.instance.getString("key_show_logo_watermark");
        if (k != null && k.equals("value_true")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Inverse of setDefinitionType: a missing or unrecognized token maps to 0.
     */
    public static int getDefinitionType() {

        String k = PreferenceStore.instance.getString("key_definition_gq");
        if (k != null && k.equals("value_definition_type0")) {
            return 0;
        }
        if (k != null && k.equals("value_definition_type1")) {
            return 1;
        }
        if (k != null && k.equals("value_definition_type2")) {
            return 2;
        }
        if (k != null && k.equals("value_definition_type3")) {
            return 3;
        }

        return 0;
    }

    public static boolean isTopLeftLogoWatermarkEnabled() {
        String k = PreferenceStore.instance.getString("key_show_topleftlogo_watermark");
        if (k != null && k.equals("value_true")) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean isTopRightLogoWatermarkEnabled() {
        String k = PreferenceStore.instance.getString("key_show_toprightlogo_watermark");
        if (k != null && k.equals("value_true")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isTakeCameraVoiceEnabled() {
        String k = PreferenceStore.instance.getString("key_takecamera_voice");
        if (k != null && k.equals("value_true")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isCustomFilenameEnabled() {
        String k = PreferenceStore.instance.getString("key_custom_filename_new1");
        if (k != null && k.equals("value_true")) {
            return true;
        } else {
            return false;
        }
    }



    public static boolean isVerticalMirrorEnabled() {
        String k = PreferenceStore.instance.getString("key_verticalmirror_picture");
        if (k != null && k.equals("value_true")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isHorizontalMirrorEnabled() {
        String k = PreferenceStore.instance.getString("key_horimirror_picture");
        if (k != null && k.equals("value_true")) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean isMirrorPictureEnabled() {
        String k = PreferenceStore.instance.getString("key_mirro_picture");
        if (k != null && k.equals("value_true")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The path is returned only when a file still exists there, so a stale saved path comes back
     * as null.
     */
    public static String getTopLeftLogoPath() {
        String path = PreferenceStore.instance.getString("key_show_topleftlogo_path");
        if (FileUtil.fileExistsAt(path)) {
            return path;
        } else {
            return null;
        }
    }

    public static String getTopRightLogoPath() {
        String path = PreferenceStore.instance.getString("key_show_toprightlogo_path");
        if (FileUtil.fileExistsAt(path)) {
            return path;
        } else {
            return null;
        }
    }


    /**
     * Does nothing if the database is not ready or the entry is null; a DbException is printed and
     * swallowed, so callers cannot tell whether the row was removed.
     */
    public static void deleteHistory(WMContentHistoryBean entiry) {

        if (DatabaseHolder.db == null) {
            return;
        }
        if (entiry == null) {
            return;
        }
        try {
            DatabaseHolder.db.delete(entiry);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Returns null both when the database is not ready and when the query fails. Otherwise it
     * returns all history rows with the id column sorted descending.
     */
    public static List loadHistoryList() {
        List list = null;
        if (DatabaseHolder.db == null) {
            return null;
        }

        try {
            list= DatabaseHolder.db.selector(WMContentHistoryBean.class).orderBy("id", true).findAll();
        }catch(DbException e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * Splits the absolute value into whole degrees, whole minutes and rounded seconds. Minutes and
     * seconds below 10 are zero-padded. Example: 116.3912 gives 116, then 23.472 minutes truncated
     * to 23, then about 28.3 seconds rounded to 28. Type 0 gives "116°", type 1 gives "116°23'",
     * and 2 or any other type gives "116°23'28\"". The sign is dropped, so the hemisphere has to
     * come from the caller.
     */
    public static String formatCoordinate(int type, double axis) {
        axis = Math.abs(axis);
        int du = (int) (axis);
        double fen = (axis - du) * 60;
        int fen1 = (int) fen;
        double miao = ((axis - du) - fen1 / 60.0) * 3600;
        int miao1 = (int) Math.rint(miao);
        if (miao1 >= 60 && type != 0 && type != 1) {
            miao1 -= 60;
            fen1 += 1;
            if (fen1 >= 60) {
                fen1 -= 60;
                du += 1;
            }
        }
        String fen1s = "";
        String miao1s = "";
        fen1s = fen1 + "";
        if (fen1 < 10) {
            fen1s = "0" + fen1;
        }
        miao1s = miao1 + "";
        if (miao1 < 10) {
            miao1s = "0" + miao1;
        }

        if (type == 0) {
            return du + "" + "°";
        } else if (type == 1) {
            return du + "" + "°" + fen1s + "'";

        } else if (type == 2) {
            return du + "" + "°" + fen1s + "'" + miao1s + "\"";
        } else { // default
            return du + "" + "°" + fen1s + "'" + miao1s + "\"";
        }
    }

    /**
     * Prefixes each coordinate with a localized hemisphere label and formats it as degrees and
     * minutes. Zero counts as south or west because the tests are strictly greater than zero. Any
     * exception, such as missing resources, yields null.
     */
    public static String formatLocation(double lng, double lan) {
        try {
            String east = BaseApplication.getString2(R.string.East_longitude);
            String west = BaseApplication.getString2(R.string.West_longitude);
            String north = BaseApplication.getString2(R.string.North_latitude);
            String south = BaseApplication.getString2(R.string.South_latitude);

            String longitudeWE = "";
            String latitudeNS = "";
            String latitudeStr = "";
            String longitudeStr = "";
            if (lan > 0.0) {
                latitudeNS = north;
            } else {
                latitudeNS = south;
            }
            if (lng > 0.0) {
                longitudeWE = east;
            } else {
                longitudeWE = west;
            }

            longitudeStr = formatCoordinate(1, lng);
            latitudeStr = formatCoordinate(1, lan);

            // Example: lng 116.3912 and lan 39.9 give the east label, "116°23'", a comma, the
            // north label and "39°54'".
            return longitudeWE + longitudeStr + "," + latitudeNS + latitudeStr;

        } catch (Exception e) {
            return null;
        }
    }

}
