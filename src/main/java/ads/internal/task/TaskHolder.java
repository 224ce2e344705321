/*
 * Keeps one payload object, an int kind and a boolean flag, and reuses them for many roles; each
 * method casts payload to the type its role needs, so callers may only use the methods that match
 * the constructor they chose. The largest roles drive a ua4 machine: its slots are seeded once,
 * the header of its reader is checked, a decoder is installed, and then a dispatch loop applies
 * slot handlers until the scheduler queue is empty. Other roles collect capture futures in a
 * shared synchronized list, push an upload body through a channel in buffered steps, pick a text
 * direction, and set bottom-sheet padding from insets. The flag changes meaning by role: slots
 * seeded, first int written, release in progress, or the fallback answer.
 */
package ads.internal.task;

import ads_mobile_sdk.aa4;
import ads_mobile_sdk.ba4;
import ads_mobile_sdk.bn;
import ads_mobile_sdk.d9_2;
import ads_mobile_sdk.dq;
import ads_mobile_sdk.ea4;
import ads_mobile_sdk.eg;
import ads_mobile_sdk.f44;
import ads_mobile_sdk.gk;
import ads_mobile_sdk.gr;
import ads_mobile_sdk.gv;
import ads_mobile_sdk.ik;
import ads_mobile_sdk.ja4;
import ads_mobile_sdk.md;
import ads_mobile_sdk.nd;
import ads_mobile_sdk.nx2;
import ads_mobile_sdk.r2_2;
import ads_mobile_sdk.ra_2;
import ads_mobile_sdk.ua4;
import ads_mobile_sdk.ui;
import ads_mobile_sdk.w1_2;
import ads_mobile_sdk.w7;
import ads_mobile_sdk.w94;
import ads_mobile_sdk.x8_2;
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

import app.crypto.EventSender;
import app.crypto.PrimitiveKeyManager;
import app.signals.ComboCaptureCallback;
import app.signals.ResultCombiner;
import app.signals.SignalCaptureCallback;
import app.util2.CallbackExecutor;
import app.view.MultiModeDispatcher;

import completer.SafeFuture;

import encoding.FieldInfo;
import encoding.IntSink;

import futures.FutureUtils;
import futures.ImmediateFuture;
import futures.ListFuture;

import imaging.BitmapUtil;

import impl.ChannelTask;
import impl.InsetsPadding;
import impl.RequestAction;
import impl.RequestTask;
import impl.UploadRequest;
import impl.UploadStep;
import impl.UploadTask;

import inject.ServiceProvider;

import insets.WindowInsetsHolder;

import listener.ColorSelectListener;

import logging.LogUtil;

import provider.Closeable2;

import text.DirectionAlgorithm;
import text.TextDirections;

import transport.Event;
import transport.Priority;

import vm.ValueStack;

import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.play_billing.y3_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import com.google.common.collect.q0_2;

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

public final class TaskHolder implements UploadStep, ServiceProvider, com.google.android.material.internal.b0_2, IntSink {
    /**
     * Selects the role in the few methods that branch on it: the int constructor uses 1 and 4
     * specially, and runUploadStep treats 2 as the UploadTask setup step and any other value as a
     * ChannelTask write step.
     */
    public int kind;
    /**
     * Untyped on purpose of the design: every method casts it, so a mismatch between constructor
     * and method fails with ClassCastException at the cast.
     */
    public Object payload;
    /**
     * Mutated by accept, initAndExecute, initState and releaseOrPost; read elsewhere as a
     * role-specific switch.
     */
    public boolean flag;

    /**
     * Uri role with kind 5; the first boolean becomes the flag.
     */
    public TaskHolder(Uri uri, boolean param1, boolean param2) {
        this.kind = 5;
        this.payload = uri;
        this.flag = param1;
    }

    /**
     * Direction role for isRtlText; the flag is the answer returned when no character decides the
     * direction or the algorithm is null.
     */
    public TaskHolder(DirectionAlgorithm listener, boolean canceled) {
        this.kind = 10;
        this.payload = listener;
        this.flag = canceled;
    }

    /**
     * Capture-future role: wrapCallback adds to the synchronized list, and combineFutures and
     * cancelAll read it, possibly from executor threads, which is why the list is synchronized.
     */
    public TaskHolder(boolean param1) {
        this.kind = 8;
        this.payload = Collections.synchronizedList(new ArrayList<>());
        this.flag = param1;
    }

    /**
     * Int-sink role for accept; the flag starts true so that the very first value gets no
     * separator in front of it.
     */
    public TaskHolder(StringBuilder builder) {
        this.kind = 9;
        this.payload = builder;
        this.flag = true;
    }

