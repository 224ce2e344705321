/*
 * Bundles several unrelated roles in one holder: the constructor used decides what payload holds,
 * and most methods cast payload to the one type their role needs, so calling a method meant for
 * another role fails with ClassCastException. The roles cover tracking capture futures, handing
 * capture results to the main thread, running a step pipeline over a value stack after validating
 * a header, detecting right-to-left text, submitting billing results, building a deep-link
 * service, driving a streaming upload, joining visited indices and applying window insets to a
 * bottom sheet view. The enabled flag means something different in each role, from a one-time
 * setup marker to a re-entry guard or first-item flag. Only run() reads kind, choosing between
 * starting an upload (kind 2) and writing a buffered chunk.
 */
package app.holder;

import app.capture.ComboCaptureCallback;
import app.capture.CaptureFunction;
import app.capture.FutureCaptureCallback;
import app.concurrent.CallbackFuture;
import app.crypto.PrimitiveFactory;
import app.crypto.RequestBuilder;
import app.diagnostics.Logger2;
import app.dispatch.GeneralSecurityError;
import app.dispatch2.TaskDispatcher;
import app.futures.FutureUtils;
import app.futures.ImmediateFuture;
import app.futures.ListFuture;
import app.indices.IndexVisitor;
import app.indices.IndexedSource;
import app.insets.WindowInsetsData;
import app.provider.ValueSupplier;
import app.shared.CheckedTask;
import app.shared.InitialPadding;
import app.shared.RequestStep;
import app.shared.SafeRunnable;
import app.shared.StreamingUploadSink;
import app.shared.UploadSinkBase;
import app.shared.UrlRequestTask;
import app.stack.ValueStack;
import app.textdir.DirectionAlgorithm;
import app.textdir.TextDirections;
import app.transport.EventPriority;
import app.transport.TransportEvent;
import app.upload.UploadProviderHolder;
import app.util2.SingletonHolderA;
import app.watermark2.AppUtils;

import ads_mobile_sdk.aa4;
import ads_mobile_sdk.an;
import ads_mobile_sdk.ba4;
import ads_mobile_sdk.c9_2;
import ads_mobile_sdk.cq;
import ads_mobile_sdk.da4;
import ads_mobile_sdk.dg;
import ads_mobile_sdk.ea4;
import ads_mobile_sdk.er;
import ads_mobile_sdk.f44;
import ads_mobile_sdk.fk;
import ads_mobile_sdk.fv;
import ads_mobile_sdk.hk;
import ads_mobile_sdk.ja4;
import ads_mobile_sdk.kd_2;
import ads_mobile_sdk.md;
import ads_mobile_sdk.nx2;
import ads_mobile_sdk.ra_2;
import ads_mobile_sdk.ti;
import ads_mobile_sdk.u7_2;
import ads_mobile_sdk.ua4;
import ads_mobile_sdk.w1_2;
import ads_mobile_sdk.w8_2;
import ads_mobile_sdk.w94;
import ads_mobile_sdk.x94;
import ads_mobile_sdk.y94;
import ads_mobile_sdk.za4;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.play_billing.y3_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import com.google.common.collect.q0_2;

import java.net.HttpURLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import org.chromium.net.UploadDataProvider;

// Multi-purpose holder: kind selects which role the payload plays.
public final class TaggedHolder implements CheckedTask, ValueSupplier, com.google.android.material.internal.b0_2, IndexVisitor {
 /**
  * Only run() branches on this field; other methods never check it and rely on payload having the
  * type they cast to.
  */
 public int kind;
 /**
  * Set by the constructors: a synchronized list of futures for kind 7, a StringBuilder for kind
  * 10, a Uri for kind 5, a DirectionAlgorithm for kind 9, an ua4 pipeline or a main-looper Handler
  * from the int constructor, or any object through the three-argument constructor.
  */
 public Object payload;
 /**
  * runPipeline and populateTable set it once the key table is built, dispatch holds it true while
  * delivering inline, visit clears it after the first index, and elsewhere it is a caller-supplied
  * switch.
  */
 public boolean enabled;

 /**
  * Futures are added by wrapCallback and copied by combineFutures and cancelAll, so the list is
  * wrapped in Collections.synchronizedList; hasListener decides whether wrapCallback tracks
  * anything at all.
  */
 public TaggedHolder(boolean hasListener) {
  kind = 7;
  payload = Collections.synchronizedList(new ArrayList());
  this.enabled = hasListener;
 }

 /**
  * enabled starts true so that visit writes no separator before the first index it appends.
  */
 public TaggedHolder(StringBuilder builder) {
  kind = 10;
  payload = builder;
  enabled = true;
 }

 /**
  * The only constructor that can set up roles such as the upload runnables, the billing logger,
  * the Context supplier or the insets listener, since no other one stores those payload types;
  * kind and payload must match what those methods cast to.
  */
 public TaggedHolder(int kind, Object payload, boolean hasListener) {
  this.kind = kind;
  this.payload = payload;
  enabled = hasListener;
 }

 /**
  * Kind 5 with a Uri payload; provided becomes the enabled flag.
  */
 public TaggedHolder(Uri uri, boolean provided, boolean disposed) {
  kind = 5;
  payload = uri;
  this.enabled = provided;
 }

 /**
  * The flag stored here is what isRtlText falls back to, through isEnabled, when the scanned text
  * has no strongly directional character.
  */
 public TaggedHolder(DirectionAlgorithm owner, boolean disposed) {
  kind = 9;
  kind = 9;
  payload = owner;
  this.enabled = disposed;
 }

