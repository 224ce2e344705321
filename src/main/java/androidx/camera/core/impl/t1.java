/*
 * Adapts one object to many callback interfaces, and the integer kind picks which code each
 * interface method runs. Each branch casts the stored target to the type it needs, so a kind must
 * be paired with a target of the matching type at construction. The code covers several jobs.
 * Image-reader callbacks feed a queue, a ring buffer or a capture receiver with its retry logic.
 * Future transforms open capture sessions or wait for a camera state. Event-store maintenance runs
 * SQLite transactions, and the HTTP upload posts a gzip JSON batch. Small continuations set
 * headers, release latches or post results to the main thread.
 */
package androidx.camera.core.impl;

import ads_mobile_sdk.ra_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import backend.TransportBackend;
import app.watermark2.AppUtils;
import camera.CameraLog;
import camera.CaptureException;
import camera.ImageFrame;
import camera.ImageQueue;
import capture.CameraControl;
import capture.Dependencies;
import capture.ResultListener;
import capture.StateWaiter;
import capture.ValueHolder;
import capture.ZslControl;
import completer.Completer;
import completer.FutureHolder;
import completer.Resolver;
import crash.CrashReporterProxy;
import deferred.DeferredHandler;
import deferred.Provider;
import ads.response.TypedDelegate;
import encoding.EncodingException;
import eventstore.EventStore;
import execution.IndexedRunnable;
import executors.CameraExecutor;
import app.dispatch.ContinuationHolder;
import futures.AsyncFunction;
import futures.FutureLists;
import futures.ImmediateFuture;
import futures.TimeoutTask;
import gestures.GestureEvent;
import gestures.GestureUtils;
import helpers.Logger2;
import imagecapture.CaptureImageReceiver;
import imagecapture.CaptureJob;
import imagecapture.CaptureTracker;
import imagecapture.PendingCapture;
import installations.AuthToken;
import json.EncoderConfig;
import json.JsonWriterContext;
import logging.NavigationHelper;
import metrics.ClientMetrics;
import metrics.DropReason;
import model.BatchRequest;
import model.BatchResponse;
import requests.BackendRequest;
import results.LoadResult;
import runtime.RuntimeContext;
import scheduling.MetricsUploader;
import state.ActiveState;
import streaming.DeferredTask;
import streaming.StreamUpdateCallback;
import synchronization.CriticalSection;
import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;
import transport.TransportContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Shared implementation of several callback interfaces; the kind in field a selects the behaviour.
public final class t1 implements Resolver, AsyncFunction, com.google.firebase.components.e, ObjectConstructor, CriticalSection, androidx.lifecycle.c0_2, p1_2, DeferredHandler, SuccessContinuation, Continuation {
   /**
    * Target object that every method casts to the type its kind expects; a mismatched kind and
    * target fails with ClassCastException at the first cast.
    */
   public final Object b;
   /**
    * Kind selector; each switch below treats any value it does not list as its default branch.
    */
   public final int a;
   public t1(int kind, Object target) {
      this.a = kind;
      this.b = target;
   }

   public t1(int kind, Object extra, Object target) {
      this.a = kind;
      this.b = target;
   }

