/*
 * Emits a tick every second, counting seconds up from zero or down to zero, and reports each tick
 * split into hours, minutes and seconds. start and down both lead into begin, which cancels any
 * running stream, stores the mode, scheduler and listener, and subscribes. pause only cancels the
 * stream and keeps the count, so resume carries on from it. destroy also drops the listener, after
 * which resume does nothing.
 */
package com.baseframework.tools;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 秒计时器：start 正计时，down 倒计时到 0 后 onEnd；可 pause/resume，destroy 停止
 * 不传 Scheduler 时回调在主线程
 */
public class TimerUtil {

    public interface OnTimeElapseListener {
        /**
         * @param hour    时
         * @param minute  分
         * @param second  秒
         * @param seconds 当前总秒数（正计时为已用时，倒计时为剩余时间）
         */
        void onChanged(int hour, int minute, int second, int seconds);

        void onEnd();
    }

    /**
     * Non-null only while a tick stream is subscribed; resume checks it so a second stream never
     * starts.
     */
    private Disposable disposable;
    private OnTimeElapseListener listener;
    private Scheduler scheduler;
    /**
     * 当前秒数
     */
    private int seconds;
    /**
     * true：倒计时
     */
    private boolean down;

    /**
     * 正计时，从 0 开始
     */
    public void start(OnTimeElapseListener listener) {
        start(AndroidSchedulers.mainThread(), listener);
    }

    public void start(Scheduler scheduler, OnTimeElapseListener listener) {
        begin(0, false, scheduler, listener);
    }

    /**
     * 倒计时 seconds 秒
     */
    public void down(int seconds, OnTimeElapseListener listener) {
        down(seconds, AndroidSchedulers.mainThread(), listener);
    }

    public void down(int seconds, Scheduler scheduler, OnTimeElapseListener listener) {
        begin(seconds, true, scheduler, listener);
    }

    public void pause() {
        dispose();
    }

    /**
     * 从暂停时的秒数继续
     */
    public void resume() {
        // A fresh interval starts here, so the first tick after resuming arrives a full second
        // later.
        if (listener != null && disposable == null) {
            run();
        }
    }

    public void destroy() {
        dispose();
        listener = null;
    }

    private void begin(int seconds, boolean down, Scheduler scheduler, OnTimeElapseListener listener) {
        dispose();
        this.seconds = seconds;
        this.down = down;
        this.scheduler = scheduler;
        this.listener = listener;
        run();
    }

    private void run() {
        // Timing runs on the computation scheduler. observeOn moves each tick to the chosen
        // scheduler, where the count and the listener are read and changed.
        disposable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(scheduler)
                .subscribe(tick -> {
                    OnTimeElapseListener l = listener;
                    // A tick already queued on the callback scheduler can still arrive after pause
                    // or destroy; this check drops it.
                    if (l == null || disposable == null) {
                        return;
                    }
                    // Counting down stops at 0: down(3) reports 2, 1 and 0, then calls onEnd, and
                    // down(0) reports 0 on its first tick and ends.
                    seconds = down ? Math.max(seconds - 1, 0) : seconds + 1;
                    // Example: 3725 seconds is reported as hour 1, minute 2, second 5.
                    l.onChanged(seconds / 3600, seconds % 3600 / 60, seconds % 60, seconds);
                    if (down && seconds == 0) {
                        // The stream is disposed before onEnd, so a listener that starts a new
                        // countdown inside onEnd does not have it cancelled afterwards.
                        dispose();
                        l.onEnd();
                    }
                });
    }

    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