 /**
  * Kind 1 builds the ua4 pipeline used by runPipeline, executeRequest and populateTable, with
  * enabled false so the first of those calls fills the key table; kind 4 leaves payload null;
  * every other kind gets a Handler for dispatch.
  */
 public TaggedHolder(int kind) {
  this.kind = kind;
  switch (kind) {
   case 1: {
    int[] empty = {};
    int junk = empty[7] % empty[8];
    ValueStack table = new ValueStack();
    an responseHolder = new an(8);
    an booleanHolder = new an(false);
    com.android.billingclient.api.b0_2 response = new com.android.billingclient.api.b0_2(da4.b, 0, booleanHolder);
    response.d = responseHolder;
    payload = new ua4(table, response);
    enabled = false;
    return;
   }
   case 4:
    return;
   default: {
    // Messages reach HandlerCallback(0) on the main thread; dispatch sends what=1 with the capture
    // result as obj.
    Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
    payload = handler;
    return;
   }
  }
 }

 // Little-endian header: a two-byte tag followed by a four-byte marker.
 public static byte[] buildHeader() {
  short feat = (short) (w1_2.c(~1529195746 & 0x70a0790 | 0x330b0e, 0x5b25ace2 & 0x27280493 | 0x30f56b4f, 1125361885,
    184839124) ^ 1037127828 % 1034949299);
  int[] terms = {};
  int term0 = terms[0];
  int term1 = terms[1];
  int term2 = terms[2];
  int term3 = terms[3];
  int term4 = terms[4];
  int term5 = terms[5];
  int term6 = terms[6];
  int term7 = terms[7];
  int term8 = terms[8];
  ByteBuffer buffer = ByteBuffer.allocate(w1_2.c(term1 & ~term0 | term2, term0 & term3 | term4, term5, term6) ^ term7 % term8);
  // The order must be set before the puts, because a new ByteBuffer starts big-endian.
  buffer.order(ByteOrder.LITTLE_ENDIAN);
  buffer.putShort(feat);
  // The same marker value runPipeline requires after the magic and version word.
  buffer.putInt(1182321202);
  return buffer.array();
 }

 /**
  * Returns ImmediateFuture.EMPTY without touching the executor when nothing is tracked; otherwise
  * it joins a snapshot of the tracked futures, so futures wrapCallback adds afterwards are not
  * part of the result, and maps the joined list with CaptureFunction(5) on the AppUtils executor.
  */
 public com.google.common.util.concurrent.q0_2 combineFutures() {
  List combined = (List) payload;
  if (combined.isEmpty()) {
   return ImmediateFuture.EMPTY;
  }
  ListFuture all = FutureUtils.allAsList(new ArrayList(combined));
  CaptureFunction mapper = new CaptureFunction(5);
  SingletonHolderA executor = AppUtils.getSingletonA();
  return FutureUtils.wrap(FutureUtils.transform(all, new TaskDispatcher(15, mapper), executor));
 }

 /**
  * Works on a copy, so futures added during cancellation are not cancelled and the tracked list
  * keeps every entry; cancel(true) lets running work be interrupted.
  */
 public void cancelAll() {
  LinkedList pending = new LinkedList((List) payload);
  while (!pending.isEmpty()) {
   com.google.common.util.concurrent.q0_2 next = (com.google.common.util.concurrent.q0_2) pending.poll();
   // A null entry throws NullPointerException here and the futures after it stay uncancelled.
   Objects.requireNonNull(next);
   next.cancel(true);
  }
 }

 /**
  * Runs result.deliver() inline only when no delivery is in progress and the caller is not a frame
  * dropper; otherwise the result goes to the main-looper handler. Because the method is
  * synchronized and Java monitors are reentrant, a nested call made from inside deliver() on the
  * same thread sees enabled true and is queued instead of recursing.
  */
 public synchronized void dispatch(CaptureResult2 result, boolean isFrameDropper) {
  if (enabled || isFrameDropper) {
   Handler handler = (Handler) payload;
   handler.obtainMessage(1, result).sendToTarget();
   return;
  }
  // Set before and cleared after delivery, so the flag marks exactly the span of the inline call.
  enabled = true;
  result.deliver();
  enabled = false;
 }

 /**
  * With tracking on, the returned callback forwards to a FutureCaptureCallback first and then to
  * the caller's callback, and the helper's future is stored in the shared list for combineFutures
  * and cancelAll; with tracking off the caller's callback comes back unchanged.
  */
 public CameraCaptureSession.CaptureCallback wrapCallback(CameraCaptureSession.CaptureCallback callback) {
  if (enabled) {
   FutureCaptureCallback holder = new FutureCaptureCallback(3);
   CallbackFuture future = (CallbackFuture) holder.future;
   ((List) payload).add(future);
   ads_mobile_sdk.f0_2 listener = new ads_mobile_sdk.f0_2(21, this, holder, future);
   SingletonHolderA executor = AppUtils.getSingletonA();
   // The listener receives this holder, the helper and its future, and is registered on the
   // future's delegate to run on the AppUtils executor.
   future.delegate.addListener(listener, executor);
   List list = Arrays.asList(new CameraCaptureSession.CaptureCallback[]{holder, callback});
   return new ComboCaptureCallback(list);
  }
  return callback;
 }

