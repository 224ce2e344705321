/*
 * Gathers unrelated static helpers alongside an abstract base class whose subclasses are the curve
 * objects returned by createInterpolator and, through the other overridable hooks, view-position
 * and API-client callbacks. The static helpers build certificate public-key pin strings, convert
 * rotations and dp units, format strings leniently, create component registrations, and look up
 * custom watermark entries. They keep no state of their own, but getCustomBuildNames,
 * getSelectedCustomItems and dpToPx read the globals PreferenceStore.instance, DatabaseHolder.db
 * and BaseApplication.instance, so those must be initialised first.
 */
package app.util;

import app.holder.EngineHolder;
import app.holder.FieldHolder;

import app.dispatch.CallbackDispatcher;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import impl.t1;

import app.payload.Payload;

import app.loader.CronetLoader;

import app.factory.CronetFactory;

import com.google.firebase.components.j_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.data.db.CustomItemEditBean;

import app.curve.ConstantInterpolator;
import app.curve.LinearInterpolator;
import app.curve.MonotoneInterpolator;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.chromium.net.ApiVersion;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.settings.ClientSettings;

import app.prefs.PreferenceStore;

import app.filename.BitmapUtils;
import app.filename.FileNameUtil;

import app.encoding.Base64Alphabet;

import app.text.Charsets;

import database2.DatabaseHolder;

import app.log.Logger2;

import app.version.StringComponent;

import app.api.ApiClient;
import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;

import app.camera.LogHelper;

import app.connection.ApiClientHolder;

public abstract class AppUtils {
  /**
   * Hashes the certificate's encoded public key with SHA-256 and Base64-encodes the digest by hand
   * with the Base64Alphabet table, returning "sha256/" plus the encoded text.
   */
  public static String getPublicKeyPin(X509Certificate certificate) throws NoSuchAlgorithmException {
    byte[] publicKey = certificate.getPublicKey().getEncoded();
    Objects.requireNonNull(publicKey);
    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
    messageDigest.update(publicKey, 0, publicKey.length);
    byte[] digest = messageDigest.digest();
    // A SHA-256 digest is 32 bytes, so nBlocks = (32 + 2) / 3 = 11 and the output is 44 bytes;
    // fullGroupsEnd is 30, which leaves 2 bytes for the tail.
    int nBlocks = (digest.length + 2) / 3;
    byte[] encoded = new byte[nBlocks * 4];
    int fullGroupsEnd =
            digest.length - digest.length % 3; // rounds down to nearest multiple of 3.
    final byte[] alphabet = Base64Alphabet.BASE64;
    byte[] data = digest;
    int inCharCount = 0;
    int outCharCount = 0;
    // Each group of three input bytes gives four 6-bit indices: the top 6 bits of byte0, then 2+4,
    // 4+2 and the low 6 bits of byte2; masking with 0xff stops sign extension of negative bytes.
    while (inCharCount < fullGroupsEnd) {
      byte byte0 = data[inCharCount++];
      byte byte1 = data[inCharCount++];
      byte byte2 = data[inCharCount++];

      encoded[outCharCount++] = alphabet[(byte0 & 0xff) >> 2];
      encoded[outCharCount++] = alphabet[((byte0 & 0x03) << 4) | ((byte1 & 0xff) >> 4)];
      encoded[outCharCount++] = alphabet[((byte1 & 0x0f) << 2) | ((byte2 & 0xff) >> 6)];
      encoded[outCharCount++] = alphabet[byte2 & 0x3F];
    }

    // See if there is a leftover byte.
    int leftovers = data.length - fullGroupsEnd;
    // One leftover byte gives two characters plus "==", and two leftover bytes give three plus
    // "=", so the output length always equals nBlocks * 4; a 32-byte digest takes the two-byte
    // branch and ends in a single "=".
    if (leftovers == 1) {
      byte byte0 = data[inCharCount++];
      encoded[outCharCount++] = alphabet[(byte0 & 0xff) >> 2];
      encoded[outCharCount++] = alphabet[(byte0 & 0x03) << 4];
      encoded[outCharCount++] = (byte) '=';
      encoded[outCharCount++] = (byte) '=';
    } else if (leftovers == 2) {
      byte byte0 = data[inCharCount++];
      byte byte1 = data[inCharCount++];
      encoded[outCharCount++] = alphabet[(byte0 & 0xff) >> 2];
      encoded[outCharCount++] = alphabet[((byte0 & 0x03) << 4) | ((byte1 & 0xff) >> 4)];
      encoded[outCharCount++] = alphabet[(byte1 & 0x0f) << 2];
      encoded[outCharCount++] = (byte) '=';
    }
    Charset charset = Charsets.DEFAULT;
    return "sha256/" + new String(encoded, charset);
  }