   /**
    * Called with an image source. Kind 25 counts and hands the reader to a queue, kind 17 pushes
    * the newest image into a ring buffer, and the default routes it to a capture receiver, turning
    * a missing image or an IllegalStateException into a capture failure.
    */
   @Override
   public void a(q1 reader) {
      switch(this.a) {
         case 25:
            ImageQueue queue = (ImageQueue)this.b;
            // The counter is bumped while holding the queue's own lock, so other code that reads
            // it under that lock sees a consistent value.
            synchronized(queue.lock) {
               queue.receivedCount++;
            }

            queue.readImage(reader);
            return;
         case 17:
            ZslControl zslControl = (ZslControl)this.b;

            try {
               ImageFrame image = reader.a();
               if (image != null) {
                  zslControl.imageRingBuffer.enqueue(image);
               }
            } catch (IllegalStateException e) {
               CameraLog.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
            }

            return;
         default:
            CaptureImageReceiver receiver = (CaptureImageReceiver)this.b;

            try {
               ImageFrame latest = reader.a();
               if (latest != null) {
                  receiver.onImage(latest);
               } else {
                  PendingCapture capture = receiver.currentCapture;
                  if (capture != null) {
                     int captureId = capture.captureId;
                     CaptureException error = new CaptureException("Failed to acquire latest image", null);
                     com.android.billingclient.api.m0_2.e();
                     PendingCapture current = receiver.currentCapture;
                     // The capture id is read first and compared again, so the failure is reported
                     // only while the same capture is still current; a capture that has been
                     // replaced is left alone.
                     if (current != null && current.captureId == captureId) {
                        CaptureTracker tracker = current.tracker;
                        CaptureJob job = tracker.job;
                        com.android.billingclient.api.m0_2.e();
                        // An aborted tracker gets no failure report and no retry.
                        if (!tracker.aborted) {
                           com.android.billingclient.api.m0_2.e();
                           int retriesLeft = job.retriesLeft;
                           boolean retry;
                           // One retry is used up per failure, so retriesLeft 2 becomes 1 and the
                           // job is retried; at 0 the job is not retried and the error is posted
                           // to the job's executor instead.
                           if (retriesLeft > 0) {
                              job.retriesLeft = retriesLeft - 1;
                              retry = true;
                           } else {
                              retry = false;
                           }
                           if (!retry) {
                              com.android.billingclient.api.m0_2.e();
                              job.executor.execute(new IndexedRunnable(11, job, error));
                           }
                           // The tracker is finished and its listener told of the failure before
                           // any retry starts, even when the job will run again.
                           tracker.finish();
                           tracker.listener.onFailure(error);
                           if (retry) {
                              tracker.retryControl.retry(job);
                           }
                        }
                     }
                  }
               }
            } catch (IllegalStateException e) {
               // Same failure and retry path as above, except that the CaptureException carries
               // the caught exception as its cause.
               PendingCapture capture = receiver.currentCapture;
               if (capture != null) {
                  int captureId = capture.captureId;
                  CaptureException error = new CaptureException("Failed to acquire latest image", e);
                  com.android.billingclient.api.m0_2.e();
                  PendingCapture current = receiver.currentCapture;
                  if (current != null && current.captureId == captureId) {
                     CaptureTracker tracker = current.tracker;
                     CaptureJob job = tracker.job;
                     com.android.billingclient.api.m0_2.e();
                     if (!tracker.aborted) {
                        com.android.billingclient.api.m0_2.e();
                        int retriesLeft = job.retriesLeft;
                        boolean retry = false;
                        if (retriesLeft > 0) {
                           job.retriesLeft = retriesLeft - 1;
                           retry = true;
                        }
                        if (!retry) {
                           com.android.billingclient.api.m0_2.e();
                           job.executor.execute(new IndexedRunnable(11, job, error));
                        }
                        tracker.finish();
                        tracker.listener.onFailure(error);
                        if (retry) {
                           tracker.retryControl.retry(job);
                        }
                     }
                  }
               }
            }

            return;
      }
   }