 /**
  * Validates the response stream and runs the step pipeline, returning the value left on the
  * stack. On first use it pushes the key table itself; then it checks a header word (magic -14426,
  * version 5) and the marker that buildHeader writes, installs a new decoder from the next value,
  * pushes the reply type and a null, and steps the dispatcher until its queue empties.
  */
 public Object runPipeline(Optional replyType) throws cq, w8_2 {
  ua4 pipeline = (ua4) payload;
  int seed = w1_2.c(616386615, 1609881029, -1418081056, 652996966);
  try {
   int base = seed ^ 0x244e05;
   if (!enabled) {
    String empty = ba4.a("");
    try {
     HashMap keys = er.a;
     KeyCreator builder = new KeyCreator(4);
     builder.put(ea4.a, za4.a(x94.s));
     builder.put(ea4.b, an.b(0L));
     builder.put(ea4.c, an.b(1L));
     builder.put(ea4.d, an.b(2L));
     builder.put(ea4.e, an.b(3L));
     builder.put(ea4.f, an.b(4L));
     builder.put(ea4.g, an.b(7L));
     builder.put(ea4.h, an.b(-1L));
     builder.put(ea4.i, an.b(-2L));
     builder.put(ea4.j, za4.a(w94.b));
     builder.put(ea4.k, za4.a(w94.d));
     builder.put(ea4.l, za4.a(w94.j));
     builder.put(ea4.m, za4.a(w94.k));
     builder.put(ea4.n, za4.a(w94.n));
     builder.put(ea4.o, za4.a(x94.n));
     builder.put(ea4.p, za4.a(w94.f));
     builder.put(ea4.q, za4.a(w94.g));
     builder.put(ea4.r, za4.a(w94.h));
     builder.put(ea4.s, za4.a(w94.i));
     builder.put(ea4.t, za4.a(x94.h));
     builder.put(ea4.u, za4.a(x94.j));
     builder.put(ea4.w, za4.a(w94.o));
     builder.put(ea4.x, za4.a(w94.p));
     builder.put(ea4.y, za4.a(w94.s));
     builder.put(ea4.z, za4.a(w94.t));
     builder.put(ea4.A, za4.a(w94.u));
     builder.put(ea4.B, za4.a(w94.v));
     builder.put(ea4.C, za4.a(x94.b));
     builder.put(ea4.D, za4.a(x94.d));
     builder.put(ea4.E, za4.a(x94.e));
     builder.put(ea4.F, za4.a(x94.f));
     builder.put(ea4.G, za4.a(x94.k));
     builder.put(ea4.H, za4.a(x94.l));
     builder.put(ea4.I, za4.a(x94.p));
     builder.put(ea4.J, za4.a(x94.q));
     builder.put(ea4.K, za4.a(x94.u));
     builder.put(ea4.L, za4.a(x94.v));
     builder.put(ea4.M, za4.a(aa4.b));
     builder.put(ea4.N, za4.a(aa4.d));
     builder.put(ea4.U, za4.a(aa4.e));
     builder.put(ea4.O, za4.a(aa4.j));
     builder.put(ea4.P, za4.a(aa4.k));
     builder.put(ea4.Q, za4.a(aa4.n));
     builder.put(ea4.R, za4.a(aa4.q));
     builder.put(ea4.S, za4.a(w94.q));
     builder.put(ea4.T, za4.a(aa4.l));
     builder.put(ea4.V, za4.a(w94.l));
     builder.put(ea4.W, za4.a(aa4.g));
     builder.put(ea4.X, za4.a(aa4.h));
     builder.put(ea4.v, za4.a(x94.i));
     builder.put(ea4.Y, za4.a(aa4.p));
     builder.put(ea4.Z, za4.a(x94.m));
     builder.put(ea4.a0, za4.a(aa4.o));
     builder.put(ea4.b0, za4.a(x94.c));
     builder.put(ea4.c0, za4.a(aa4.c));
     builder.put(ea4.d0, za4.a(w94.r));
     builder.put(ea4.e0, za4.a(aa4.m));
     builder.put(ea4.f0, za4.a(w94.e));
     builder.put(ea4.g0, za4.a(aa4.f));
     builder.put(ea4.h0, za4.a(x94.t));
     builder.put(ea4.i0, za4.a(w94.c));
     builder.put(ea4.j0, za4.a(aa4.i));
     builder.put(ea4.k0, za4.a(x94.o));
     builder.put(ea4.l0, za4.a(w94.m));
     builder.put(ea4.m0, za4.a(x94.r));
     builder.put(ea4.n0, za4.a(x94.g));
     q0_2 keyList = builder.build();
     // Push the constant for each id from -1 down to -82, then pad with nulls.
     for (long key = -1L; key >= -82L; key += -1L) {
      // Ids are looked up in er.a and then mapped through the table built above; an id missing
      // from er.a aborts the whole build.
      ea4 field = (ea4) keys.get(key);
      if (field == null) {
       int size = String.valueOf(key).length() + 36;
       // The builder capacity is the id's text length plus 36, e.g. 39 for -82, and the message
       // ends with that id.
       throw new GeneralSecurityError(new StringBuilder(size).append(empty).append(key).toString(), 3);
      }
      pipeline.a.push((za4) keyList.get(field));
     }
     // Pads slots 82 up to base - 1 with nulls; if base is 82 or less nothing is padded.
     for (int i = 82; i < base; i++) {
      pipeline.a.push(za4.a((Object) null));
     }
    } catch (hk e) {
     throw new w8_2(f44.b, e);
    }
    // Set only after every push succeeds, so a build that throws is attempted again on the next
    // call.
    enabled = true;
   }

   com.android.billingclient.api.b0_2 response = pipeline.c;
   ValueStack table;
   com.android.billingclient.api.b0_2 reader;
   try {
    table = pipeline.a;
    reader = pipeline.c;
    response.a(0L);
   } catch (u7_2 | c9_2 exception) {
    throw new AssertionError(ba4.a(""), exception);
   }
   response.c = new an(6);
   String magicError = ba4.a("");
   String versionError = ba4.a("");
   int header;
   try {
    header = reader.c();
   } catch (c9_2 e) {
    throw new cq(ba4.a(""), e);
   }
   // The low half holds the magic value, the high half the version.
   int magic = (header & 0xffff) << 16 >> 16;
   int version = (header >> 16 & 0xffff) << 16 >> 16;
   // Shifting left then arithmetic right by 16 sign-extends each half: a low half of 0xC7A6
   // becomes -14426 and passes, while 0x0005 in the high half gives version 5.
   if (magic != -14426) {
    throw new cq(magicError.concat(String.format(ba4.a(""), Short.valueOf((short) magic))));
   }
   if (version != 5) {
    throw new cq(versionError.concat(String.format(ba4.a(""), Short.valueOf((short) version))));
   }
   String markerError = ba4.a("");
   int marker;
   try {
    marker = reader.c();
   } catch (c9_2 e) {
    throw new cq(ba4.a(""), e);
   }
   // Must equal the constant buildHeader writes after its two-byte tag.
   if (marker != 1182321202) {
    throw new cq(markerError.concat(String.format(ba4.a(""), Integer.valueOf(marker))));
   }

   try {
    // The value read here is passed with kd_2.a to a new a0_2, which a KeyCreator wraps as the
    // reader's new c; resetSession performs the same steps for executeRequest.
    int encPublicValueSize = reader.c();
    int[] padding = kd_2.a;
    ((an) reader.d).getClass();
    com.android.billingclient.api.a0_2 decoder = new com.android.billingclient.api.a0_2(padding, encPublicValueSize);
    reader.c = new KeyCreator(decoder);
   } catch (c9_2 e) {
    throw new w8_2(f44.e, e);
   }

   try {
    // Passes the fixed value 96 where executeRequest passes its sourceId.
    reader.a(96L);
   } catch (u7_2 | c9_2 exception) {
    throw new AssertionError(ba4.a(""), exception);
   }
   com.google.common.collect.l0_2 allowedCodes = fk.a;
   Optional.empty();
   // An absent replyType falls back to the ja4.c supplier; za4 values are pushed as they are,
   // anything else is wrapped with za4.b, and a null slot goes on top.
   Object item = replyType.orElseGet(ja4.c);
   table.push(item instanceof za4 ? (za4) item : za4.b(item));
   table.push(za4.a((Object) null));

   ra_2 dispatcher = pipeline.b;
   // Seeded with the stack depth after those two pushes.
   dispatcher.a(0L, 0L, table.depth);

   // Run each step; a reported code not listed in fk.a is fatal.
   while (!((ArrayDeque) dispatcher.a).isEmpty()) {
    // Read before the step so that a fatal code is reported with the value taken before the
    // failing step ran.
    long timestamp = pipeline.c.a();
    Object replyResult;
    // Each stage maps its own failure to a code: reading the position gives nx2.v, finding the
    // stack entry nx2.c, getting its function nx2.d, and any Throwable from the function nx2.w.
    resolved: {
     nx2 failure;
     failed: {
      long pos;
      try {
       pos = pipeline.c.b();
      } catch (c9_2 exception) {
       failure = nx2.v;
       break failed;
      }
      za4 spec;
      try {
       ValueStack stack = pipeline.a;
       spec = (za4) stack.values.get(stack.indexOf(pos));
      } catch (ti exception) {
       failure = nx2.c;
       break failed;
      }
      Function fn;
      try {
       fn = spec.f();
      } catch (fv exception) {
       failure = nx2.d;
       break failed;
      }
      try {
       replyResult = fn.apply(pipeline);
       break resolved;
      } catch (Throwable t) {
       failure = nx2.w;
      }
     }
     replyResult = Optional.of(failure);
    }

    // An empty Optional means the step reported nothing and the loop moves on; a present code must
    // be in fk.a or the run stops with it and the saved timestamp.
    if (((Optional) replyResult).isPresent()) {
     if (!fk.a.contains(((Optional) replyResult).get())) {
      throw new w8_2(f44.h, (nx2) ((Optional) replyResult).get(), timestamp);
     }
     Object replyValue = ((Optional) replyResult).get();
     long newTimestamp = pipeline.c.a();
     long streamID;
     // For an allowed code, a_4() is called on the dispatcher until it yields c == 2; a dg from
     // a_4() or a pipeline status of nx2.x rethrows the original code, and any other status is
     // thrown in its place.
     do {
      try {
       streamID = pipeline.b.a_4().c;
      } catch (dg e) {
       throw new w8_2(f44.h, (nx2) replyValue, newTimestamp);
      }
      Optional status = pipeline.a();
      if (status.isPresent() && status.get() == nx2.x) {
       throw new w8_2(f44.h, (nx2) replyValue, newTimestamp);
      }
      if (status.isPresent()) {
       throw new w8_2(f44.h, (nx2) status.get(), newTimestamp);
      }
     } while (streamID != 2L);
    }
   }

   try {
    ValueStack results = pipeline.a;
    // The first pop yields the result and the second removes the entry beneath it; a ti here maps
    // to f44.f and an fv from a() to f44.g.
    za4 result = results.pop();
    results.pop();
    return result.a();
   } catch (ti exception) {
    throw new w8_2(f44.f, exception);
   } catch (fv exception) {
    throw new w8_2(f44.g, exception);
   }
  } catch (hk e) {
   throw new w8_2(f44.c, e);
  } catch (md e) {
   throw new w8_2(f44.d, e);
  }

 }

