/*
 * Supplies a per-thread object, chosen by kind, the first time a thread calls get(). The objects
 * include date formats, AES ciphers, a thread-time record, an executor for the current looper, a
 * Long, Random and SecureRandom. SimpleDateFormat and Cipher are not thread-safe, so each thread
 * gets its own instance. A null result is stored like any other value, so that thread keeps
 * getting null without a retry.
 */
package app.util;

import ads_mobile_sdk.by3;
import ads_mobile_sdk.cy3;

import aead.GcmSivSupport;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.crypto.PrimitiveKeyManager;

import engine.EngineFactory;

import executor.HandlerExecutor;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

import security.Providers;

import state.ThreadState;

import time.TimeZones;

import util.BitmapUtil;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        Cipher cipher;
        switch (this.kind) {
            case 0:
                return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
            case 1:
                return new SimpleDateFormat("", Locale.US);
            case 2:
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
            case 3:
                // Takes this thread's CPU time in milliseconds and registers it in the shared
                // cy3.a map. The map is locked because WeakHashMap is not synchronized. Its weak
                // keys let the entry drop once the thread is collected.
                by3 threadTime = new by3(SystemClock.currentThreadTimeMillis());
                Thread thread = Thread.currentThread();
                WeakHashMap weakHashMap = cy3.a;
                synchronized (weakHashMap) {
                    weakHashMap.put(thread, threadTime);
                }
                return threadTime;
            case 4:
                // The main thread gets BitmapUtil.forMainThread(). A thread without a looper gets
                // null. Any other looper thread gets an executor posting to its own looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return BitmapUtil.forMainThread();
                }
                if (Looper.myLooper() == null) {
                    return null;
                }
                return new HandlerExecutor(new Handler(Looper.myLooper()));
            case 5:
                try {
                    return (Cipher) EngineFactory.CIPHER.policy.getInstance("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e) {
                    // Reports the failure through throwWrapped; null is stored only if that call
                    // returns.
                    PrimitiveKeyManager.throwWrapped(e);
                    return null;
                }
            case 6:
                return new ThreadState();
            case 7:
                try {
                    return (Cipher) EngineFactory.CIPHER.policy.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    PrimitiveKeyManager.throwWrapped(e);
                    return null;
                }
            case 8:
                try {
                    return (Cipher) EngineFactory.CIPHER.policy.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    PrimitiveKeyManager.throwWrapped(e);
                    return null;
                }
            case 9:
                // Starts each thread's value at a boxed 0L.
                return 0L;
            case 10:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields, such as day 32. GMT is set so parsed
                // times match the literal GMT in the pattern.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
            case 11:
                return new Random();
            case 12:
                try {
                    return (Cipher) EngineFactory.CIPHER.policy.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    PrimitiveKeyManager.throwWrapped(e);
                    return null;
                }
            case 13:
                try {
                    cipher = (Cipher) EngineFactory.CIPHER.policy.getInstance("AES/GCM-SIV/NoPadding");
                    // If the cipher cannot be used for GCM-SIV, the check stores null for this
                    // thread.
                    if (!GcmSivSupport.isSupported(cipher)) {
                        return null;
                    }
                } catch (GeneralSecurityException e) {
                    PrimitiveKeyManager.throwWrapped(e);
                    cipher = null;
                }
                return cipher;
            default:
                // Prefers the configured provider, then Conscrypt, then the platform default.
                SecureRandom secureRandom = null;
                Provider provider = Providers.preferredProvider();
                if (provider != null) {
                    try {
                        secureRandom = SecureRandom.getInstance("", provider);
                    } catch (GeneralSecurityException ignored) {
                    }
                }
                if (secureRandom == null) {
                    Provider conscrypt = null;
                    try {
                        // Loading Conscrypt by reflection avoids a compile-time dependency. If the
                        // class or method is absent, the Throwable is caught and conscrypt stays
                        // null.
                        conscrypt = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable ignored) {
                    }
                    if (conscrypt != null) {
                        try {
                            secureRandom = SecureRandom.getInstance("", conscrypt);
                        } catch (GeneralSecurityException ignored) {
                        }
                    }
                }
                if (secureRandom == null) {
                    secureRandom = new SecureRandom();
                }
                // Drawing one value makes the generator seed itself now, before callers use it.
                secureRandom.nextLong();
                return secureRandom;
        }
    }
}