  /**
   * Maps the four Surface rotation constants to degrees; any other value is reported through
   * Logger2 and treated as 0.
   */
  public static int surfaceRotationToDegrees(int surfaceRotation) {
    switch (surfaceRotation) {
      case Surface.ROTATION_0:
        return 0;

      case Surface.ROTATION_90:
        return 90;

      case Surface.ROTATION_180:
        return 180;

      case Surface.ROTATION_270:
        return 270;

      default:
        Logger2.reportInvalid("Unsupported surface rotation: " + surfaceRotation);
        return 0;
    }
  }

  /**
   * 创建并返回CronetEngine实例。
   *
   * @param context Android的上下文环境
   * @return Cronet引擎包装器
   */
  public static EngineHolder createCronetEngine(Context context) {
    // 辅助方法：检查类是否存在
    boolean hasTelemetryClass =
            doesClassExist("org.chromium.net.impl.zzei");

    // 从CronetLoader获取Bundle，并读取 "EnableTelemetry" 标志
    // 如果标志不存在，则默认为：
    // - 如果Telemetry类存在，则为false。
    // - 如果Telemetry类不存在，则为true。
    boolean enableTelemetry = CronetLoader.getMetaData(context)
            .getBoolean(
                    "android.net.http.EnableTelemetry",
                    /* defaultValue= */ !hasTelemetryClass);

    ApiVersion.getCronetVersion();
    return CronetFactory.create(context, true, enableTelemetry);
  }