 /**
  * Same step loop and result handling as runPipeline, but setup is split: populateTable fills the
  * key table once, then checkStatus, verifyChecksum and resetSession each read one value from the
  * response in that order, so reordering them would check the wrong value; the reader then
  * receives sourceId where runPipeline passes 96.
  */
 public Object executeRequest(long sourceId, Optional replyType) throws cq, w8_2 {
  ua4 pipeline = (ua4) payload;
  try {
   if (!enabled) {
    populateTable();
   }

   com.android.billingclient.api.b0_2 response = pipeline.c;
   ValueStack table = pipeline.a;
   try {
    response.a(0L);
   } catch (u7_2 | c9_2 exception) {
    throw new AssertionError(ba4.a(""), exception);
   }

   // runPipeline stores an(6) here instead.
   response.c = new an(false);

   checkStatus();
   verifyChecksum();
   resetSession();

   try {
    pipeline.c.a(sourceId);
   } catch (u7_2 | c9_2 exception) {
    throw new AssertionError(ba4.a(""), exception);
   }
   com.google.common.collect.l0_2 allowedCodes = fk.a;
   Optional.empty();
   Object item = replyType.orElseGet(ja4.c);
   table.push(item instanceof za4 ? (za4) item : za4.b(item));
   table.push(za4.a((Object) null));

   ra_2 dispatcher = pipeline.b;
   dispatcher.a(0L, 0L, table.depth);

   // Run each step; a reported code not listed in fk.a is fatal.
   while (!((ArrayDeque) dispatcher.a).isEmpty()) {
    long timestamp = pipeline.c.a();
    Object replyResult;
    resolved: {
     nx2 failure;
     failed: {
      long pos;
      try {
       pos = pipeline.c.b();
      } catch (c9_2 exception) {
       failure = nx2.v;
       break failed;
      }
      za4 spec;
      try {
       ValueStack stack = pipeline.a;
       spec = (za4) stack.values.get(stack.indexOf(pos));
      } catch (ti exception) {
       failure = nx2.c;
       break failed;
      }
      Function fn;
      try {
       fn = spec.f();
      } catch (fv exception) {
       failure = nx2.d;
       break failed;
      }
      try {
       replyResult = fn.apply(pipeline);
       break resolved;
      } catch (Throwable t) {
       failure = nx2.w;
      }
     }
     replyResult = Optional.of(failure);
    }

    if (((Optional) replyResult).isPresent()) {
     if (!fk.a.contains(((Optional) replyResult).get())) {
      throw new w8_2(f44.h, (nx2) ((Optional) replyResult).get(), timestamp);
     }
     Object replyValue = ((Optional) replyResult).get();
     long newTimestamp = pipeline.c.a();
     long streamTag;
     do {
      try {
       streamTag = pipeline.b.a_4().c;
      } catch (dg e) {
       throw new w8_2(f44.h, (nx2) replyValue, newTimestamp);
      }
      Optional status = pipeline.a();
      if (status.isPresent() && status.get() == nx2.x) {
       throw new w8_2(f44.h, (nx2) replyValue, newTimestamp);
      }
      if (status.isPresent()) {
       throw new w8_2(f44.h, (nx2) status.get(), newTimestamp);
      }
     } while (streamTag != 2L);
    }
   }

   try {
    ValueStack results = pipeline.a;
    za4 result = results.pop();
    results.pop();
    return result.a();
   } catch (ti exception) {
    throw new w8_2(f44.f, exception);
   } catch (fv exception) {
    throw new w8_2(f44.g, exception);
   }
  } catch (hk e) {
   throw new w8_2(f44.c, e);
  } catch (md e) {
   throw new w8_2(f44.d, e);
  }

 }

