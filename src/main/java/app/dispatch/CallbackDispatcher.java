/*
 * Routes many asynchronous callbacks through one class. Each instance records an integer kind and
 * two captured values. The interface method the caller invokes casts those values to the types it
 * needs, and where one method serves several call sites it switches on kind to pick the body. The
 * bodies cover camera snapshot and surface setup, fetch throttling and status recording, script
 * evaluation and service binding, X.509 certificate loading, component creation inside a trace
 * section, and batched event loading and deletion in SQLite. One body can chain another by
 * building a new instance, as kind 19 does when it schedules kind 20 on the same executor.
 * Instances never change their own fields, and any locking uses monitors owned by the captured
 * objects.
 */
package app.dispatch;

import ads_mobile_sdk.bi3;
import ads_mobile_sdk.fn;
import ads_mobile_sdk.ho;
import ads_mobile_sdk.t5_2;
import ads_mobile_sdk.za_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.Trace;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Surface;

import androidx.camera.core.impl.b2_2;
import androidx.camera.core.impl.k2_2;
import androidx.camera.core.impl.p1_2;
import androidx.camera.core.impl.q1;
import androidx.camera.core.impl.r1_2;
import impl.t1;
import androidx.fragment.app.f0_2;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import p.n1;

import app.watermark2.m1_2;
import app.watermark2.u1_2;
import app.watermark2.v1_2;

/**
 * One callback class for several call sites; {@code kind} selects which body runs,
 * {@code first} and {@code second} hold the captured values.
 */