   @Override
   public ListenableFuture apply(Object input) {
      ListenableFuture result;
      switch(this.a) {
         case 16:
            ArrayList surfaces = (ArrayList)this.b;
            List list = (List)input;
            Objects.toString(list);
            CameraLog.debug("SyncCaptureSessionBase");
            // An empty list gives a failed future, not an exception, so callers see the error
            // through the future.
            if (list.isEmpty()) {
               result = new ImmediateFuture(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
            } else if (list.contains(null)) {
               result = new ImmediateFuture(1, new c1_2("Surface closed", (d1_2)surfaces.get(list.indexOf(null))));
            } else {
               result = FutureLists.allAsList(list);
            }
            break;
         case 15:
            StateWaiter waiter = (StateWaiter)this.b;
            Boolean enabled = (Boolean)input;
            // Only TRUE starts the wait; FALSE or null returns a future that is already done.
            if (Boolean.TRUE.equals(enabled)) {
               long timeoutNanos = waiter.timeoutNanos;
               ScheduledExecutorService scheduler = waiter.scheduler;
               CameraControl control = waiter.control;
               Logger2 resultCheck = new Logger2(5);
               // The timeout arrives in nanoseconds and is truncated to milliseconds, so
               // 3_000_000_000 ns gives 3000 ms and anything under 1_000_000 ns gives 0.
               long timeoutMillis = timeoutNanos / 1000000L;
               ResultListener listener = new ResultListener(resultCheck);
               control.addCaptureListener(listener);
               DeferredTask removal = new DeferredTask(13, control, listener);
               CameraExecutor executor = control.executor;
               FutureHolder holder = listener.future;
               // The listener is removed from the camera control once its future finishes, on the
               // control's executor, so it does not stay registered after success, failure or
               // cancellation.
               holder.delegate.addListener(removal, executor);
               result = com.google.firebase.b_2.j(new TimeoutTask(timeoutMillis, holder, scheduler, 0));
            } else {
               result = ImmediateFuture.nullFuture;
            }
            break;
         case 1:
            result = (ListenableFuture)((androidx.camera.lifecycle.d_2)this.b).invoke(input);
            break;
         default:
            androidx.camera.view.a_2 controller = (androidx.camera.view.a_2)this.b;
            Void value = (Void)input;
            result = controller.d.h();
      }

      return result;
   }

   @Override
   public void b(Object value) {
      ((ValueHolder)this.b).update(value);
   }

   @Override
   public Object c() {
      switch(this.a) {
         case 9:
            EventStore uploadStore = (EventStore)((MetricsUploader)this.b).eventStore;
            SQLiteDatabase uploadDatabase = uploadStore.getDatabase();
            uploadDatabase.beginTransaction();

            Object cleared;
            try {
               // Clears all dropped-event counts and stamps the upload time in the same
               // transaction, so the counts are never cleared without the time being recorded. The
               // kind always returns null.
               uploadDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
               uploadDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploadStore.clock.getTime()).execute();
               uploadDatabase.setTransactionSuccessful();
               cleared = null;
            } finally {
               uploadDatabase.endTransaction();
            }

            return cleared;
         case 8:
            EventStore store = (EventStore)this.b;
            // Events older than now minus maxAgeMs are expired; with now 10000 and maxAgeMs 3000
            // the cutoff is 7000, and only rows with timestamp_ms below 7000 match.
            long cutoff = store.clock.getTime() - store.config.maxAgeMs;
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();

            int deleted;
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               // Counts expiring events per transport name before deleting them, so each
               // transport's drop count is recorded with the reason MESSAGE_TOO_OLD.
               Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

               try {
                  while (cursor.moveToNext()) {
                     int count = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  cursor.close();
               }

               // The delete uses the same cutoff argument inside the same transaction as the
               // count, so the number returned matches the rows counted above.
               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return deleted;
         case 7:
            EventStore metricsStore = (EventStore)this.b;
            int defaultCount = ClientMetrics.defaultCount;
            RuntimeContext metricsBuilder = new RuntimeContext(16, false);
            metricsBuilder.first = null;
            metricsBuilder.second = new ArrayList();
            metricsBuilder.third = null;
            metricsBuilder.fourth = "";
            HashMap droppedBySource = new HashMap();
            SQLiteDatabase metricsDatabase = metricsStore.getDatabase();
            metricsDatabase.beginTransaction();

            ClientMetrics metrics;
            try {
               // Each dropped-event row is handed to the cursor reader, which fills the map and
               // the builder and produces the ClientMetrics returned.
               metrics = (ClientMetrics)EventStore.readCursor(
                  metricsDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                  new e1_2(4, metricsStore, droppedBySource, metricsBuilder)
               );
               metricsDatabase.setTransactionSuccessful();
            } finally {
               metricsDatabase.endTransaction();
            }

            return metrics;
         default:
            RuntimeContext runtimeContext = (RuntimeContext)this.b;
            SQLiteDatabase contextDatabase = ((EventStore)runtimeContext.second).getDatabase();
            contextDatabase.beginTransaction();

            List contexts;
            try {
               // Selects each transport context that still has at least one stored event, and
               // lists each one only once.
               contexts = (List)EventStore.readCursor(
                  contextDatabase.rawQuery(
                     "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                     new String[0]
                  ),
                  new com.google.gson.internal.c_2(29)
               );
               contextDatabase.setTransactionSuccessful();
            } finally {
               contextDatabase.endTransaction();
            }

            // The contexts are handed on only after the transaction has ended, so this work runs
            // outside the database transaction. The kind returns null.
            for (TransportContext transportContext : (List<TransportContext>)contexts) {
               ((com.google.android.gms.internal.consent_sdk.b0_2)runtimeContext.third).E(transportContext, 1, false);
            }

            return null;
      }
   }

   @Override
   public Object construct() {
      switch(this.a) {
         case 3:
            return ConstructorConstructor.e((Class<?>)this.b);
         default:
            return ConstructorConstructor.s((Constructor<?>)this.b);
      }
   }

   @Override
   public Object d(Dependencies dependencies) {
      return this.b;
   }

   @Override
   public void e(Provider provider) {
      CrashReporterProxy proxy = (CrashReporterProxy)this.b;
      Log.isLoggable("FirebaseCrashlytics", 3);
      proxy.delegate.set((CrashReporterProxy)provider.get());
   }

   /**
    * Posts a gzip JSON batch to the request URL and turns the outcome into an n0_2 holding a
    * status code, an optional redirect URL and a wait time in milliseconds. Failures to connect
    * map to 500 and failures while writing map to 400; an IOException from reading the response is
    * thrown to the caller.
    */
   public n0_2 f(BackendRequest request) throws IOException {
      TransportBackend backend = (TransportBackend)this.b;
      URL url = (URL)request.url;
      String apiKey = (String)request.apiKey;
      if (Log.isLoggable(NavigationHelper.tag("CctTransportBackend"), 4)) {
         String.format("Making request to: %s", url);
      }

      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      // Connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(backend.readTimeout);
      connection.setDoOutput(true);
      // Redirects are not followed automatically; a 301, 302 or 307 is returned with its Location
      // so the caller can decide.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      // The API key header is sent only when a key is present.
      if (apiKey != null) {
         connection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }

      // Closing the gzip stream writes the gzip trailer, so the resources must close before the
      // response is read below.
      try (OutputStream outputStream = connection.getOutputStream(); GZIPOutputStream outputStream2 = new GZIPOutputStream(outputStream)) {
         TypedDelegate encoder = backend.encoder;
         BatchRequest payload = (BatchRequest)request.payload;
         BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream2));
         JsonWriterContext jsonContext = new JsonWriterContext(writer, ((EncoderConfig)encoder.config).encoders, ((EncoderConfig)encoder.config).valueEncoders, ((EncoderConfig)encoder.config).fallbackEncoder, ((EncoderConfig)encoder.config).option);
         jsonContext.add(payload);
         jsonContext.finish();
         // Only the writer is flushed; the gzip stream and the connection stream are closed by the
         // try block.
         jsonContext.writer.flush();
      } catch (ConnectException e) {
         NavigationHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
         return new n0_2(500, null, 0L);
      } catch (UnknownHostException e) {
         NavigationHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
         return new n0_2(500, null, 0L);
      } catch (EncodingException e) {
         NavigationHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
         return new n0_2(400, null, 0L);
      } catch (IOException e) {
         NavigationHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
         return new n0_2(400, null, 0L);
      }