 /**
  * Builds the key table on the pipeline's stack once, guarded by enabled. It differs from the
  * table in runPipeline in two ways: the small integer entries are za4.a(new y94(n)) instead of
  * an.b(n), and null padding runs from base up to 1158 rather than from 82 up to base.
  */
 public void populateTable() throws w8_2 {
  ua4 pipeline = (ua4) payload;
  int base = w1_2.c(2138952001, 664592093, -868790359, 1108537283) ^ 0x1cf6506a;
  boolean ready = enabled;
  String empty = ba4.a("");
  if (!ready) {
   try {
    HashMap map = er.a;
    KeyCreator values = new KeyCreator(4);
    values.put(ea4.a, za4.a(x94.s));
    values.put(ea4.b, za4.a(new y94(0L)));
    values.put(ea4.c, za4.a(new y94(1L)));
    values.put(ea4.d, za4.a(new y94(2L)));
    values.put(ea4.e, za4.a(new y94(3L)));
    values.put(ea4.f, za4.a(new y94(4L)));
    values.put(ea4.g, za4.a(new y94(7L)));
    values.put(ea4.h, za4.a(new y94(-1L)));
    values.put(ea4.i, za4.a(new y94(-2L)));
    values.put(ea4.j, za4.a(w94.b));
    values.put(ea4.k, za4.a(w94.d));
    values.put(ea4.l, za4.a(w94.j));
    values.put(ea4.m, za4.a(w94.k));
    values.put(ea4.n, za4.a(w94.n));
    values.put(ea4.o, za4.a(x94.n));
    values.put(ea4.p, za4.a(w94.f));
    values.put(ea4.q, za4.a(w94.g));
    values.put(ea4.r, za4.a(w94.h));
    values.put(ea4.s, za4.a(w94.i));
    values.put(ea4.t, za4.a(x94.h));
    values.put(ea4.u, za4.a(x94.j));
    values.put(ea4.w, za4.a(w94.o));
    values.put(ea4.x, za4.a(w94.p));
    values.put(ea4.y, za4.a(w94.s));
    values.put(ea4.z, za4.a(w94.t));
    values.put(ea4.A, za4.a(w94.u));
    values.put(ea4.B, za4.a(w94.v));
    values.put(ea4.C, za4.a(x94.b));
    values.put(ea4.D, za4.a(x94.d));
    values.put(ea4.E, za4.a(x94.e));
    values.put(ea4.F, za4.a(x94.f));
    values.put(ea4.G, za4.a(x94.k));
    values.put(ea4.H, za4.a(x94.l));
    values.put(ea4.I, za4.a(x94.p));
    values.put(ea4.J, za4.a(x94.q));
    values.put(ea4.K, za4.a(x94.u));
    values.put(ea4.L, za4.a(x94.v));
    values.put(ea4.M, za4.a(aa4.b));
    values.put(ea4.N, za4.a(aa4.d));
    values.put(ea4.U, za4.a(aa4.e));
    values.put(ea4.O, za4.a(aa4.j));
    values.put(ea4.P, za4.a(aa4.k));
    values.put(ea4.Q, za4.a(aa4.n));
    values.put(ea4.R, za4.a(aa4.q));
    values.put(ea4.S, za4.a(w94.q));
    values.put(ea4.T, za4.a(aa4.l));
    values.put(ea4.V, za4.a(w94.l));
    values.put(ea4.W, za4.a(aa4.g));
    values.put(ea4.X, za4.a(aa4.h));
    values.put(ea4.v, za4.a(x94.i));
    values.put(ea4.Y, za4.a(aa4.p));
    values.put(ea4.Z, za4.a(x94.m));
    values.put(ea4.a0, za4.a(aa4.o));
    values.put(ea4.b0, za4.a(x94.c));
    values.put(ea4.c0, za4.a(aa4.c));
    values.put(ea4.d0, za4.a(w94.r));
    values.put(ea4.e0, za4.a(aa4.m));
    values.put(ea4.f0, za4.a(w94.e));
    values.put(ea4.g0, za4.a(aa4.f));
    values.put(ea4.h0, za4.a(x94.t));
    values.put(ea4.i0, za4.a(w94.c));
    values.put(ea4.j0, za4.a(aa4.i));
    values.put(ea4.k0, za4.a(x94.o));
    values.put(ea4.l0, za4.a(w94.m));
    values.put(ea4.m0, za4.a(x94.r));
    values.put(ea4.n0, za4.a(x94.g));
    q0_2 valueMap = values.build();
    // Push the constant for each id from -1 down to -82, then pad with nulls.
    for (long key = -1L; key >= -82L; key += -1L) {
     ea4 field = (ea4) map.get(key);
     if (field == null) {
      // Capacity is the id's text length plus 36, e.g. 38 for -1; unlike runPipeline, this error
      // is built without a code argument.
      int size = String.valueOf(key).length() + 36;
      throw new GeneralSecurityError(new StringBuilder(size).append(empty).append(key).toString());
     }
     pipeline.a.push((za4) valueMap.get(field));
    }
    // Pushes 1159 - base nulls when base is below 1159, none otherwise.
    for (; base < 1159; base++) {
     pipeline.a.push(za4.a((Object) null));
    }
   } catch (hk e) {
    throw new w8_2(f44.b, e);
   }
   // Left false if any push throws, so the next call starts the build again.
   enabled = true;
  }
 }