    public TaskHolder(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Mode 1 builds a fresh machine with flag false, so the first execute or initAndExecute seeds
     * its slots; mode 4 leaves payload null; every other mode makes a main-looper Handler, which
     * releaseOrPost posts to.
     */
    public TaskHolder(int mode) {
        this.kind = mode;
        switch (mode) {
            case 1:
                int[] operands = {};
                int remainder = operands[7] % operands[8];
                // The machine starts with an empty ValueStack; its slots are filled only later by
                // the seeding step.
                this.payload = new ua4(new ValueStack(), new com.android.billingclient.api.d0_2(new bn(8)));
                this.flag = false;
                break;
            case 4:
                break;
            default:
                this.payload = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
                break;
        }
    }

    public static byte[] buildHeader() {
        short headerTag = (short) (w1_2.c(~1529195746 & 0x70a0790 | 0x330b0e, 0x5b25ace2 & 0x27280493 | 0x30f56b4f, 1125361885, 184839124) ^ 1037127828 % 1034949299);
        int[] operands = {};
        int op0 = operands[0];
        int op1 = operands[1];
        int op2 = operands[2];
        int op3 = operands[3];
        int op4 = operands[4];
        int op5 = operands[5];
        int op6 = operands[6];
        int op7 = operands[7];
        int op8 = operands[8];
        ByteBuffer buffer = ByteBuffer.allocate(w1_2.c(op1 & ~op0 | op2, op0 & op3 | op4, op5, op6) ^ op7 % op8);
        // Little-endian order puts the short tag in bytes 0 and 1 and the int marker in the four
        // bytes after it.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(headerTag);
        // The same marker value that initAndExecute requires as the second int of the stream.
        int marker = 1182321202;
        buffer.putInt(marker);
        return buffer.array();
    }

    /**
     * Writes ints into the StringBuilder payload, emitting the separator before every value except
     * the first; the flag records whether the next value is the first.
     */
    @Override
    public void accept(FieldInfo param, int param2) {
        StringBuilder builder = (StringBuilder) this.payload;
        if (this.flag) {
            this.flag = false;
        } else {
            builder.append("");
        }
        builder.append(param2);
    }

    /**
     * The payload must be a Context here; the flag is passed through unchanged to the factory.
     */
    @Override
    public Object getDeepLinkService() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) payload, flag);
    }

    /**
     * With the flag off the caller's callback is returned untouched. With it on, a new signal
     * callback is paired with the caller's through a ComboCaptureCallback, and its future is
     * recorded so that combineFutures and cancelAll can later see it.
     */
    public CameraCaptureSession.CaptureCallback wrapCallback(CameraCaptureSession.CaptureCallback actual) {
        if (flag) {
            SignalCaptureCallback camEffectFuture = new SignalCaptureCallback(3);
            SafeFuture callback = (SafeFuture) camEffectFuture.future;
            List captureCallbacks = (List) payload;

            // Added before the listener is registered, so the future is in the list even if it
            // completes at once.
            captureCallbacks.add(callback);
            ads_mobile_sdk.f0_2 cb = new ads_mobile_sdk.f0_2(21, this, camEffectFuture, callback);

            // The listener runs on the shared BitmapUtil executor, not on the camera callback
            // thread.
            CallbackExecutor e = BitmapUtil.executor();
            callback.delegate.addListener(cb, e);
            return new ComboCaptureCallback(Arrays.asList(camEffectFuture, actual));
        }
        return actual;
    }

    /**
     * Waits on every recorded capture future and merges their results with a ResultCombiner on the
     * shared executor; the result wraps that transformed future.
     */
    public com.google.common.util.concurrent.q0_2 combineFutures() {
        List futures = (List) payload;

        // No futures recorded means nothing to wait for, so a completed constant future is
        // returned instead of combining an empty list.
        if (futures.isEmpty()) {
            return ImmediateFuture.EMPTY;
        }

        // Copying the list fixes the set of futures being combined, so futures added later by
        // wrapCallback are not part of this result.
        ListFuture combined = FutureUtils.combine(new ArrayList<>(futures));

        ResultCombiner combineResults = new ResultCombiner(5);
        CallbackExecutor executor = BitmapUtil.executor();
        return FutureUtils.wrap(FutureUtils.transform(combined, new ColorSelectListener(combineResults), executor));
    }

    /**
     * Cancels every recorded future with interruption allowed; iterating a LinkedList copy leaves
     * the shared list unchanged and avoids concurrent modification while polling.
     */
    public void cancelAll() {
        LinkedList queue = new LinkedList((List) payload);
        while (!queue.isEmpty()) {
            ((com.google.common.util.concurrent.q0_2) Objects.requireNonNull((com.google.common.util.concurrent.q0_2) queue.poll())).cancel(true);
        }
    }

    /**
     * With the flag set, nothing is sent and only the warning log level (5 is Log.WARN) is probed;
     * otherwise the billing result is sent as a default-priority Event, and any Throwable from
     * sending is swallowed so logging can never break the caller.
     */
    public void logBillingResult(y3_2 billingResult) {
        if (flag) {
            int logState = com.google.android.gms.internal.play_billing.r_2.a;
            Log.isLoggable("", 5);
        } else {
            try {
                ((EventSender) payload).send(
                        new Event(billingResult, Priority.DEFAULT),
                        new PrimitiveKeyManager(0)
                );
            } catch (Throwable th) {
                int logState = com.google.android.gms.internal.play_billing.r_2.a;
                Log.isLoggable("", 5);
            }
        }
    }

    /**
     * Runs the machine once and returns the unwrapped top slot. On the first call it seeds the
     * slot table, then it rewinds the reader, checks the header and marker, installs the decoder,
     * seeks, pushes the argument and loops until the scheduler is empty. Failures are mapped to
     * x8_2 with a f44 category: b for seeding, e for the decoder, h for an uncaught status, f and
     * g for the result, c and d for outer errors.
     */
    public Object initAndExecute(Optional argument) throws dq, x8_2 {
        final ua4 machine = (ua4) payload;
        // Upper bound of the slot table; the first 82 slots come from the id table below and the
        // rest are padding.
        int slotCount = w1_2.c(616386615, 1609881029, -1418081056, 652996966) ^ 0x244e05;

        try {
            // Seeding happens once per holder, because the flag is set only after the id table and
            // padding have all been pushed.
            if (!flag) {
                String prefix = ba4.a("");
                try {
                    HashMap<Long, ea4> idMap = gr.a;
                    // Maps each ea4 key to a wrapped value; numeric keys get bn-made constants,
                    // all others get w94, x94 or aa4 entries wrapped by za4.a.
                    EntryBuilder builder = new EntryBuilder(4);
                    builder.put(ea4.a, za4.a(x94.s));
                    builder.put(ea4.b, bn.b(0L));
                    builder.put(ea4.c, bn.b(1L));
                    builder.put(ea4.d, bn.b(2L));
                    builder.put(ea4.e, bn.b(3L));
                    builder.put(ea4.f, bn.b(4L));
                    builder.put(ea4.g, bn.b(7L));
                    builder.put(ea4.h, bn.b(-1L));
                    builder.put(ea4.i, bn.b(-2L));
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
                    q0_2 table = builder.build();
                    // Walks ids -1 down to -82 and pushes the mapped value for each, so the first
                    // slot holds id -1's value and the 82nd holds id -82's; an id missing from
                    // gr.a aborts seeding with r2_2 carrying the prefix and that id.
                    for (long id = -1; id >= -82; --id) {
                        ea4 key = idMap.get(id);

                        if (key == null) {
                            throw new r2_2(String.valueOf(prefix).concat(String.valueOf(id)), 2);
                        }
                        za4 value = (za4) table.get(key);

                        machine.a.push(value);
                    }
                    // Pad the remaining slots with empty values
                    for (int index = 82; index < slotCount; ++index) {
                        // Fills slots 82 up to slotCount with null-wrapped values; if slotCount is
                        // 82 or less, nothing is added.
                        machine.a.push(za4.a((Object) null));
                    }
                } catch (ik e) {
                    throw new x8_2(f44.b, e);
                }
                this.flag = true;
            }

            final com.android.billingclient.api.d0_2 ends = machine.c;
            ValueStack stack;
            com.android.billingclient.api.d0_2 source;
            try {
                stack = machine.a;
                source = machine.c;
                // Rewinds the reader to offset 0 so the header is read from the start; reader
                // errors here are not expected and become AssertionError.
                ends.a(0L);
            } catch (w7 | d9_2 e) {
                throw new AssertionError(ba4.a(""), e);
            }
            ends.c = new bn(6);

            String magicPrefix = ba4.a("");
            String versionPrefix = ba4.a("");
            int header;
            try {
                // First int of the stream: its low half must equal -14426 and its high half must
                // equal 5, otherwise dq is thrown with the offending short formatted into the
                // message.
                header = source.c();
            } catch (d9_2 e) {
                throw new dq(ba4.a(""), e);
            }
            // Masking and then shifting left and right by 16 sign-extends a half-word; for example
            // 0xFFFF becomes -1, which makes comparing with a negative constant work. A header of
            // 0x0005FFFF yields magic -1 and version 5.
            int magic = (header & 0xffff) << 16 >> 16;
            int version = (header >> 16 & 0xffff) << 16 >> 16;
            if (magic != -14426) {
                throw new dq(magicPrefix.concat(String.format(ba4.a(""), Short.valueOf((short) magic))));
            }
            if (version != 5) {
                throw new dq(versionPrefix.concat(String.format(ba4.a(""), Short.valueOf((short) version))));
            }

            String markerPrefix = ba4.a("");
            int marker;
            try {
                marker = source.c();
            } catch (d9_2 e) {
                throw new dq(ba4.a(""), e);
            }
            // Second int must equal the fixed marker that buildHeader also writes.
            if (marker != 1182321202) {
                throw new dq(markerPrefix.concat(String.format(ba4.a(""), Integer.valueOf(marker))));
            }

            try {
                // Third int is a length passed together with the md.a table to the decoder, which
                // becomes the reader's c; this must happen before the loop, which reads through
                // it.
                int length = source.c();
                int[] codes = md.a;
                com.android.billingclient.api.c0_2 decoder = new com.android.billingclient.api.c0_2(codes, length);
                source.c = new EntryBuilder(decoder);
            } catch (d9_2 e) {
                throw new x8_2(f44.e, e);
            }

            try {
                // Moves the reader to offset 96, where the loop starts fetching.
                source.a(96L);
            } catch (w7 | d9_2 e) {
                throw new AssertionError(ba4.a(""), e);
            }

            com.google.common.collect.l0_2 allowedStatuses = gk.a_3;
            Optional.empty();
            // An absent argument is replaced by the ja4.c default; values that are not already za4
            // are wrapped with za4.b before being pushed.
            Object initial = argument.orElseGet(ja4.c);
            stack.push(initial instanceof za4 ? (za4) initial : za4.b(initial));
            // A second, null-wrapped slot is pushed above the argument; the two pops after the
            // loop match these two pushes.
            stack.push(za4.a((Object) null));
            ra_2 scheduler = machine.b;
            // Registers the starting frame with the current stack size; the loop runs until the
            // scheduler's deque is empty again.
            scheduler.a(0L, 0L, stack.size);
            while (!((ArrayDeque) scheduler.a).isEmpty()) {
                long offset = machine.c.a();
                Object result;
                // Each step records the offset, reads an address, looks up that slot, takes its
                // handler and applies it to the machine; a failure at each stage turns into its
                // own nx2 status (v read, c lookup, d not callable, w handler threw) instead of an
                // exception.
                completed: {
                    nx2 failure;
                    failed: {
                        long address;
                        try {
                            address = machine.c.b();
                        } catch (d9_2 e) {
                            failure = nx2.v;
                            break failed;
                        }
                        za4 value;
                        try {
                            ValueStack slots = machine.a;
                            value = (za4) slots.slots.get(slots.indexOf(address));
                        } catch (ui e) {
                            failure = nx2.c;
                            break failed;
                        }
                        Function handler;
                        try {
                            handler = value.f();
                        } catch (gv e) {
                            failure = nx2.d;
                            break failed;
                        }
                        try {
                            result = handler.apply(machine);
                            break completed;
                        } catch (Throwable e) {
                            failure = nx2.w;
                        }
                    }
                    result = Optional.of(failure);
                }
                // An empty Optional means the step completed normally. A status outside gk.a_3
                // aborts at once with the offset of the failing step; an allowed status starts
                // unwinding.
                if (((Optional) result).isPresent()) {
                    if (!gk.a_3.contains(((Optional) result).get())) {
                        throw new x8_2(f44.h, (nx2) ((Optional) result).get(), offset);
                    }
                    Object status = ((Optional) result).get();
                    long resumeOffset = machine.c.a();
                    long frameType;
                    // Pops frames until one of type 2 is found; running out of frames (eg)
                    // rethrows the original status. A pending status of nx2.x does the same, while
                    // any other pending status replaces the original in the thrown error.
                    do {
                        try {
                            frameType = machine.b.a_4().c;
                        } catch (eg e) {
                            throw new x8_2(f44.h, (nx2) status, resumeOffset);
                        }
                        Optional pending = machine.a();
                        if (pending.isPresent() && pending.get() == nx2.x) {
                            throw new x8_2(f44.h, (nx2) status, resumeOffset);
                        }
                        if (pending.isPresent()) {
                            throw new x8_2(f44.h, (nx2) pending.get(), resumeOffset);
                        }
                    } while (frameType != 2L);
                }
            }
            try {
                ValueStack frames = machine.a;
                // Takes the top slot as the result, drops the slot beneath it and unwraps the
                // result with a(); ui maps to f44.f and gv maps to f44.g.
                za4 top = frames.pop();
                frames.pop();
                return top.a();
            } catch (ui e) {
                throw new x8_2(f44.f, e);
            } catch (gv e) {
                throw new x8_2(f44.g, e);
            }
        } catch (ik e) {
            throw new x8_2(f44.c, e);
        } catch (nd e) {
            throw new x8_2(f44.d, e);
        }
    }

    /**
     * Works like initAndExecute but splits the setup into initState, validateStatus,
     * validateChecksum and resetSession, and seeks to the caller's offset j instead of a fixed
     * one. The order of those calls matters because each one reads the next int from the same
     * reader after the rewind.
     */
    public Object execute(long j, Optional argument) throws dq, x8_2 {
        final ua4 machine = (ua4) payload;

        try {
            if (!flag) {
                // Seeds slots only on the first run; initState sets the flag itself.
                initState();
            }

            final com.android.billingclient.api.d0_2 dispatcher = machine.c;
            ValueStack stack;
            try {
                stack = machine.a;
                // Rewind to offset 0 must come before the three header reads below; reader errors
                // are treated as impossible.
                dispatcher.a(0L);
            } catch (w7 | d9_2 e) {
                throw new AssertionError(ba4.a(""), e);
            }
            dispatcher.c = new bn(false);
            // Header word, then marker, then decoder length: swapping any of these calls would
            // check the wrong int.
            validateStatus();
            validateChecksum();
            resetSession();
            try {
                // Seeks to the caller-chosen start offset once the decoder is installed.
                machine.c.a(j);
            } catch (w7 | d9_2 e) {
                throw new AssertionError(ba4.a(""), e);
            }

            com.google.common.collect.l0_2 allowedStatuses = gk.a_3;
            Optional.empty();
            // Same argument handling and two-slot frame as initAndExecute; the dispatch loop and
            // unwinding below behave identically.
            Object initial = argument.orElseGet(ja4.c);
            stack.push(initial instanceof za4 ? (za4) initial : za4.b(initial));
            stack.push(za4.a((Object) null));
            ra_2 scheduler = machine.b;
            scheduler.a(0L, 0L, stack.size);
            while (!((ArrayDeque) scheduler.a).isEmpty()) {
                long offset = machine.c.a();
                Object result;
                completed: {
                    nx2 failure;
                    failed: {
                        long address;
                        try {
                            address = machine.c.b();
                        } catch (d9_2 e) {
                            failure = nx2.v;
                            break failed;
                        }
                        za4 value;
                        try {
                            ValueStack slots = machine.a;
                            value = (za4) slots.slots.get(slots.indexOf(address));
                        } catch (ui e) {
                            failure = nx2.c;
                            break failed;
                        }
                        Function handler;
                        try {
                            handler = value.f();
                        } catch (gv e) {
                            failure = nx2.d;
                            break failed;
                        }
                        try {
                            result = handler.apply(machine);
                            break completed;
                        } catch (Throwable e) {
                            failure = nx2.w;
                        }
                    }
                    result = Optional.of(failure);
                }
                if (((Optional) result).isPresent()) {
                    if (!gk.a_3.contains(((Optional) result).get())) {
                        throw new x8_2(f44.h, (nx2) ((Optional) result).get(), offset);
                    }
                    Object status = ((Optional) result).get();
                    long resumeOffset = machine.c.a();
                    long frameType;
                    do {
                        try {
                            frameType = machine.b.a_4().c;
                        } catch (eg e) {
                            throw new x8_2(f44.h, (nx2) status, resumeOffset);
                        }
                        Optional pending = machine.a();
                        if (pending.isPresent() && pending.get() == nx2.x) {
                            throw new x8_2(f44.h, (nx2) status, resumeOffset);
                        }
                        if (pending.isPresent()) {
                            throw new x8_2(f44.h, (nx2) pending.get(), resumeOffset);
                        }
                    } while (frameType != 2L);
                }
            }
            // Result extraction and error mapping match initAndExecute.
            try {
                ValueStack frames = machine.a;
                za4 top = frames.pop();
                frames.pop();
                return top.a();
            } catch (ui e) {
                throw new x8_2(f44.f, e);
            } catch (gv e) {
                throw new x8_2(f44.g, e);
            }
        } catch (ik e) {
            throw new x8_2(f44.c, e);
        } catch (nd e) {
            throw new x8_2(f44.d, e);
        }
    }

    /**
     * Seeds the machine's slot table once. Numeric keys are wrapped as y94 constants rather than
     * bn values, and the padding step pushes one null slot for each integer from slotCount up to
     * 1159. The flag is set only after every push succeeds.
     */
    public void initState() throws x8_2 {
        final ua4 machine = (ua4) payload;

        int slotCount = w1_2.c(2138952001, 664592093, -868790359, 1108537283) ^ 0x1cf6506a;

        String prefix = ba4.a("");
        if (!flag) {
            try {
                HashMap<Long, ea4> idMap = gr.a;
                EntryBuilder builder = new EntryBuilder(4);
                builder.put(ea4.a, za4.a(x94.s));
                builder.put(ea4.b, za4.a(new y94(0L)));
                builder.put(ea4.c, za4.a(new y94(1L)));
                builder.put(ea4.d, za4.a(new y94(2L)));
                builder.put(ea4.e, za4.a(new y94(3L)));
                builder.put(ea4.f, za4.a(new y94(4L)));
                builder.put(ea4.g, za4.a(new y94(7L)));
                builder.put(ea4.h, za4.a(new y94(-1L)));
                builder.put(ea4.i, za4.a(new y94(-2L)));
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
                q0_2 table = builder.build();
                // Ids -1 to -82 are pushed in order through gr.a, and a missing id throws r2_2
                // with the prefix and the id.
                for (long id = -1; id >= -82; --id) {
                    ea4 key = idMap.get(id);

                    if (key == null) {
                        throw new r2_2(String.valueOf(prefix).concat(String.valueOf(id)));
                    }
                    za4 value = (za4) table.get(key);

                    machine.a.push(value);
                }
                // Pad the remaining slots with empty values
                for (; slotCount < 1159; ++slotCount) {
                    // Pushes 1159 minus slotCount null slots, or none at all if slotCount is
                    // already 1159 or more.
                    machine.a.push(za4.a((Object) null));
                }
            } catch (ik e) {
                throw new x8_2(f44.b, e);
            }
            this.flag = true;
        }
    }

    /**
     * Returns the raw flag; isRtlText uses it as its fallback answer.
     */
    public boolean isEnabled() {
        return this.flag;
    }

    public void validateChecksum() throws dq {
        int[] operands = {};
        int op0 = operands[0];
        int op1 = operands[1];
        int op2 = operands[2];
        int op3 = operands[3];
        int op4 = operands[4];
        int op5 = operands[5];
        int op6 = operands[6];
        int op7 = operands[7];
        int op8 = operands[8];
        int expected = w1_2.c(op1 & ~op0 | op2, op0 & op3 | op4, op5, op6) ^ op7 % op8;

        // Reads the next int from the reader, which in execute is the one after the header word.
        int i;
        try {
            i = ((ua4) payload).c.c();
        } catch (d9_2 e) {
            throw new dq(ba4.a(""), (Throwable) e);
        }
        // A mismatch throws dq with the value read formatted into the message; a read failure
        // throws dq wrapping d9_2.
        if (i != expected) {
            Object[] args = {i};
            String details = String.format(ba4.a(""), args);
            throw new dq(ba4.a("").concat(details), 0);
        }
    }

    /**
     * Reads the header word and checks both sign-extended halves against the same two constants
     * initAndExecute requires; a failure throws dq naming the offending short.
     */
    public void validateStatus() throws dq {
        int mask = w1_2.c(1393976626, 1274658619, 1944425977, 41268864) ^ 0x2da0bb0b;

        int status;

        try {
            status = ((ua4) payload).c.c();
        } catch (d9_2 e) {
            throw new dq(ba4.a(""), (Throwable) e);
        }
        // The low half is masked before the shift and the high half is first moved down by 16; the
        // <<16>>16 pair then sign-extends each 16-bit value.
        int low = (status & mask) << 16 >> 16;
        int high = (mask & status >> 16) << 16 >> 16;
        if (low != -14426) {
            Object[] args = {(short) low};
            String details = String.format(ba4.a(""), args);
            throw new dq(ba4.a("").concat(details), 0);
        }
        if (high != 5) {
            Object[] args = {(short) high};
            String details = String.format(ba4.a(""), args);
            throw new dq(ba4.a("").concat(details), 0);
        }
    }

    /**
     * Reads the length int and installs an md.a-based decoder as the reader's c; a read failure
     * maps to x8_2 with f44.e.
     */
    public void resetSession() throws x8_2 {
        try {
            ua4 machine = (ua4) payload;
            final int length = machine.c.c();
            com.android.billingclient.api.d0_2 d0 = machine.c;
            int[] codes = md.a;
            com.android.billingclient.api.c0_2 decoder = new com.android.billingclient.api.c0_2(codes, length);
            d0.c = new EntryBuilder(decoder);
        } catch (d9_2 e) {
            throw new x8_2(f44.e, e);
        }
    }

    /**
     * Decides the direction from the first strongly directional character among the first
     * subSequenceLength chars. True means right-to-left and false means left-to-right; when no
     * character decides, the flag is returned.
     */
    public boolean isRtlText(CharSequence contentDescription, int subSequenceLength) {
        // A null text, a negative count or a count longer than the text is logged and answered
        // false.
        if (contentDescription == null || subSequenceLength < 0 || contentDescription.length() - subSequenceLength < 0) {
            LogUtil.logInvalidArgument();
            return false;
        }

        DirectionAlgorithm algorithm = (DirectionAlgorithm) this.payload;
        // A null algorithm skips the scan entirely and falls back to the flag.
        if (algorithm == null) return this.isEnabled();

        // 0: right-to-left, 1: left-to-right, 2: not decided yet
        int state = 2;
        // Stops at the first deciding character. Character directionality 0 and the
        // embedding/override values 14 and 15 give left-to-right; 1, 2, 16 and 17 give
        // right-to-left; all others stay undecided. For "12 ab", the digits and space stay 2, then
        // 'a' gives 1 and the result is false.
        for (int index = 0; index < subSequenceLength && state == 2; index += 1) {
            final int c = Character.getDirectionality(contentDescription.charAt(index));
            TaskHolder heuristic = TextDirections.heuristic;
            state = c == 0 ? 1 : c == 1 || c == 2 ? 0 : c != 14 && c != 15 ? c != 16 && c != 17 ? 2 : 0 : 1;
        }

        return state == 0 ? true : state != 1 ? this.isEnabled() : false;
    }

    /**
     * Releases a resource inline unless a release is already running on this holder or forcePost
     * is set, in which case message 1 carrying the resource goes to the Handler payload. The flag
     * is the guard, so a release() that calls back in gets posted instead of recursing.
     */
    public synchronized void releaseOrPost(Releasable resource, boolean forcePost) {
        if (!flag && !forcePost) {
            flag = true;
            resource.release();
            flag = false;
        } else {
            ((Handler) payload).obtainMessage(1, resource).sendToTarget();
        }
    }

    /**
     * Kind 2 prepares an upload from its UploadTask. Any other kind writes the filled buffer of a
     * ChannelTask and either finishes the request or schedules the next read. Throwables, checked
     * ones included, are rethrown unchanged through sneakyThrow.
     */
    @Override
    public void runUploadStep() {
        try {
            switch (kind) {
                case 2:
                    UploadTask taskA = (UploadTask) this.payload;
                    boolean chunked = this.flag;

                    final Closeable2 delegate = taskA.dataProvider;
                    // The length comes from the data provider; a length of zero means an empty
                    // body, so the request finishes without streaming.
                    taskA.totalLength = ((UploadDataProvider) delegate.provider).getLength();
                    // Use chunk size of 8k if content length is unknown or larger than this.
                    if (taskA.totalLength == 0L) {
                        // compareAndSet makes sure the channel is closed only once, even if
                        // another path closes it too.
                        if (taskA.channel != null && taskA.closed.compareAndSet(false, true)) {
                            taskA.channel.close();
                        }
                        UploadRequest request = taskA.request;
                        // Status 13 is set before the completion action is queued.
                        request.status = 13;
                        RequestAction action = new RequestAction(request, 1);

                        request.execute(new RequestTask(request, action, 0), "");
                    } else {
                        // A known length below 8192 gets a buffer one byte larger than the body
                        // (100 gives 101); a length of 8192 or more, or a negative (unknown)
                        // length, gets 8192.
                        if (taskA.totalLength > 0 && taskA.totalLength < 8192) {
                            taskA.buffer =
                                    ByteBuffer.allocateDirect((int) taskA.totalLength + 1);
                        } else {
                            taskA.buffer = ByteBuffer.allocateDirect(8192);
                        }
                        // A known length uses fixed-length streaming; an unknown one uses chunked
                        // mode with the same 8192 size.
                        if (taskA.totalLength > 0) {
                            taskA.connection.setFixedLengthStreamingMode(taskA.totalLength);
                        } else {
                            taskA.connection.setChunkedStreamingMode(8192);
                        }
                        // With the flag on, the next stage is dispatched through runCallback;
                        // otherwise the state becomes 1 and the provider is asked to rewind.
                        if (chunked) {
                            MultiModeDispatcher executor2 = new MultiModeDispatcher(13, taskA);
                            UploadRequest request = taskA.request;

                            taskA.runCallback(
                                    new RequestTask(
                                            request, executor2, 0), "");
                        } else {
                            taskA.state.set(1);
                            delegate.rewind(taskA);
                        }
                    }
                    break;
                default:
                    // The provider has filled the buffer; flip switches it from filling to
                    // draining. The flag means the provider reported its final chunk.
                    ChannelTask task2 = (ChannelTask) this.payload;
                    boolean chunked2 = this.flag;
                    ((Buffer) task2.buffer).flip();

                    // Rejects writing more than the declared length: with total 100, 90 already
                    // written and 20 remaining, 10 is less than 20, so it fails naming the
                    // would-be 110 and the expected 100.
                    if (task2.totalLength != -1 && task2.totalLength - task2.bytesWritten < task2.buffer.remaining()) {
                        task2.fail(
                                new IllegalArgumentException(
                                        String.format(
                                                Locale.getDefault(),
                                                "",
                                                (long) task2.buffer.remaining() + task2.bytesWritten,
                                                task2.totalLength)));
                    } else if (task2.buffer.remaining() == 0 && !chunked2) {
                        // An empty buffer is only allowed together with the final chunk.
                        task2.fail(new IllegalStateException(""));
                    } else {
                        int written;

                        // The payload must in fact be an UploadTask for this cast to succeed.
                        UploadTask task3 = (UploadTask) task2;
                        ByteBuffer byteBuffer = task2.buffer;

                        written = 0;

                        // Channel writes can be partial, so the loop runs until the buffer is
                        // drained, then flushes the stream.
                        while (byteBuffer.hasRemaining()) {
                            written += task3.channel.write(byteBuffer);
                        }
                        task3.stream.flush();
                        task2.bytesWritten += (long) written;
                        // With a known length, finishing requires the count to reach it; with
                        // length -1 the first condition is always true, so only the final-chunk
                        // flag ends the upload.
                        if (task2.bytesWritten >= task2.totalLength && (task2.totalLength != -1 || chunked2)) {
                            // An unknown length or an exact match completes the request;
                            // overshooting a known length fails with an IllegalArgumentException
                            // instead.
                            if (task2.totalLength == -1 || task2.totalLength == task2.bytesWritten) {
                                if (task3.channel != null
                                        && task3.closed.compareAndSet(false, true)) {
                                    task3.channel.close();
                                }
                                UploadRequest request = task3.request;
                                request.status = 13;

                                RequestAction action = new RequestAction(request, 1);

                                request.execute(new RequestTask(request, action, 0), "");
                                return;
                            } else {
                                task2.fail(
                                        new IllegalArgumentException(
                                                String.format(
                                                        Locale.getDefault(),
                                                        "",
                                                        task2.bytesWritten, task2.totalLength)));
                                return;
                            }
                        }

                        ((Buffer) task2.buffer).clear();
                        // Clears the buffer and resets the state to 0 before scheduling the next
                        // read, so the provider refills from position 0.
                        task2.state.set(0);
                        task2.runOnExecutor(new ColorSelectListener(task2), "");
                    }
                    break;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the top inset in behavior.s and recomputes left, right and bottom padding from the
     * insets, keeping the current top padding. Each side is changed only when its behavior switch
     * (n, o, p) is set; with RTL the start and end paddings swap sides.
     */
    @Override
    public WindowInsetsHolder m(View view, WindowInsetsHolder insets, InsetsPadding padding) {
        boolean updateGestureInset = flag;
        BottomSheetBehavior behavior = (BottomSheetBehavior) payload;
        behavior.s = insets.getTop();
        boolean isRtl = com.google.android.material.internal.c0_2.d(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean fitToBottom = behavior.n;
        if (fitToBottom) {
            // The bottom inset is also stored in behavior.r; the new padding is that inset plus
            // the original bottom padding.
            paddingBottom = (behavior.r = insets.getBottom()) + padding.bottom;
        }
        if (behavior.o) {
            paddingLeft = (isRtl ? padding.end : padding.start) + insets.getLeft();
        }
        if (behavior.p) {
            int inset = isRtl ? padding.start : padding.end;
            paddingRight = insets.getRight() + inset;
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // The flag decides whether the bottom gesture inset is copied into behavior.l.
        if (updateGestureInset) {
            behavior.l = insets.impl.getGestureInsets().bottom;
        }
        // behavior.K() is called only when bottom fitting or the gesture update happened; the
        // insets are returned unchanged either way.
        if (!fitToBottom && !updateGestureInset) {
            return insets;
        }
        behavior.K();
        return insets;
    }

    /**
     * Boxes the long and tags the entry with kind 0; createBoolean uses 1 and createString uses 3,
     * with this holder passed as the owner.
     */
    public s3_2 createLong(long paramLong, String paramString) {
        Long boxed = paramLong;
        return new s3_2(this, paramString, boxed, 0);
    }

    public s3_2 createString(String paramString, String paramValue) {
        return new s3_2(this, paramString, paramValue, 3);
    }

    public s3_2 createBoolean(String paramString, boolean paramBoolean) {
        Boolean boxed = paramBoolean;
        return new s3_2(this, paramString, boxed, 1);
    }

    /**
     * 永遠にthrow。
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is unchecked, so checked exceptions pass through
        // without being declared or wrapped.
        throw (T) thrown;
    }
}
