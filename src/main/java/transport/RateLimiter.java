/*
 * Takes its limits from settings and schedules each crash report through the event transport at
 * the highest priority. The constructor turns the queue size into a bounded queue feeding one
 * worker thread, and converts the interval to milliseconds. calculateStep keeps a level between 0
 * and 100 that climbs while the queue is full and drains otherwise, one step per elapsed interval.
 * sendReport records whether the limiter is under two seconds old and hands that to
 * UploadCallback.
 */
package transport;

import app.crypto.EventTransport;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import aead.MultiFormHolder;

import model.CrashReport;

import reports.SessionReport;

import settings.SettingsResult;

import tasks.TaskCompletion;

import transport.EventPriority;
import transport.TransportEvent;

public final class RateLimiter {
    public final double maxTokens;
    public final MultiFormHolder backend;
    public final double refillRate;
    public final ThreadPoolExecutor executor;
    public final long intervalMillis;
    public long lastUpdate;
    public int tokens;
    public final int capacity;
    public final ArrayBlockingQueue queue;
    public final long startTime;
    public final EventTransport uploader;

    public RateLimiter(EventTransport uploader, SettingsResult settings, MultiFormHolder backend) {
        this.maxTokens = settings.queueSize;
        this.refillRate = settings.rate;
        this.intervalMillis = settings.intervalSeconds * 1000L;
        this.uploader = uploader;
        this.backend = backend;
        this.startTime = SystemClock.elapsedRealtime();
        // The fractional part of queueSize is dropped. Capacity and the queue bound are that
        // integer, and calculateStep compares the queue's size against it.
        int i = (int) this.maxTokens;
        this.capacity = i;
        this.queue = new ArrayBlockingQueue(i);
        // One core thread and one maximum thread over the bounded queue mean tasks run one at a
        // time, with at most capacity of them waiting.
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, this.queue);
        this.tokens = 0;
        this.lastUpdate = 0;
    }

    public final int calculateStep() {
        if (this.lastUpdate == 0) {
            this.lastUpdate = System.currentTimeMillis();
        }
        // Example: with a 60000 ms interval and lastUpdate 150000 ms ago, the step count is 2. A
        // full queue with tokens 99 gives min(100, 101) = 100, and a non-full queue with tokens 5
        // gives 3. A zero interval makes this division throw ArithmeticException.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastUpdate) / this.intervalMillis);
        int size = this.queue.size();
        int i = this.capacity;
        // Grows while the queue is full and shrinks otherwise, bounded to 0..100.
        i = size == i ? Math.min(100, this.tokens + currentTimeMillis) : Math.max(0, this.tokens - currentTimeMillis);
        // lastUpdate moves only when the level changes, so time that produces no change keeps
        // accumulating toward the next step.
        if (this.tokens != i) {
            this.tokens = i;
            this.lastUpdate = System.currentTimeMillis();
        }
        return i;
    }

    public final void sendReport(SessionReport request, TaskCompletion tcs) {
        String str = "FirebaseCrashlytics";
        boolean isLoggable = Log.isLoggable(str, 3);
        String sessionId = request.sessionId;
        boolean recentlyStarted = false;
        long thresholdMillis = 2000;
        // This is true only within two seconds of construction, and it becomes UploadCallback's
        // waitForResult.
        if (SystemClock.elapsedRealtime() - this.startTime < thresholdMillis) {
            recentlyStarted = true;
        }
        CrashReport report = request.report;
        TransportEvent event = new TransportEvent(report, EventPriority.HIGHEST);
        UploadCallback uploadCallback = new UploadCallback(this, tcs, recentlyStarted, request);
        this.uploader.schedule(event, uploadCallback);
    }
}