 /**
  * Reads one value and splits it like runPipeline's header: the low half, masked and
  * sign-extended, must be -14426 and the high half must be 5. The mask is computed at run time and
  * applied to both halves; either mismatch throws cq with code 0 and the bad half formatted as a
  * short.
  */
 public void checkStatus() throws cq {
  int mask = w1_2.c(1393976626, 1274658619, 1944425977, 41268864) ^ 0x2da0bb0b;
  int reason;
  try {
   reason = ((ua4) payload).c.c();
  } catch (c9_2 e) {
   throw new cq(ba4.a(""), (Throwable) e);
  }
  int result = (reason & mask) << 16 >> 16;
  int version = (mask & reason >> 16) << 16 >> 16;

  if (result != -14426) {
   String detail = String.format(ba4.a(""), (short) result);
   throw new cq(ba4.a("").concat(detail), 0);
  }
  if (version != 5) {
   String detail = String.format(ba4.a(""), (short) version);
   throw new cq(ba4.a("").concat(detail), 0);
  }
 }

 /**
  * Reads one value from the response and requires it to equal totalLength, throwing cq with code 0
  * and the value formatted otherwise.
  */
 public void verifyChecksum() throws cq {
  int[] terms = {};
  int term0 = terms[0];
  int term1 = terms[1];
  int term2 = terms[2];
  int term3 = terms[3];
  int term4 = terms[4];
  int term5 = terms[5];
  int term6 = terms[6];
  int term7 = terms[7];
  int term8 = terms[8];
  int totalLength = w1_2.c(term1 & ~term0 | term2, term0 & term3 | term4, term5, term6) ^ term7 % term8;
  int val;
  try {
   val = ((ua4) payload).c.c();
  } catch (c9_2 e) {
   throw new cq(ba4.a(""), (Throwable) e);
  }
  if (val != totalLength) {
   String format = String.format(ba4.a(""), val);
   throw new cq(ba4.a("").concat(format), 0);
  }
 }