      int responseCode = connection.getResponseCode();
      Integer code = responseCode;
      if (Log.isLoggable(NavigationHelper.tag("CctTransportBackend"), 4)) {
         String.format("Status Code: %d", code);
      }

      NavigationHelper.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
      NavigationHelper.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
      if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
         n0_2 response;
         // Any code other than 200 and the three redirects is returned with no URL and a wait of
         // 0; the body is not read.
         if (responseCode != 200) {
            response = new n0_2(responseCode, null, 0L);
         } else {
            try (InputStream inputStream2 = connection.getInputStream();
                 InputStream inputStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream2) : inputStream2) {
               response = new n0_2(responseCode, null, BatchResponse.parse(new BufferedReader(new InputStreamReader(inputStream))).waitMillis);
            }
         }

         return response;
      } else {
         String location = connection.getHeaderField("Location");
         // The redirect target is parsed from the Location header exactly as sent.
         URL redirectUrl = new URL(location);
         return new n0_2(responseCode, redirectUrl, 0L);
      }
   }

   /**
    * Posts the result to the main looper wrapped in a runnable built from the target, so it is
    * always handled on the main thread whatever thread calls this. The kind picks which runnable
    * kind and target are used.
    */
   public void g(LoadResult result)
   {
      switch(this.a) {
         case 5:
             Handler handler5 = new Handler(Looper.getMainLooper());
             handler5.post(new ads_mobile_sdk.r0_2(16, (ra_2)this.b, result));
             break;
         default:
             Handler handler = new Handler(Looper.getMainLooper());
             handler.post(new ads_mobile_sdk.r0_2(17, (t1)this.b, result));
             break;
      }
   }


   public void h(AppUtils state) {
      PreviewView previewView = (PreviewView)this.b;
      // Only an ActiveState goes on; any other state returns without doing anything.
      if (!(state instanceof ActiveState)) {
         PreviewView.a_2 mode = PreviewView.p;
         return;
      } else {
         // A warning is logged when the preview view's h field is already set.
         if (previewView.h != null) {
            CameraLog.warn("CameraController");
         }
      }
   }

   @Override
   public Object k(Completer streamBuffer)
   {
      switch(this.a) {
         case 0:
            {
                ContinuationHolder holder = (ContinuationHolder)this.b;
                AppUtils.backgroundExecutor().execute(new ads_mobile_sdk.r0_2(9, holder, streamBuffer));
                long uptime = SystemClock.uptimeMillis();
                StringBuilder builder = new StringBuilder();
                builder.append((Object)holder);
                builder.append(" [fetch@");
                builder.append(uptime);
                builder.append(']');
                return builder.toString();
            }
         default:
            {
                n2_2 stream = (n2_2)this.b;
                // The completer's hash is stored in the stream's map under the stream-update key;
                // the same key and hash form the label returned below.
                Integer hash = streamBuffer.hashCode();
                ((y1_2)stream.b.g).a.put("androidx.camera.video.VideoCapture.streamUpdate", hash);

                // The shared done flag is given both to the callback and to the listener that runs
                // when the completer finishes, on the callback executor.
                AtomicBoolean done = new AtomicBoolean(false);
                StreamUpdateCallback callback = new StreamUpdateCallback(done, streamBuffer, stream);
                streamBuffer.addListener(new ads_mobile_sdk.f0_2(11, done, stream, callback), AppUtils.callbackExecutor());
                stream.b.b(callback);

                // Returns a label like "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]",
                // with the hash in hex.
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", streamBuffer.hashCode());
            }
      }
   }


   @Override
   public Task then(Object o)
   {
      switch(this.a) {
         case 19:
            {
                GestureUtils utils = (GestureUtils)this.b;
                GestureEvent event = (GestureEvent)o;
                return androidx.fragment.app.f0_2.k(utils);
            }
         default:
            {
                ((HttpURLConnection)this.b).setRequestProperty("X-Goog-Firebase-Installations-Auth", ((AuthToken)o).token);
                return androidx.fragment.app.f0_2.k(null);
            }
      }
   }

   @Override
   public Object then(Task task)
   {
      ((CountDownLatch)this.b).countDown();
      return null;
   }
}
