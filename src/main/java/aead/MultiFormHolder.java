/*
 * Combines many unrelated roles in one class; the kind field and the constructor used decide what
 * the untyped first and second fields hold. Each method casts those fields to the types its role
 * expects. A holder whose fields hold other types fails with a ClassCastException or
 * NullPointerException. The AES-GCM-SIV builder path stores a key size in first and a variant in
 * second, then calls buildParameters. The image-reader path delegates to a reader in first and
 * tags returned images with a pending request held in second. The then, onSuccess, onFailure and
 * toString methods branch on kind for crash-report tasks, camera callbacks and to-string building.
 */
package aead;

import app.crypto.SecurityErrors;

import ads_mobile_sdk.KeyUtil;
import ads_mobile_sdk.ListenerForwarder;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.cardview.widget.CardView;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import v6.EventHook;
import v6.MeasurementRuntime;

import w.CameraImage;
import w.CameraLog;
import w.CancelledRequestException;
import w.CaptureException;
import w.ImageReaderWrapper;
import w.SurfaceResult;
import w.WrappedImageProxy;

import x1.Preconditions;

/**
 * Holds two values whose meaning depends on {@code kind}. Depending on the kind it serves as a
 * task continuation, a future callback, an image reader wrapper that tags images, an AES-GCM-SIV
 * parameters builder or a to-string helper.
 */
public final class MultiFormHolder implements z6.ResultContinuation, EventHook, c0.ResultCallback, z6.CompletionListener, ImageReaderProxy
{

  public Object first;
  public Object second;
  /**
   * Selects the branch taken by the kind-21 constructor, toString, onSuccess, onFailure and then.
   */
  public final int kind;

