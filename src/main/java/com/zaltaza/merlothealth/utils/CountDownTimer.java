/*
 * Counts down against SystemClock.elapsedRealtime, so deep sleep still counts and wall-clock
 * changes do not, with one Runnable on a main-looper Handler that reschedules itself. start,
 * pause, restart and stop each flip the running flag that the Runnable checks before doing
 * anything. The first tick of start or restart runs at once on the calling thread; later ticks run
 * on the main thread.
 */
package com.zaltaza.merlothealth.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：在主线程每 interval 毫秒回调 onTick（剩余毫秒数），到时回调 onFinish。
 * 可暂停（pause）并从剩余时间继续（restart），stop 停止。
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 结束的时刻（elapsedRealtime）；暂停时为 0 */
    private long stopTime;
    /** 暂停时剩余的毫秒数 */
    private long pausedLeft;
    private boolean running;

    public CountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                onFinish();
                return;
            }
            onTick(left);
            // The last delay shrinks to what is left, e.g. interval 1000 with 300 ms left posts
            // after 300 ms, so onFinish comes on time rather than up to one interval late; onTick
            // values are measured, not exact multiples of interval.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    /** 从头开始倒计时（已在计时则重新开始） */
    public synchronized void start() {
        handler.removeCallbacks(tick);
        pausedLeft = 0;
        // A zero or negative duration finishes at once with no onTick.
        if (millisInFuture <= 0) {
            running = false;
            onFinish();
            return;
        }
        running = true;
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        tick.run();
    }

    /** 暂停，记下剩余时间 */
    public synchronized void pause() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(tick);
        // Clamped at zero; a pause after the end time leaves pausedLeft 0, and restart then does
        // nothing.
        pausedLeft = Math.max(0, stopTime - SystemClock.elapsedRealtime());
    }

    /** 从暂停处继续 */
    public synchronized void restart() {
        if (running || pausedLeft <= 0) return;
        running = true;
        stopTime = SystemClock.elapsedRealtime() + pausedLeft;
        pausedLeft = 0;
        tick.run();
    }

    /** 停止，不回调 onFinish */
    public synchronized void stop() {
        running = false;
        pausedLeft = 0;
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