public final class CallbackDispatcher implements
        a7.d_2,
        c1.j_2,
        ka.a_2,
        i5.b_2,
        u1_2,
        h5.g_2,
        c0.a_2,
        s8.b_2,
        com.google.firebase.components.e,
        a7.h_2,
        a7.a_2,
        p1_2,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Selects the body in methods that serve several call sites. Methods with a single body ignore
     * it. A value that matches no case falls to that switch's default branch.
     */
    public final int kind;
    /**
     * The runtime type depends on kind and on the method invoked, so a wrong pairing fails as a
     * ClassCastException at the cast inside the method.
     */
    public final Object first;
    public final Object second;

    /**
     * Values are stored as given with no checks, so a wrong kind or value pairing only fails when
     * the callback runs.
     */
    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 13 starts a snapshot through the camera pipeline. Kind 15 runs observer.a, then
     * cameraInternal.a, and returns the observer's future. Every other kind wraps a pending future
     * with a 3000L value. The incoming argument is a Void completion value and is never read.
     */
    @Override
    public com.google.common.util.concurrent.q0_2 apply(Object unusedArgument) {
        switch (kind) {
            case 13: {
                k2_2 pipeline = (k2_2) first;
                ArrayList captureConfigs = (ArrayList) second;
                Void unused = (Void) unusedArgument;
                t1 captureSequencer = (t1) pipeline.d;
                // Only the first capture config in the list supplies the quality and rotation
                // options; later entries are not consulted.
                b2_2 captureConfig0 = ((androidx.camera.core.impl.v0_2) captureConfigs.get(0)).b;
                androidx.camera.core.impl.c_2 jpegQualityOption = androidx.camera.core.impl.v0_2.j;
                // The default of 100 stays in place when the config's d call throws
                // IllegalArgumentException because the option is unset.
                Object jpegQualityValue = 100;
                try {
                    jpegQualityValue = captureConfig0.d(jpegQualityOption);
                } catch (IllegalArgumentException missingOption) {
                    // Option not set; keep the default.
                }
                Integer jpegQuality = (Integer) jpegQualityValue;
                // An option explicitly stored as null fails here, rather than later during
                // unboxing when the request is built.
                Objects.requireNonNull(jpegQuality);
                b2_2 captureConfig1 = ((androidx.camera.core.impl.v0_2) captureConfigs.get(0)).b;
                androidx.camera.core.impl.c_2 rotationOption = androidx.camera.core.impl.v0_2.i;
                // The rotation default of 0 is kept in the same way when the rotation option is
                // unset.
                Object rotationValue = 0;
                try {
                    rotationValue = captureConfig1.d(rotationOption);
                } catch (IllegalArgumentException missingOption) {
                    // Option not set; keep the default.
                }
                Integer rotationDegrees = (Integer) rotationValue;
                Objects.requireNonNull(rotationDegrees);
                com.google.android.gms.internal.consent_sdk.b0_2 captureNode = ((l0.c_2) captureSequencer.b).s;
                // Without a capture node nothing can be submitted, so a c0.n_2 carrying the
                // exception is returned instead of throwing to the caller.
                if (captureNode == null) {
                    Exception error = new Exception("Failed to take picture: pipeline is not ready.");
                    return new c0.n_2(1, error);
                }
                h0.f_2 surfaceProcessor = (h0.f_2) captureNode.b;
                // The resolver and its future point at each other: the future wraps the resolver
                // and is stored back into it, so completing through the resolver completes the
                // returned future.
                c1.i_2 resolver = new c1.i_2();
                resolver.c = new c1.m_2();
                c1.l_2 resolverFuture = new c1.l_2(resolver);
                resolver.b = resolverFuture;
                resolver.a = fn.class;
                try {
                    h0.a_2 request = new h0.a_2(jpegQuality, rotationDegrees, resolver);
                    // The snapshot request goes through the processor's b call, with c0.i_2 bound
                    // to the same resolver. Any exception while building or submitting the request
                    // fails resolverFuture directly.
                    surfaceProcessor.b(new ads_mobile_sdk.r0_2(20, surfaceProcessor, request), new c0.i_2(1, resolver));
                    resolver.a = "DefaultSurfaceProcessor#snapshot";
                } catch (Exception failure) {
                    resolverFuture.c(failure);
                }
                // The caller gets resolverFuture wrapped by c0.l_2.e, so it sees either the
                // snapshot outcome or the submission failure.
                return c0.l_2.e(resolverFuture);
            }
            case 15: {
                p.c1_2 observer = (p.c1_2) first;
                androidx.camera.core.impl.d1_2 cameraInternal = (r1_2) second;
                Void unused = (Void) unusedArgument;
                // Order matters here: observer.a runs before cameraInternal.a, and the observer's
                // l future is returned only after both calls return.
                observer.a();
                cameraInternal.a();
                return observer.l();
            }
            default: {
                p.o0_2 timeoutGuard = (p.o0_2) first;
                c1.l_2 pendingResource = (c1.l_2) second;
                ScheduledExecutorService scheduler = timeoutGuard.c;
                // The pending resource future, the 3000L value and the guard's scheduler go into
                // c0.h_2, which firebase.b_2.j turns into the returned future.
                return com.google.firebase.b_2.j(new c0.h_2(3000L, pendingResource, scheduler, 0));
            }
        }
    }

    /**
     * Stores the result of f0_2.k(fetchTask) in fetcher.c while holding the fetcher's monitor,
     * then returns a separate f0_2.k(fetchTask) call. Code reading fetcher.c on another thread
     * must hold the same lock to see the update.
     */
    @Override
    public a7.i_2 then(Object unusedArgument) {
        sa.c_2 fetcher = (sa.c_2) first;
        sa.d_2 fetchTask = (sa.d_2) second;
        Void unused = (Void) unusedArgument;
        synchronized (fetcher) {
            fetcher.c = f0_2.k(fetchTask);
        }
        return f0_2.k(fetchTask);
    }

    /**
     * Kind 19 decides whether a fetch may run and chains kind 20 after it. Every other kind
     * records the outcome of that fetch in the metadata preferences and passes the task through
     * unchanged.
     */
    @Override
    public Object then(a7.i_2 result) {
        switch (kind) {
            case 19: {
                sa.g_2 fetchClient = (sa.g_2) first;
                HashMap requestHeaders = (HashMap) second;
                Executor executor = fetchClient.c;
                la.e config = fetchClient.a;
                sa.j_2 metadata = fetchClient.g;
                // One timestamp is taken up front and shared by the throttle checks and the kind
                // 20 callback, so the stored fetch time matches the moment the decision was made.
                Date currentDate = new Date(System.currentTimeMillis());
                // The cached fetch time is consulted only when the prior task succeeded. A failed
                // prior task always goes on to the throttle check below.
                if (result.j()) {
                    // A missing key reads as -1 ms. That value is compared with the sentinel
                    // sa.j_2.e to tell whether a fetch time has been stored; if one is stored and
                    // now is still before it, a completed sa.e with status 2 is returned and no
                    // new fetch starts.
                    Date cachedThrottleEndTime = new Date(metadata.a.getLong("last_fetch_time_in_millis", -1L));
                    boolean hasCachedFetch = !cachedThrottleEndTime.equals(sa.j_2.e);
                    if (hasCachedFetch && currentDate.before(new Date(cachedThrottleEndTime.getTime()))) {
                        return f0_2.k(new sa.e(2, null, null));
                    }
                }
                Date throttleEndDate = metadata.a().b;
                Date throttleEndTime = currentDate.before(throttleEndDate) ? throttleEndDate : null;
                a7.r_2 fetchTask;
                if (throttleEndTime != null) {
                    // throttleEndTime is non-null only while now is before the end date from
                    // metadata.a(). For example, an end 90000 ms away gives 90 seconds, which
                    // formatElapsedTime renders as 01:30 in the message.
                    String throttledMessage = "Fetch is throttled. Please wait before calling fetch again: "
                        + DateUtils.formatElapsedTime((throttleEndTime.getTime() - currentDate.getTime()) / 1000L);
                    throttleEndTime.getTime();
                    // The throttled branch fails the task with ra.e, which the kind 20 body later
                    // recognises in order to store status 2.
                    fetchTask = f0_2.j(new ra.e(throttledMessage));
                } else {
                    la.d_2 fetcher = (la.d_2) config;
                    a7.r_2 activatedConfigTask = fetcher.c();
                    a7.r_2 fetchedConfigTask = fetcher.e();
                    // When not throttled, the tasks from fetcher.c and fetcher.e are combined with
                    // f0_2.t. Once both finish, m0.m0_2 continues on the client's executor with
                    // both tasks, the shared timestamp and the request headers.
                    fetchTask = f0_2.t(activatedConfigTask, fetchedConfigTask).f(executor, new m0.m0_2(fetchClient, activatedConfigTask, fetchedConfigTask, currentDate, requestHeaders));
                }
                // Both branches chain kind 20 on the same executor, passing the client and the
                // decision timestamp so the outcome can be recorded.
                return fetchTask.f(executor, new CallbackDispatcher(20, fetchClient, currentDate));
            }
            default: {
                sa.g_2 fetchClient = (sa.g_2) first;
                Date fetchTimestamp = (Date) second;
                // On success, status -1 and the fetch time are written in one editor apply under
                // metadata.b, so the two values are updated together.
                if (result.j()) {
                    sa.j_2 metadata = fetchClient.g;
                    synchronized (metadata.b) {
                        metadata.a.edit()
                            .putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTimestamp.getTime())
                            .apply();
                    }
                } else {
                    Exception failure = result.g();
                    // A failed task without an exception writes nothing. Otherwise an ra.e maps to
                    // status 2 and any other exception to status 1.
                    if (failure != null) {
                        boolean throttled = failure instanceof ra.e;
                        sa.j_2 metadata = fetchClient.g;
                        int lastFetchStatus = throttled ? 2 : 1;
                        synchronized (metadata.b) {
                            metadata.a.edit().putInt("last_fetch_status", lastFetchStatus).apply();
                        }
                    }
                }
                // The original task is returned, so later steps in the chain see the fetch outcome
                // rather than this bookkeeping.
                return result;
            }
        }
    }

    /**
     * Forwards to the second captured callback, passing the captured first value rather than the
     * incoming image proxy. Kind 24 passes an m1_2 frame and every other kind a tb.d_2.
     */
    @Override
    public void a(q1 imageProxy) {
        switch (kind) {
            case 24:
                m1_2 wrappedFrame = (m1_2) first;
                ((p1_2) second).a(wrappedFrame);
                break;
            // Kind 26 (KindDispatcher.g): the app's reader wrapper is handed to its listener.
            case 26:
                ((p1_2) second).a((q1) first);
                break;
            default:
                tb.d_2 providerBridge = (tb.d_2) first;
                ((p1_2) second).a(providerBridge);
                break;
        }
    }

    /**
     * Fans one data event out to both captured listeners, first and then second. An exception
     * thrown by the first stops the second from being notified.
     */
    @Override
    public void e(ka.b_2 data) {
        ka.a_2 first = (ka.a_2) this.first;
        ka.a_2 second = (ka.a_2) this.second;
        first.e(data);
        second.e(data);
    }

    /**
     * Removes the captured listener from adLoader.e once the task completes, holding adLoader.f so
     * the change is made under that lock. The result itself is not examined.
     */
    @Override
    public void onComplete(a7.i_2 result) {
        bi3 adLoader = (bi3) first;
        a7.j_2 listener = (a7.j_2) second;
        synchronized (adLoader.f) {
            adLoader.e.remove(listener);
        }
    }

    /**
     * Each kind starts asynchronous work that will later complete the given resolver listener, and
     * returns a label string naming the pending operation.
     */
    @Override
    public Object k(c1.i_2 listener) {
        switch (kind) {
            case 3: {
                Context context = (Context) first;
                za_2 gma = (za_2) second;
                // Below API 31 the listener is completed with an empty string at once, and no
                // certificates are loaded.
                if (Build.VERSION.SDK_INT < 31) {
                    listener.b("");
                    return "";
                }
                try {
                    // Lets the compiler accept the NameNotFoundException catch clause.
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    String packageName = context.getPackageName();
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    // A non-empty value from gma.R() takes priority over the embedded fallback
                    // certificate. An empty value falls through to the fallback.
                    String[] releaseCandidates = {gma.R(),
                            "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"};
                    // The first non-empty candidate wins.
                    String releaseCertificate = "";
                    for (String candidate : releaseCandidates) {
                        if (!TextUtils.isEmpty(candidate)) {
                            releaseCertificate = candidate;
                            break;
                        }
                    }
                    // The chosen candidate is converted to bytes with the com.google.common.io.e.f
                    // encoding and parsed as one X.509 certificate.
                    byte[] certificateBytes = com.google.common.io.BaseEncoding.base16().lowerCase().decode(releaseCertificate);
                    ArrayList certificates = new ArrayList();
                    certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(certificateBytes)));
                    // When Build.TYPE is not user, a second certificate is chosen the same way
                    // from gma.B() and its embedded fallback. Such builds therefore pass two
                    // certificates, and user builds pass one.
                    if (!Build.TYPE.equals("user")) {
                        String[] testCandidates = {gma.B(),
                                "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"};
                        String testCertificate = "";
                        for (String candidate : testCandidates) {
                            if (!TextUtils.isEmpty(candidate)) {
                                testCertificate = candidate;
                                break;
                            }
                        }
                        byte[] testCertificateBytes = com.google.common.io.BaseEncoding.base16().lowerCase().decode(testCertificate);
                        certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(testCertificateBytes)));
                    }
                    // The package manager, package name and certificate list go to t5_2.o, with
                    // the resolver wrapped in ho, so the listener is completed there rather than
                    // here.
                    t5_2.o(context.getPackageManager(), packageName, certificates, new ho(listener));
                } catch (PackageManager.NameNotFoundException |
                         CertificateException |
                         NoClassDefFoundError certificateError) {
                    // A missing package, an unparsable certificate or an absent class completes
                    // the listener with an empty string instead of failing it.
                    listener.b("");
                }
                return "";
            }
            case 4: {
                androidx.camera.lifecycle.e result = (androidx.camera.lifecycle.e) first;
                w.w_2 ctx = (w.w_2) second;
                result.getClass();
                // The chain is built while holding result.a. The unbindTask built from ctx runs
                // through t1 on the w.d_2.c() executor, and the w0_2 runnable holding the listener
                // and ctx runs after that future via c0.k_2.
                synchronized (result.a) {
                    c0.d_2 future = c0.d_2.c(c0.n_2.c);
                    androidx.camera.lifecycle.d_2 unbindTask = new androidx.camera.lifecycle.d_2(1, ctx);
                    c0.d_2 unbindFuture = c0.l_2.i(future, new t1(1, unbindTask), w.d_2.c());
                    w0_2 runnable = new w0_2(21, listener, ctx, false);
                    b0.a_2 executor = w.d_2.c();
                    unbindFuture.a(new c0.k_2(0, unbindFuture, runnable), executor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            case 10: {
                j2.JavaScriptIsolate bridge = (j2.JavaScriptIsolate) first;
                String script = (String) second;
                // The callback wraps both the bridge and the listener, so the remote side
                // completes the listener through it.
                j2.i_2 callback = new j2.i_2(bridge, listener);
                try {
                    // Lets the compiler accept the remote-call catch clauses.
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    ((ye.b_2) (ye.d_2) bridge.d).v(script, callback);
                    // The listener is added to bridge.e only after the remote v call returns,
                    // under bridge.c, which keeps it reachable by the bridge while it is pending.
                    synchronized (bridge.c) {
                        ((Set) bridge.e).add(listener);
                    }
                } catch (DeadObjectException e1) {
                    // A dead remote process completes the listener with the exception built by
                    // bridge.s, instead of throwing to the caller.
                    listener.d(bridge.s(e1).a());
                } catch (RemoteException | RuntimeException e1) {
                    bridge.s(e1);
                    // Other remote or runtime failures are also passed to bridge.s but then
                    // rethrown, with a checked RemoteException wrapped in RuntimeException.
                    throw e1 instanceof RuntimeException ? (RuntimeException) e1 : new RuntimeException(e1);
                }
                return "evaluateJavascript Future";
            }
            case 11: {
                j2.JavaScriptIsolate bridge = (j2.JavaScriptIsolate) first;
                byte[] bytesToSend = (byte[]) second;
                j2.j_2 callback = new j2.j_2(bridge, listener);
                try {
                    Executor executor = ((j2.o_2) bridge.b).c.h;
                    // The payload travels through a pipe rather than in the call: a task on the
                    // bridge's executor writes bytesToSend into the write end, while the read end
                    // is handed to the remote side.
                    ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor readFd = pipe[0];
                    ParcelFileDescriptor writeFd = pipe[1];
                    ParcelFileDescriptor.AutoCloseOutputStream writeStream =
                        new ParcelFileDescriptor.AutoCloseOutputStream(writeFd);
                    try {
                        executor.execute(new ads_mobile_sdk.r0_2(29, bytesToSend, writeStream));
                    } catch (RejectedExecutionException e1) {
                        // If the executor refuses the writer task, the write end is closed so no
                        // open writer is left on the pipe, and the rejection is rethrown in place
                        // of any close failure.
                        try {
                            writeStream.close();
                        } catch (IOException closeFailure) {
                            // Preserve the execution rejection rather than the close failure.
                        }
                        throw e1;
                    }
                    // The declared range starts at offset 0 and spans exactly bytesToSend.length,
                    // for example 1024 for a 1024-byte script.
                    AssetFileDescriptor assetFd = new AssetFileDescriptor(readFd, 0L, bytesToSend.length);
                    try {
                        try {
                            // Lets the compiler accept the remote-call catch clauses.
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            ((ye.b_2) (ye.d_2) bridge.d).w(assetFd, callback);
                            synchronized (bridge.c) {
                                ((Set) bridge.e).add(listener);
                            }
                        } catch (DeadObjectException e1) {
                            listener.d(bridge.s(e1).a());
                        } catch (RemoteException | RuntimeException e1) {
                            bridge.s(e1);
                            throw e1 instanceof RuntimeException ? (RuntimeException) e1 : new RuntimeException(e1);
                        }
                    } catch (Throwable progressError) {
                        // Any failure during the remote call closes the asset descriptor before
                        // rethrowing. A close failure is attached as suppressed, so the original
                        // error is kept.
                        try {
                            assetFd.close();
                        } catch (Throwable closeError) {
                            progressError.addSuppressed(closeError);
                        }
                        throw progressError;
                    }
                    // On success the local descriptor is closed here, while the write end belongs
                    // to the writer stream handed to the executor task.
                    assetFd.close();
                    return "evaluateJavascript Future";
                } catch (IOException ex) {
                    // Pipe creation and close failures surface as UncheckedIOException because k
                    // declares no checked exceptions.
                    throw new UncheckedIOException(ex);
                }
            }
            case 12: {
                Context woContext = (Context) first;
                Intent woIntent = (Intent) second;
                j2.p_2 connection = new j2.p_2(woContext, listener);
                AtomicBoolean bindGuard = j2.r_2.j;
                // The shared flag j2.r_2.j admits one bind at a time: compareAndSet flips it from
                // true to false, and every failure path sets it back to true so a later attempt
                // can bind.
                if (bindGuard.compareAndSet(true, false)) {
                    try {
                        boolean bound = woContext.bindService(woIntent, connection, -2147483647);
                        if (!bound) {
                            // A false return still unbinds the connection before the flag is
                            // restored and the listener fails.
                            woContext.unbindService(connection);
                            bindGuard.set(true);
                            listener.d(new RuntimeException("bindService() returned false " + woIntent));
                        } else {
                            Executor executor = androidx.core.content.ContextCompat.getMainExecutor(woContext);
                            // After a successful bind, an r0_2 runnable built from the context and
                            // connection is registered on the listener. It runs on the executor
                            // obtained from firebase.b_2.m.
                            listener.a(new ads_mobile_sdk.r0_2(28, woContext, connection), executor);
                        }
                    } catch (SecurityException securityError) {
                        woContext.unbindService(connection);
                        bindGuard.set(true);
                        listener.d(securityError);
                    }
                } else {
                    // When the flag is already false, the listener fails at once with
                    // IllegalStateException and bindService is never called.
                    listener.d(new IllegalStateException("Binding to already bound service"));
                }
                return "JavaScriptSandbox Future";
            }
            case 22: {
                u0.s_2 svRequest = (u0.s_2) first;
                Surface surface = (Surface) second;
                w.c1_2.a("TextureViewImpl");
                // The surface goes to the request's h object on the w.d_2.c() executor, with
                // h0.q_2 completing the listener. The label includes the string forms of both
                // objects.
                svRequest.h.b(surface, w.d_2.c(), new h0.q_2(3, listener));
                return "provideSurface[request=" + svRequest.h + " surface=" + surface + "]";
            }
            default: {
                // The listener is published into the captured AtomicReference rather than
                // completed here, so code holding that reference can complete it later. The
                // request's hash code sets requests apart in the label.
                v1_2 request = (v1_2) first;
                ((AtomicReference) second).set(listener);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
        }
    }

    /**
     * Kind 17 pairs the captured application id with a platform value read from the Context the
     * runtime provides, returned as a qa.a_2. Any other kind creates the component through its f
     * factory inside a trace section named by the captured message.
     */
    @Override
    public Object d(n1 runtime) {
        if (kind == 17) {
            String applicationId = (String) first;
            b9.p_2 platformInfo = (b9.p_2) second;
            Context context = (Context) runtime.a(Context.class);
            String value;
            // The a field picks the value. 18 gives targetSdkVersion and 19 gives minSdkVersion,
            // with an empty string when there is no ApplicationInfo. 20 gives a form factor, and
            // anything else gives the installer package name passed through
            // FirebaseCommonRegistrar.a.
            switch (platformInfo.a) {
                case 18:
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    value = applicationInfo == null ? "" : String.valueOf(applicationInfo.targetSdkVersion);
                    break;
                case 19:
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    value = applicationInfo2 == null ? "" : String.valueOf(applicationInfo2.minSdkVersion);
                    break;
                case 20:
                    // Checks run in the order television, watch, automotive, embedded, so a device
                    // reporting several features gets the first match. Embedded is only checked on
                    // API 26 and above, and no match gives an empty string.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        value = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        value = "watch";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        value = "auto";
                    } else if (Build.VERSION.SDK_INT >= 26 &&
                            context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        value = "embedded";
                    } else {
                        value = "";
                    }
                    break;
                default:
                    String installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    // A null installer package name yields an empty string, and
                    // FirebaseCommonRegistrar.a is not called.
                    value = (installerPackage != null) ? FirebaseCommonRegistrar.a(installerPackage) : "";
                    break;
            }
            return new qa.a_2(applicationId, value);
        }
        String message = (String) first;
        com.google.firebase.components.b_2 component = (com.google.firebase.components.b_2) second;
        try {
            // The section is ended in finally, so a throwing factory still closes it and keeps
            // begin and end calls paired.
            Trace.beginSection(message);
            return component.f.d(runtime);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Loads a batch of up to storeConfig.b events for the transport context, topping it up from
     * other priorities. It then attaches each event's rows from event_metadata and returns the
     * list in load order.
     */
    @Override
    public Object apply_2(Object databaseArgument) {
        h5.i_2 eventStore = (h5.i_2) this.first;
        a5.k_2 transportContext = (a5.k_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) databaseArgument;
        h5.a_2 storeConfig = eventStore.d;
        ArrayList events = eventStore.h(database, transportContext, storeConfig.b);
        // Fill the rest of the batch with events of the other priorities.
        for (x4.c_2 priority : x4.c_2.values()) {
            // The context's own priority was loaded above, so it is skipped. For example, with a
            // limit of 10 and 7 events of its own, the next priority may add up to 3, and once the
            // batch is full the loop stops.
            if (priority != transportContext.c) {
                int remaining = storeConfig.b - events.size();
                if (remaining > 0) {
                    events.addAll(eventStore.h(database, transportContext.b(priority), remaining));
                } else {
                    break;
                }
            }
        }
        HashMap metadataByEventId = new HashMap();
        // The IN list joins the numeric event ids with commas and no trailing comma, for example
        // event_id IN (4,9,12) for three events.
        StringBuilder whereClause = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            whereClause.append(((h5.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                whereClause.append(',');
            }
        }
        whereClause.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, whereClause.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped into one set per event id, so an event with several metadata
                // rows receives all of them.
                Set metadataSet = (Set) metadataByEventId.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    metadataByEventId.put(eventId, metadataSet);
                }
                metadataSet.add(new h5.h_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // A ListIterator lets each event be replaced in place, which keeps the batch order. Events
        // with no metadata rows stay exactly as loaded.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            h5.b_2 event = (h5.b_2) iterator.next();
            long eventId = event.a;
            if (metadataByEventId.containsKey(eventId)) {
                // The event's c is turned into a builder and each name and value pair is added. A
                // new h5.b_2 with the same id and b then replaces the old entry.
                a5.h_2 eventBuilder = event.c.c();
                for (h5.h_2 metadata : (Set<h5.h_2>) metadataByEventId.get(eventId)) {
                    eventBuilder.a(metadata.a, metadata.b);
                }
                iterator.set(new h5.b_2(eventId, event.b, eventBuilder.b()));
            }
        }
        return events;
    }

    /**
     * Picks the output format for the processor's node. It is YUV only when reference.c.a() holds
     * and the download's d flag is set; otherwise it is DEFAULT.
     */
    @Override
    public void b(w.t1 download) {
        h0.f_2 processor = (h0.f_2) first;
        v1_2 reference = (v1_2) second;
        j0.g_2 target = j0.g_2.DEFAULT;
        if (reference.c.a() && ((w.k_2) download).d) {
            target = j0.g_2.YUV;
        }
        h0.g_2 node = processor.a;
        // j0.j_2 runs its d and c calls on node.a and node.c before the node is touched. k(m)
        // reconfigures the node only when the format actually changes, so repeated calls with the
        // same format do nothing further.
        j0.j_2.d(node.a, true);
        j0.j_2.c(node.c);
        if (node.l != target) {
            node.l = target;
            node.k(node.m);
        }
    }

    /**
     * Kind 6 deletes the given ids from the events table. Other kinds report each map entry
     * through the store's i method. Both return null.
     */
    @Override
    public Object c() {
        switch (kind) {
            case 6: {
                g5.i_2 scheme = (g5.i_2) first;
                Iterable eventIds = (Iterable) second;
                h5.i_2 eventStore = (h5.i_2) scheme.c;
                eventStore.getClass();
                // An empty id collection skips the statement entirely, so no DELETE is compiled or
                // executed.
                if (eventIds.iterator().hasNext()) {
                    // h5.i_2.l formats the ids into the clause appended after the in keyword.
                    String inputClause = h5.i_2.l(eventIds);
                    eventStore.a().compileStatement("DELETE FROM events WHERE _id in " + inputClause).execute();
                }
                return null;
            }
            default: {
                g5.i_2 writer = (g5.i_2) first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    // Each map key goes in as the string argument and its Integer value as the
                    // first argument, together with d5.c_2.INVALID_PAYLOD.
                    h5.c_2 firebaseEventDao = writer.i;
                    ((h5.i_2) firebaseEventDao).i(((Integer) entry.getValue()).intValue(), d5.c_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    /**
     * Passes input.a() and the second captured value's a() to the first captured value's a and
     * returns its result. A GeneralSecurityException from those calls propagates to the caller.
     */
    public Object f(u8.f_2 input) throws GeneralSecurityException {
        t0_2 first = (t0_2) this.first;
        u0_2 second = (u0_2) this.second;
        return first.a(input.a(), second.a());
    }

    /**
     * Kind 14 (first: the CameraActivity, second: its ConsentInformation): the consent information
     * is up to date; a consent form is shown if one is required, and once ads may be requested
     * that is kept in key_canrequestads_UMPUtil, so the request is not repeated.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        final android.app.Activity activity = (android.app.Activity) first;
        final ConsentInformation consentInformation = (ConsentInformation) second;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
            if (consentInformation.canRequestAds()) {
                app.prefs.PreferenceStore.instance.putString("key_canrequestads_UMPUtil", "value_true");
            }
        });
    }
}