  /**
   * The arguments come in the order second, then first, the reverse of the four-argument boolean
   * constructor below.
   */
  public MultiFormHolder(int kind, Object second, Object first) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }

  /**
   * The third argument is accepted but not stored.
   */
  public MultiFormHolder(int kind, Object second, Object first, Object third) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }

  /**
   * Only first is stored; the boolean is ignored and second stays null.
   */
  public MultiFormHolder(int kind, Object first, boolean second) {
    this.kind = kind;
    this.first = first;
  }

  public MultiFormHolder(int kind, Object first, Object second, boolean third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Reads the key size from first, as stored by setKeySizeBytes, and the Variant from second; a
   * missing value is reported through SecurityErrors, and the null return is reached only if that
   * call returns. For example, first=16 and second=NO_PREFIX_AES_GCM_SIV give 16-byte parameters
   * whose hasIdRequirement is false.
   */
  public AesGcmSivParameters buildParameters() {
    if (first == null) {
      SecurityErrors.throwSecurityException("Key size is not set");
      return null;
    }
    if (second == null) {
      SecurityErrors.throwSecurityException("Variant is not set");
      return null;
    }
    return new AesGcmSivParameters(
        (int) first,
        (Variant) second);
  }

  /** Wraps an image so that it carries the tag of the pending request, then clears that request. */
  public WrappedImageProxy wrapCameraImage(CameraImage image) {
    // A null image is returned as is, and the pending request in second is kept for the next
    // image.
    if (image == null) {
      return null;
    }
    TagBundle tagBundle;
    // With no pending request in second, the image gets TagBundle.b.
    if ((y.PendingCapture) second == null) {
      tagBundle = TagBundle.b;
    } else {
      y.PendingCapture request = (y.PendingCapture) second;
      // The bundle holds a single entry: the request's tagBundleKey mapped to its first stage id.
      Pair pair = new Pair<>(request.tagBundleKey, request.stageIds.get(0));
      ArrayMap<String, Object> map = new ArrayMap<>();
      map.put((String) pair.first, pair.second);
      tagBundle = new TagBundle(map);
    }
    // Clearing the request means each pending request tags at most one image; later images get
    // TagBundle.b until a new request is stored.
    second = null;
    // The wrapper uses the image's own width, height and timestamp.
    return new WrappedImageProxy(image,
        new Size(image.getWidth(), image.getHeight()),
        new camera.state.CaptureImageInfo(new bf.TaggedCaptureResult(null, tagBundle, image.getImageInfo().getTimestamp())));
  }

  @Override
  public void c() {
    ((ImageReaderWrapper) first).c();
  }

  @Override
  public int e() {
    return ((ImageReaderWrapper) first).e();
  }

  @Override
  public CameraImage f() {
    // Of the reader's methods, only f and a return images; both pass through wrapCameraImage, so
    // each can take the pending tag.
    return wrapCameraImage(((ImageReaderWrapper) first).f());
  }

  /**
   * Instead of the caller's listener, a ListenerForwarder built with kind 25, this holder and the
   * listener is registered with the reader.
   */
  @Override
  public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
    ((ImageReaderWrapper) first).setOnImageAvailableListener(new ListenerForwarder(25, this,
        listener), executor);
  }

  @Override
  public int getWidth() {
    return ((ImageReaderWrapper) first).getWidth();
  }

  @Override
  public int getHeight() {
    return ((ImageReaderWrapper) first).getHeight();
  }

  @Override
  public Surface getSurface() {
    return ((ImageReaderWrapper) first).getSurface();
  }

  @Override
  public CameraImage a() {
    return wrapCameraImage(((ImageReaderWrapper) first)
        .a());
  }

  @Override
  public int b() {
    return ((ImageReaderWrapper) first).b();
  }

  @Override
  public void close() {
    ((ImageReaderWrapper) first).close();
  }

  /** Adds a {@code name=value} entry to the list printed by {@link #toString()}. */
  public void add(Object value, String name) {
    // Builds name=value, for example add(3, "size") gives "size=3"; String.valueOf turns a null
    // value into "null". The builder is sized for name, the "=" and the value. first must be the
    // list created by the single-object constructor.
    int length = name.length();
    String valueText = String.valueOf(value);
    int valueLength = valueText.length();
    String entry = KeyUtil.appendAll(new StringBuilder(length + 1 + valueLength), name, "=", valueText);
    ((ArrayList) first).add(entry);
  }

  /**
   * first holds the marker file name and second the FileStore whose b directory receives an empty
   * file. If the file already exists, createNewFile leaves it unchanged and its false result is
   * ignored. An IOException is logged, not rethrown.
   */
  public void setMarker() {
    String markerName = (String) first;
    try {
      FileStore markerFiles = (FileStore) second;
      File marker = new File(markerFiles.b, markerName);
      marker.createNewFile();
    } catch (IOException e) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e);
    }
  }

  /**
   * Saves the raw rectangle into the card's d field, then passes each edge shifted by the card's
   * padding c to CardView.e. For example, (0,0,10,10) with padding 4 on every side becomes
   * (4,4,14,14).
   */
  public void reset(int x1, int y1, int x2, int y2) {
    CardView mCardView = (CardView) second;
    mCardView.d.set(x1, y1, x2, y2);
    Rect mContentPadding = mCardView.c;
    CardView.e(mCardView, x1 + mContentPadding.left, y1 + mContentPadding.top, x2 + mContentPadding.right, y2 + mContentPadding.bottom);
  }

  /**
   * Either way, the callback in first runs through the executor in second. Result code 0 passes
   * the typeface, and any other code passes the code itself.
   */
  public void onTypefaceResult(v1.TypefaceResult typefaceResult) {
    u1.HandlerExecutor executor = (u1.HandlerExecutor) second;
    p1.FontCallback callback = (p1.FontCallback) first;
    int resultCode = typefaceResult.resultCode;
    if (resultCode == 0) {
      Typeface typeface = typefaceResult.typeface;
      executor.execute(new com.google.common.util.concurrent.k0_2(20, callback, typeface));
      return;
    }
    executor.execute(new androidx.viewpager2.widget.p_2(resultCode, callback, 9));
  }

  /**
   * Only kind is set; both fields stay null until the caller assigns them, as
   * AesGcmSivParameters.builder does.
   */
  public MultiFormHolder(int kind, boolean first) {
    this.kind = kind;
  }

  /**
   * The single value is stored in second, despite the parameter name.
   */
  public MultiFormHolder(int kind, Object first) {
    this.kind = kind;
    this.second = first;
  }

  /**
   * Kind 21 starts with a SparseIntArray and the shared ApiAvailability instance; every other kind
   * starts with two fresh AtomicIntegers.
   */
  public MultiFormHolder(int kind) {
    this.kind = kind;
    switch (this.kind) {
      case 21:
        first = new SparseIntArray();
        second = u5.ApiAvailability.sInstance;
        break;
      default:
        first = new AtomicInteger();
        second = new AtomicInteger();
    }
  }

  /**
   * A RemoteException from the interceptor in first is logged through the service's log manager
   * instead of being rethrown. If the service's runtime field is null, the exception is dropped.
   */
  public void logEventSafely(String origin, String event, Bundle params, long eventCreatedTimestamp) {
    try {
      // Keeps the catch clause valid for the checked exception.
      if (false) throw new RemoteException();
      ((com.google.android.gms.internal.measurement.q0_2) first)
          .a(origin, event, params, eventCreatedTimestamp);
    } catch (RemoteException e) {
      MeasurementRuntime onInterceptor =
          ((AppMeasurementDynamiteService) second).a;
      if (onInterceptor != null) {
        v6.LogManager logManager = onInterceptor.logManager;
        MeasurementRuntime.checkInitialized(logManager);
        logManager.errorLogger.log(e, "Event interceptor threw exception");
      }
    }
  }

  /**
   * The cast returns the same map object held in second, so changes made through it change that
   * map.
   */
  public Map getValues() {
    return (HashMap) second;
  }

  /**
   * Only 16 or 32 are accepted; for example, 24 throws InvalidAlgorithmParameterException and
   * leaves first unchanged. The size is stored boxed in first, where buildParameters reads it.
   */
  public void setKeySizeBytes(int keySizeBytes) throws InvalidAlgorithmParameterException {
    if (keySizeBytes != 16 && keySizeBytes != 32) {
      throw new InvalidAlgorithmParameterException(
          String.format(
              "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
              keySizeBytes));
    }
    this.first = keySizeBytes;
  }

  @Override
  public String toString() {
    // Kind 20 prints the simple class name of second and then the added entries joined by ", "
    // inside braces. For example, entries a=1 and b=2 on a Foo give "Foo{a=1, b=2}", and an empty
    // list gives "Foo{}". Other kinds use Object.toString.
    switch (this.kind) {
      case 20:
        StringBuilder builder = new StringBuilder(100);
        builder.append(second.getClass().getSimpleName()).append('{');
        ArrayList<String> elements = (ArrayList<String>) this.first;
        int size = elements.size();
        for (int i = 0; i < size; i++) {
          builder.append((String) elements.get(i));
          if (i < size - 1) {
            builder.append(", ");
          }
        }
        builder.append('}');
        return builder.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Creates a kind-20 to-string helper: second names the class printed by toString, and first
   * starts as an empty list for add.
   */
  public MultiFormHolder(Object second) {
    this.kind = 20;
    this.second = second;
    this.first = new ArrayList<>();
  }

  /**
   * Removes the completion source in first from the registry's pending collection once the task
   * finishes.
   */
  @Override
  public void onComplete(z6.TaskHandle task) {
    ((app.feature.ListenerRegistry) second).pending.remove((z6.CompletionSource) first);
  }

  @Override
  public void onSuccess(Object value) {
    // Kind 12 sets the setter in first to null and passes the outcome to Preconditions.checkState.
    // Kind 13 hands the consumer a SurfaceResult with code 0. Kind 17 ignores success. Every other
    // kind tells the picture taker that the request is done.
    switch (this.kind) {
      case 12:
        Void result1 = (Void) value;
        Preconditions.checkState(null, ((c1.ResultSetter) this.first).set(null));
        return;
      case 13:
        Void result = (Void) value;
        ((x1.Consumer) first).accept(
            new SurfaceResult(0, (Surface) second));
        return;
      case 17:
        Void result2 = (Void) value;
        return;
      default:
        Void result3 = (Void) value;
        ((y.PictureTaker) second).captureControl.onRequestDone();
    }
  }

  @Override
  public void onFailure(Throwable t) {
    // Kind 12 cancels the future in second without interrupting it when the request was cancelled;
    // any other failure sets the setter in first to null.
    switch (this.kind) {
      case 12:
        if (t instanceof CancelledRequestException) {
          Preconditions.checkState(null, ((c1.CancellableFuture) second).cancel(false));
        } else {
          Preconditions.checkState(null, ((c1.ResultSetter) first).set(null));
        }
        return;
      // Any failure other than a cancellation fails the state check. Code 1 marks failure here,
      // where onSuccess uses 0.
      case 13:
        boolean cancelled = t instanceof CancelledRequestException;
        Preconditions.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + t, cancelled);
        ((x1.Consumer) first).accept(
            new SurfaceResult(1, (Surface) second));
        return;
      case 17:
        com.android.billingclient.api.p0_2.h();
        y.PendingCapture failedRequest = (y.PendingCapture) first;
        y.CaptureNode node = (y.CaptureNode) second;
        y.PendingCapture currentRequest = node.currentRequest;
        // Only a failure of the node's current request clears it, so a late failure of an older
        // request leaves a newer one in place. Clearing imageReader.second removes the pending tag
        // that wrapCameraImage would apply.
        if (failedRequest == currentRequest) {
          String tag = "CaptureNode";
          int requestId = currentRequest.requestId;
          CameraLog.isLoggable(tag);
          MultiFormHolder imageReader = node.imageReader;
          if (imageReader != null) {
            imageReader.second = null;
          }
          node.currentRequest = null;
        }
        return;
      default:
        y.PictureTaker taker = (y.PictureTaker) second;
        MultiFormHolder cameraRequest = (MultiFormHolder) first;
        // An aborted request skips both the error report and onRequestDone.
        if (!((y.RequestCallback) cameraRequest.second).aborted) {
          // The error is tied to the id of the request's first capture configuration.
          int captureConfigId = ((androidx.camera.core.impl.v0_2) ((ArrayList) cameraRequest.first).get(0)).a();
          y.CapturePipeline pipeline = taker.capturePipeline;
          // A CaptureException is forwarded as is; any other throwable is wrapped in one with a
          // submit-failure message.
          if (t instanceof CaptureException) {
            CaptureException captureFailedException = (CaptureException) t;
            y.CaptureFailure captureFailedEvent = new y.CaptureFailure(captureConfigId, captureFailedException);
            com.android.billingclient.api.p0_2.h();
            pipeline.pipelineInput.errorConsumer.accept(captureFailedEvent);
          } else {
            CaptureException captureFailedException2 = new CaptureException("Failed to submit capture request", t);
            y.CaptureFailure captureFailedEvent2 = new y.CaptureFailure(captureConfigId, captureFailedException2);
            com.android.billingclient.api.p0_2.h();
            pipeline.pipelineInput.errorConsumer.accept(captureFailedEvent2);
          }
          taker.captureControl.onRequestDone();
        }
    }
  }

  @Override
  public z6.TaskHandle then(Object finch) {
    // Kinds 1 and 2 return b_2.r(null) without other work when the settings result is null.
    // Otherwise kind 1 logs analytics events and sends reports, then combines both tasks with
    // b_2.T. Kind 2 takes its controller from the owner holder's second field, sends reports on
    // the executor in first and completes reportsSent. Any other kind submits a ReportTask for the
    // update flag to the controller's disk worker.
    switch (this.kind) {
      case 1:
        ba.SettingsResult result = (ba.SettingsResult) finch;
        u9.CrashController current = ((u9.CrashHandlerContext) second)
            .controller;
        if (result == null) {
          return com.google.firebase.b_2.r(null);
        }
        Executor executor = (Executor) first;
        z6.TaskHandle[] futures = new z6.TaskHandle[2];
        futures[0] = u9.CrashController.logAnalyticsEvents(current);
        futures[1] = current.reportCoordinator.sendReports(null, executor);
        return com.google.firebase.b_2.T((List) Arrays.asList(futures));
      case 2:
        ba.SettingsResult settings = (ba.SettingsResult) finch;
        u9.ReportTask task = (u9.ReportTask) second;
        z6.TaskHandleImpl resultTask;
        if (settings == null) {
          resultTask = com.google.firebase.b_2.r(null);
        } else {
          MultiFormHolder owner = (MultiFormHolder) task.owner;
          u9.CrashController controller = (u9.CrashController) owner.second;
          u9.CrashController.logAnalyticsEvents((u9.CrashController) owner.second);
          controller.reportCoordinator.sendReports(null, (Executor) first);
          controller.reportsSent.trySetResult(null);
          resultTask = com.google.firebase.b_2.r(null);
        }
        return resultTask;
      default:
        Boolean didUpdate = (Boolean) finch;
        return ((u9.CrashController) second).diskWorker.submit(new u9.ReportTask(0,
            this,
            didUpdate));
    }
  }

  /**
   * Delegates to the four-object constructor, whose order is (kind, second, first, third), so the
   * argument named first here lands in the field second and vice versa; third and the boolean are
   * not stored.
   */
  public MultiFormHolder(int kind, Object first, Object second, Object third, boolean unused) {
    this(kind, first, second, third);
  }
}