 /**
  * Reads one value from the response and installs a KeyCreator around a new a0_2 built from kd_2.a
  * and that value as the response's c; a read failure becomes w8_2 with f44.e.
  */
 public void resetSession() throws w8_2 {
  try {
   ua4 pipeline = (ua4) payload;
   int category = pipeline.c.c();
   com.android.billingclient.api.b0_2 response = pipeline.c;
   int[] padding = kd_2.a;
   an promise = (an) response.d;
   // getClass() throws NullPointerException if response.d is unset, before c is replaced.
   promise.getClass();
   com.android.billingclient.api.a0_2 padder = new com.android.billingclient.api.a0_2(padding, category);
   response.c = new KeyCreator(padder);
  } catch (c9_2 e) {
   throw new w8_2(f44.e, e);
  }
 }

 /**
  * Returns true only when the first strongly directional character among the first length
  * characters is right-to-left; an invalid range is reported and gives false, and text with no
  * strong character, or a holder with no algorithm, falls back to isEnabled. For example, "12 abc"
  * passes over the digits and space, stops at 'a' (left-to-right) and returns false.
  */
 public boolean isRtlText(CharSequence input, int length) {
  // Valid when input is non-null and 0 <= length <= input.length().
  if (input != null && length >= 0 && input.length() - length >= 0) {
   DirectionAlgorithm algorithm = (DirectionAlgorithm) payload;
   if (algorithm == null) {
    return isEnabled();
   }
   algorithm.getClass();
   // 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
   int result = 2;
   for (int i = 0; i < length && result == 2; i++) {
    byte b = Character.getDirectionality(input.charAt(i));
    TaggedHolder defaultHeuristic = TextDirections.heuristic;
    // Values are Character directionality constants: 0, 14 and 15 are LEFT_TO_RIGHT and its
    // embedding and override; 1, 2, 16 and 17 are RIGHT_TO_LEFT, RIGHT_TO_LEFT_ARABIC and the
    // right-to-left embedding and override; all others, digits included, leave the result
    // undecided.
    if (b == 0 || b == 14 || b == 15) {
     result = 1;
    } else if (b == 1 || b == 2 || b == 16 || b == 17) {
     result = 0;
    } else {
     result = 2;
    }
   }
   if (result == 0) {
    return true;
   }
   return result == 1 ? false : isEnabled();
  } else {
   Logger2.reportInvalidArguments();
   return false;
  }
 }

 /**
  * When enabled the response is dropped after a log-level check; otherwise it is submitted to the
  * payload RequestBuilder as a DEFAULT-priority TransportEvent. Any Throwable from submit is
  * caught, so a failed submission never reaches the caller.
  */
 public void logResult(y3_2 billingResponse) {
  if (enabled) {
   int tag = com.google.android.gms.internal.play_billing.r_2.a;
   Log.isLoggable("", 5);
   return;
  }
  try {
   ((RequestBuilder) payload)
    .submit(new TransportEvent(billingResponse, EventPriority.DEFAULT), new PrimitiveFactory(0));
  } catch (Throwable t) {
   int tag = com.google.android.gms.internal.play_billing.r_2.a;
   Log.isLoggable("", 5);
  }
 }

 /**
  * Passes the stored Context and flag to HsdpDeepLinkServiceFactory on every call and returns what
  * it builds; nothing is cached here.
  */
 @Override
 public Object get() {
  Context base = (Context) payload;
  boolean enabled = this.enabled;
  return HsdpDeepLinkServiceFactory._lambda$createInternal$0(base, enabled);
 }

