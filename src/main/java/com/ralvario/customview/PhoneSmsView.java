/*
 * Runs the send-code button as a small state machine keyed on endTime: zero means idle and
 * clickable, and non-zero means a countdown is running and clicks are ignored. A click pulls the
 * number from the registered SendSms, validates it through VerifyTools and passes the trimmed
 * number to send. The host then calls start, which fixes endTime and hands the seconds to
 * TimerUtil. Ticks only update the label, while finish resets the timer, endTime, the enabled
 * state and the text together. resume recomputes the seconds left from the wall clock, so the
 * label follows endTime rather than the paused timer.
 */
package com.ralvario.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.baseframework.tools.TimerUtil;
import com.ralvario.tools.VerifyTools;

/**
 * 获取短信验证码按钮：点击时向 SendSms 取手机号，校验通过后交给 send(phone) 去请求；
 * 请求成功后由页面调 start() 开始 60 秒倒计时，倒计时中不可点击，结束后显示“重新获取”。
 * 页面在 onPause/onResume/onDestroy 里调 pause()/resume()/destroy()，倒计时按真实时间计算，
 * 在后台度过的时间也算在内。
 */
public class PhoneSmsView extends AppCompatTextView {
    /**
     * 倒计时秒数
     */
    private static final int COUNT_DOWN = 60;

    private SendSms sendSms;
    private TimerUtil timer;
    /**
     * 倒计时结束的时刻（毫秒），0 表示没有在倒计时
     */
    private long endTime;

    public interface SendSms {
        /**
         * 已校验过的手机号，页面在这里请求发送验证码，成功后调 start()
         */
        void send(String phone);

        /**
         * 当前要发送验证码的手机号
         */
        String getPhone();
    }

    public PhoneSmsView(Context context) {
        this(context, null);
    }

    public PhoneSmsView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PhoneSmsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        timer = new TimerUtil();
        setText("获取验证码");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks until a SendSms is set, and while endTime marks a running
                // countdown.
                if (sendSms == null || endTime != 0) {
                    return;
                }
                String phone = sendSms.getPhone();
                // A null number becomes an empty string so the validator always receives a string.
                if (phone == null) {
                    phone = "";
                }
                if (VerifyTools.verisfyPhone(getContext(), phone, "请输入手机号")) {
                    sendSms.send(phone.trim());
                }
            }
        });
    }

    public void setSendSms(SendSms sendSms) {
        this.sendSms = sendSms;
    }

    /**
     * 验证码发送成功后开始倒计时
     */
    public void start() {
        // endTime is absolute wall-clock time: a start at 1,000,000 ms gives 1,060,000, so resume
        // can work out what is left after time spent in the background.
        endTime = System.currentTimeMillis() + COUNT_DOWN * 1000L;
        setEnabled(false);
        count(COUNT_DOWN);
    }

    public void pause() {
        timer.pause();
    }

    /**
     * 按剩余的真实时间继续倒计时，时间已到则直接结束
     */
    public void resume() {
        if (endTime == 0) {
            return;
        }
        // Rounds the remaining milliseconds up to whole seconds. 59,001 ms gives (59,001 + 999) /
        // 1000 = 60, and 1 ms gives 1, so the label never shows 0 while time remains. Zero or less
        // means the countdown has expired.
        int remain = (int) ((endTime - System.currentTimeMillis() + 999) / 1000);
        if (remain <= 0) {
            finish();
        } else {
            // Starts a countdown from the recomputed remaining seconds.
            count(remain);
        }
    }

    public void destroy() {
        timer.destroy();
        // With endTime cleared the view counts as idle, so a later resume returns at once.
        endTime = 0;
    }

    private void count(int seconds) {
        // Sets the label at once with the starting seconds; later ticks overwrite it with the
        // seconds TimerUtil reports.
        setText(String.format("%1$ds后重新获取", seconds));
        timer.down(seconds, new TimerUtil.OnTimeElapseListener() {
            @Override
            public void onChanged(int hour, int minute, int second, int seconds) {
                setText(String.format("%1$ds后重新获取", seconds));
            }

            @Override
            public void onEnd() {
                finish();
            }
        });
    }

    private void finish() {
        // Clears the timer and endTime before re-enabling, so the click listener sees an idle view
        // again.
        timer.destroy();
        endTime = 0;
        setEnabled(true);
        setText("重新获取");
    }
}