  /**
   * 检查具有给定名称的类是否存在。
   *
   * @param className 需要检查的类名（全限定名）
   * @return 布尔值。如果类存在返回true，否则返回false。
   */
  private static boolean doesClassExist(String className) {
    try {
      // Passing false means the class is only located and its static initialiser does not run; the
      // lookup uses CronetLoader's class loader, not the caller's.
      Class.forName(className, /* initialize= */ false, CronetLoader.class.getClassLoader());
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  /**
   * Replaces each "%s" in order with the next argument, and appends any arguments left over in
   * brackets; for example "a %s b" with [1, 2] gives "a 1 b [2]".
   */
  public static String lenientFormat(String template, Object... args) {
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      String s;
      // A toString that throws is logged and replaced by "<ClassName@hash threw ExceptionName>",
      // so a single bad argument never aborts formatting.
      if (arg == null) {
        s = "null";
      } else {
        try {
          s = arg.toString();
        } catch (Exception e) {
          String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));

          Logger.getLogger("com.google.common.base.Strings")
                  .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                          "Exception during lenientFormat for " + objectToString, e);
          s = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      // The string form is written back into args, so an array the caller passes directly is
      // changed in place.
      args[i] = s;
    }

    StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      // When the template runs out of placeholders the loop stops early; the remaining template
      // text is still appended afterwards.
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    if (i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  /**
   * Returns min for inputs below min and max for inputs above max; min is tested first.
   */
  public static int clamp(int input, int min, int max) {
    if (input < min) return min;
    else if (input > max) return max;
    else return input;
  }

  public static com.google.firebase.components.b_2 createStringComponent(String name, String value) {
    // Both the name and the value are held in one StringComponent instance, which is handed to the
    // builder before it is built.
    StringComponent component = new StringComponent(name, value);
    com.google.firebase.components.a_2 builder = com.google.firebase.components.b_2.a(StringComponent.class);
    builder.e = 1;
    builder.f = new t1(2, component);
    return builder.b();
  }

  /**
   * Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at density 2.75
   * is 27.5, which becomes 28.
   */
  public static int dpToPx(float dpValue) {
    final float scale = BaseApplication.instance.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  public static com.google.firebase.components.b_2 createContextComponent(String name, Payload payload) {
    // Registers under StringComponent.class as createStringComponent does, but also declares a
    // Context dependency and passes the name and payload to a CallbackDispatcher.
    com.google.firebase.components.a_2 builder = com.google.firebase.components.b_2.a(StringComponent.class);
    builder.e = 1;
    builder.a(j_2.a(Context.class));
    builder.f = new CallbackDispatcher(17, name, payload);
    return builder.b();
  }

  /**
   * Chooses the curve type from style: 0 gives a monotone spline, 2 a constant, and any other
   * value a linear curve; times must be non-empty and every y[i] must have the same length.
   */
  public static AppUtils createInterpolator(int style, double[] times, double[][] y) {
    // With one sample no segment exists to interpolate, so the style is forced to constant
    // whatever was asked.
    if (times.length == 1) {
      // a single point always gives a constant curve
      style = 2;
    }
    switch (style) {
      case 2: // constant
        // The constant curve keeps only the first time and the first value row.
        double t = times[0];
        double[] valueArr = y[0];
        ConstantInterpolator constantInterpolator = new ConstantInterpolator();
        constantInterpolator.value = t;
        constantInterpolator.derivatives = valueArr;
        return constantInterpolator;

      default: // linear
        double totalArcLength = 0;
        double lastx = 0;
        double lasty = 0;
        LinearInterpolator lineCurveFit = new LinearInterpolator();
        int dimensionality = y[0].length;
        lineCurveFit.times = times;
        lineCurveFit.values = y;
        // The linear curve keeps times and values as given; the loop that follows runs only for
        // three or more dimensions and does not change the returned object.
        if (dimensionality <= 2) {
          return lineCurveFit;
        }
        for (int i = 0; i < times.length; i++) {
          double x1 = y[i][0];

          if (i > 0) {
            double dd = Math.hypot(x1 - lastx, x1 - lasty);
            totalArcLength += dd;
          }
          lastx = x1;
          lasty = x1;
        }
        return lineCurveFit;

      // Although it comes after default in the source, case 0 is still matched by value, so style
      // 0 reaches this branch.
      case 0: // monotone spline
        int n_dimensions = times.length;
        int n_waves = y[0].length;
        int n = n_dimensions - 1;
        double[][] slope = new double[n][n_waves];
        double[][] tangent = new double[n_dimensions][n_waves];
        for (int k = 0; k < n_waves; k++) {
          for (int i = 0; i < n; i++) {
            // Segment slopes divide by the time step, so times should be strictly increasing;
            // equal neighbouring times give infinite or NaN slopes.
            double h = times[i + 1] - times[i];
            slope[i][k] = (y[i + 1][k] - y[i][k]) / h;
            // Tangents at interior points are the mean of the two adjacent slopes, while the first
            // and last points use their single one-sided slope.
            if (i == 0) {
              tangent[i][k] = slope[i][k];
            } else {
              tangent[i][k] = (slope[i - 1][k] + slope[i][k]) * 0.5;
            }
          }
          tangent[n][k] = slope[n - 1][k];
        }
        for (int k = 0; k < n; k++) {
          for (int j = 0; j < n_waves; j++) {
            // A flat segment forces both of its end tangents to zero, keeping the spline flat
            // between equal values.
            if (slope[k][j] == 0) {
              tangent[k][j] = 0;
              tangent[k + 1][j] = 0;
            } else {
              double a = tangent[k][j] / slope[k][j];
              double b = tangent[k + 1][j] / slope[k][j];
              double h = Math.hypot(a, b);
              // When the tangent-to-slope ratios grow too large they are rescaled to length 3:
              // slope 1 with a = 10 and b = 0 gives h = 10, scale 0.3, and a new first tangent of
              // 3.
              if (h > 9) {
                double scale = 3 / h;
                tangent[k][j] = scale * a * slope[k][j];
                tangent[k + 1][j] = scale * b * slope[k][j];
              }
            }
          }
        }
        MonotoneInterpolator monotoneCubicSpline = new MonotoneInterpolator();
        monotoneCubicSpline.times = times;
        monotoneCubicSpline.values = y;
        monotoneCubicSpline.derivatives = tangent;
        return monotoneCubicSpline;
    }
  }

  /**
   * 获取当前选中的定制水印的条目，已排序
   */
  public static List getCustomBuildNames() {
    // Finds the stored custom name entries, picks the selected one, and returns its items sorted.
    List<BuildNameBean> customBuildName = FileNameUtil.queryBuildNames("Custom");
    String customName;
    if (customBuildName != null && customBuildName.size() != 0) {
      int index =
              PreferenceStore.instance.prefs.getInt("key_wmcustomutil_select", 0);
      // A stored selection past the end is moved to the last entry and saved back, so later reads
      // agree with it.
      if (index >= customBuildName.size()) {
        index = customBuildName.size() - 1;
        PreferenceStore.instance.putInt(index, "key_wmcustomutil_select");
      }
      customName = customBuildName.get(index).buildNameId;
    } else {
      // When there are no custom entries, a new one is saved under the localised "customize" label
      // and its returned id is used.
      customName = FileNameUtil.saveBuildName("Custom", BaseApplication.getString2(R.string.customize));
    }
    List nameBeans = BitmapUtils.queryBuildEdits("Custom", customName);
    Collections.sort(nameBeans, new androidx.viewpager2.widget.ListOrderComparator(10));
    return nameBeans;
  }

  public static List<CustomItemEditBean> getSelectedCustomItems(String tag) {
    DbManager manager = DatabaseHolder.db;
    // Returns null when the database is not ready, when tag is null, or when the query throws;
    // otherwise it returns the selected rows for the tag, ordered by customEditBeanId.
    if (manager == null || tag == null) {
      return null;
    } else {
      try {
        List<CustomItemEditBean> customItemEditBeans =
                manager
                        .selector(CustomItemEditBean.class)
                        .where("waterMarkTag", "=", tag)
                        .and("isSelect", "=", true)
                        .orderBy("customEditBeanId", false)
                        .findAll();
        return customItemEditBeans;
      } catch (DbException e) {
        e.printStackTrace();
        return null;
      }
    }
  }

  public static FieldHolder wrapDeclaredField(Class<?> clazz, String fieldName) {
    try {
      // getDeclaredField only finds fields declared on clazz itself, not inherited ones; a missing
      // field is reported and gives null.
      Field field = clazz.getDeclaredField(fieldName);
      return new FieldHolder(field);
    } catch (NoSuchFieldException e) {
      Logger2.reportError(e);
      return null;
    }
  }

  public static int computeCameraRotation(int sensorOrientation, int displayRotation, boolean sameSign) {
    // For sensor 90 and display 270, sameSign gives (270 - 90 + 360) % 360 = 180 and the other
    // branch gives (270 + 90) % 360 = 0; adding 360 keeps the result non-negative for inputs in
    // 0..359.
    int targetRotation = sameSign
            ? (displayRotation - sensorOrientation + 360) % 360
            : (displayRotation + sensorOrientation) % 360;
    if (LogHelper.isLoggable(2, LogHelper.tagFor("CameraOrientationUtil"))) {
      LogHelper.debug("CameraOrientationUtil");
    }
    return targetRotation;
  }

  public static String interleaveStrings(String first, String second) {
    int lengthDifference = first.length() - second.length();
    // first must be the same length as second or one longer; otherwise the problem is reported and
    // null is returned.
    if (lengthDifference < 0 || lengthDifference > 1) {
      Logger2.reportInvalid("Invalid input received");
      return null;
    }
    int combinedLength = first.length() + second.length();
    StringBuilder builder = new StringBuilder(combinedLength);
    // Characters alternate starting with first, so "ace" and "bd" give "abcde"; the length check
    // guarantees second never runs more than one character short.
    for (int i = 0; i < first.length(); i++) {
      builder.append(first.charAt(i));
      if (second.length() > i) {
        builder.append(second.charAt(i));
      }
    }
    return builder.toString();
  }

  public int getViewCount(View view) {
    return 0;
  }

  public abstract int getViewStart(int position, View view);

  public abstract int getViewEnd(int position, View view);

  public abstract boolean isViewSelected(int position, View view);

  public abstract void onPositionSelected(int position);

  public abstract void onViewScrolled(View view, int scrollState, int offset);

  public abstract void onViewFlung(View view, float velocityX, float velocityY);

  /**
   * These curve hooks are what the objects from createInterpolator implement, each evaluating its
   * stored times and values at parameter t.
   */
  public abstract double interpolateValue(double t);

  public abstract void getPosition(double t, double x[]);

  public abstract void getFloatPosition(double t, float x[]);

  public abstract double getDerivative(double t);

  public abstract void getDerivativeValues(double t, double[] values);

  public abstract double[] getKnots();

  public ApiClient createClient(
          Context context,
          Looper looper,
          ClientSettings options,
          Object obj,
          ConnectionCallbacks connectionCallbacks,
          ConnectionFailedListener connectionFailedListener) {
    // Both listener arguments are cast to ApiClientHolder, so passing any other implementation
    // throws ClassCastException before buildClient runs.
    return buildClient(context, looper, options, obj, (ApiClientHolder) connectionCallbacks, (ApiClientHolder) connectionFailedListener);
  }

  public ApiClient buildClient(
          Context context,
          Looper looper,
          ClientSettings clientSettings,
          Object obj,
          ApiClientHolder apiClientHolder,
          ApiClientHolder apiClientHolder2) {
    // Subclasses must override this; the base version always throws.
    throw new UnsupportedOperationException("buildClient must be implemented");
  }

  public void onRangeChanged(int positionStart, int itemCount) {}

  public int getItemCount() {
    return 0;
  }

  public void onReset() {}

  public void onViewAttached(int position, View view) {}

  /**
   * Asks "delete it?"; OK answers callback.onReady(true), Cancel answers onReady(false).
   */
  /**
   * Text input dialog of the official-logo editor: the field starts with value; OK hands the typed
   * text to the listener with true, cancel hands the old value with false.
   */
  public static void showEditDialog(android.content.Context context, String value, String title, common.TextResultListener listener) {
    final android.widget.EditText input = new android.widget.EditText(context);
    input.setText(value);
    new androidx.appcompat.app.AlertDialog.Builder(context)
        .setTitle(title)
        .setView(input)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          dialog.dismiss();
          listener.onTextConfirmed(input.getText().toString(), true);
        })
        .setNegativeButton(R.string.cancel, (dialog, which) -> {
          dialog.dismiss();
          listener.onTextConfirmed(value, false);
        })
        .show();
  }

  /**
   * Number input dialog of the official-logo position tab: OK hands the typed whole number to the
   * callback; an empty or unreadable entry changes nothing.
   */
  public static void showTextInputDialog(android.content.Context context, String value, zennobex.PositionCallback callback) {
    final android.widget.EditText input = new android.widget.EditText(context);
    input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
    input.setText(value);
    new androidx.appcompat.app.AlertDialog.Builder(context)
        .setView(input)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          dialog.dismiss();
          try {
            callback.applyValue(Integer.parseInt(input.getText().toString().trim()));
          } catch (NumberFormatException e) {
            // nothing typed: the position stays as it was
          }
        })
        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
        .show();
  }

  public static void showDeleteConfirm(android.app.Activity activity, common.ReadyCallback callback) {
    new androidx.appcompat.app.AlertDialog.Builder(activity)
        .setMessage(R.string.delete_it)
        .setPositiveButton(R.string.ok, (dialog, which) -> {
          dialog.dismiss();
          callback.onReady(true);
        })
        .setNegativeButton(R.string.cancel, (dialog, which) -> {
          dialog.dismiss();
          callback.onReady(false);
        })
        .show();
  }
}