 /**
  * Kind 2 starts a streaming upload from a StreamingUploadSink payload; any other kind writes one
  * filled buffer from an UploadSinkBase payload, which must also be a StreamingUploadSink because
  * the write goes through its channel.
  */
 @Override
 public void run() {
  // Checked exceptions from the upload are rethrown unchanged.
  try {
   if (kind == 2) {
    StreamingUploadSink source = (StreamingUploadSink) payload;
    boolean enabled = this.enabled;
    UploadProviderHolder holder = source.provider;
    long length = ((UploadDataProvider) holder.dataProvider).getLength();
    source.length = length;
    if (length == 0L) {
     // Nothing to send: close the channel and finish the request.
     if (source.channel != null && source.channelClosed.compareAndSet(false, true)) {
      source.channel.close();
     }
     UrlRequestTask task = source.task;
     task.state = 13;
     RequestStep step = new RequestStep(task, 1);
     task.execute(new SafeRunnable(task, step, 0), "");
    } else {
     // The buffer is length + 1 bytes for a known length under 8192, else 8192: length 100 gives
     // 101, while -1 or 20000 gives 8192.
     if (length > 0L && length < 8192L) {
      source.buffer = ByteBuffer.allocateDirect((int) length + 1);
     } else {
      source.buffer = ByteBuffer.allocateDirect(8192);
     }
     long total = source.length;
     HttpURLConnection connection = source.connection;
     // A known positive length uses fixed-length streaming mode; otherwise the body is sent in
     // 8192-byte chunks.
     if (total > 0L) {
      connection.setFixedLengthStreamingMode(total);
     } else {
      connection.setChunkedStreamingMode(8192);
     }
     // With the flag set, the next step is posted as a user task wrapping CameraStateType(13);
     // otherwise sinkState becomes 1 and the provider is asked to rewind into this sink.
     if (enabled) {
      CameraStateType next = new CameraStateType(13, source);
      source.postUserTask(new SafeRunnable(source.task, next, 0), "");
     } else {
      source.sinkState.set(1);
      holder.rewind(source);
     }
    }
    return;
   }

   UploadSinkBase source = (UploadSinkBase) payload;
   boolean enabled = this.enabled;
   ByteBuffer buffer = source.buffer;
   ((Buffer) buffer).flip();
   long expected = source.length;
   // With a known length, a chunk that would pass it fails: length 1000, 900 written and 200
   // pending gives 100 < 200. An empty chunk is only accepted as the final one.
   if (expected != -1L && expected - source.bytesWritten < source.buffer.remaining()) {
    String string = String.format(Locale.getDefault(), "",
      Long.valueOf(source.bytesWritten + source.buffer.remaining()), Long.valueOf(source.length));
    source.fail(new IllegalArgumentException(string));
   } else if (source.buffer.remaining() == 0 && !enabled) {
    source.fail(new IllegalStateException(""));
   } else {
    long sent = source.bytesWritten;
    ByteBuffer byteBuffer = source.buffer;
    StreamingUploadSink sink = (StreamingUploadSink) source;
    int written = 0;
    // channel.write may take fewer bytes than remain, so it loops until the buffer is drained.
    while (byteBuffer.hasRemaining()) {
     written += sink.channel.write(byteBuffer);
    }
    sink.outputStream.flush();
    sent += written;
    source.bytesWritten = sent;
    long total = source.length;
    // With an unknown length (-1) the upload only ends on the final chunk.
    keepUploading: {
     // For unknown length (-1) sent is always >= total, so a non-final chunk breaks out to request
     // more while the final one finishes the request; a known length finishes when sent equals it
     // and fails if sent exceeds it.
     if (sent >= total) {
      if (total == -1L) {
       if (!enabled) {
        break keepUploading;
       }
       total = -1L;
      }
      if (total == -1L) {
       if (sink.channel != null && sink.channelClosed.compareAndSet(false, true)) {
        sink.channel.close();
       }
       UrlRequestTask task = sink.task;
       task.state = 13;
       RequestStep step = new RequestStep(task, 1);
       task.execute(new SafeRunnable(task, step, 0), "");
       return;
      }
      if (total == sent) {
       if (sink.channel != null && sink.channelClosed.compareAndSet(false, true)) {
        sink.channel.close();
       }
       UrlRequestTask task = sink.task;
       task.state = 13;
       RequestStep step = new RequestStep(task, 1);
       task.execute(new SafeRunnable(task, step, 0), "");
       return;
      }
      String string = String.format(Locale.getDefault(), "", Long.valueOf(source.bytesWritten), Long.valueOf(source.length));
      source.fail(new IllegalArgumentException(string));
      return;
     }
    }
    ((Buffer) source.buffer).clear();
    source.sinkState.set(0);
    source.post(new TaskDispatcher(14, source), "");
   }
   return;
  } catch (Throwable t) {
   throw sneakyThrow(t);
  }
 }

 public boolean isEnabled() {
  return enabled;
 }

 /**
  * The three factories pass this holder and their two arguments to r3_2, differing only in
  * argument types and the trailing int (0, 3 and 1).
  */
 public r3_2 createTimedRequest(long sourceId, String asset) {
  return new r3_2(this, asset, Long.valueOf(sourceId), 0);
 }

 public r3_2 createPairRequest(String source, String asset) {
  return new r3_2(this, source, asset, 3);
 }

 public r3_2 createFlaggedRequest(String asset, boolean provided) {
  return new r3_2(this, asset, Boolean.valueOf(provided), 1);
 }

 /**
  * Appends the separator literal before every index except the first, detected by enabled being
  * true only once: visiting 3 then 5 appends "3", then the separator and "5".
  */
 @Override
 public void visit(IndexedSource destination, int i) {
  StringBuilder builder = (StringBuilder) payload;
  if (enabled) {
   enabled = false;
  } else {
   builder.append("");
  }
  builder.append(i);
 }

 /**
  * Recomputes the view's padding from the initial padding in viewState plus the insets, keeping
  * the view's current top padding. Bottom changes only when behavior.n is set, left when o, right
  * when p; start and end swap under right-to-left layout. Returns features unchanged.
  */
 @Override
 public WindowInsetsData r(View view, WindowInsetsData features, InitialPadding viewState) {
  boolean enabled = this.enabled;
  BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) payload;
  behavior.s = features.getTopInset();
  boolean isRtl = com.google.android.material.internal.c0_2.d(view);
  int bottom = view.getPaddingBottom();
  int left = view.getPaddingLeft();
  int right = view.getPaddingRight();

  boolean hasBottom = behavior.n;
  if (hasBottom) {
   int extraHeight = features.getBottomInset();
   behavior.r = extraHeight;
   bottom = extraHeight + viewState.bottom;
  }
  if (behavior.o) {
   // Under right-to-left layout the left edge takes the initial end padding: end 8 with a left
   // inset of 24 gives left padding 32.
   left = (isRtl ? viewState.end : viewState.start) + features.getLeftInset();
  }
  if (behavior.p) {
   int s = isRtl ? viewState.start : viewState.end;
   right = features.getRightInset() + s;
  }
  view.setPadding(left, view.getPaddingTop(), right, bottom);
  // With the flag set, the gesture-inset bottom is stored in behavior.l; K() runs when either the
  // bottom inset or this flag applied.
  if (enabled) {
   behavior.l = features.impl.getGestureInsets().bottom;
  }
  if (hasBottom || enabled) {
   behavior.K();
  }
  return features;
 }

 /**
  * T is inferred as RuntimeException at the call site and the unchecked cast is erased, so the
  * original Throwable, checked or not, propagates as is without a throws clause; the method never
  * returns normally.
  */
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }

}
