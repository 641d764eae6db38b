/*
 * Runs an 80-second countdown that starts as soon as the screen opens and can be started or
 * cancelled with two buttons. Each second, MyCountDownTimer formats the time left into the
 * TextView. A finish or a cancel writes the ended text and drops the timer, so the next start
 * builds a new one. onDestroy cancels the timer so it stops ticking after the screen goes away.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class TestActivity extends Activity {
    private MyCountDownTimer timer;
    /**
     * Total countdown length in milliseconds, ticked every INTERVAL of one second.
     */
    private static final long TIME = 80000;
    private static final long INTERVAL = 1000;
    private TextView textView;
    private Button start, cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        textView = findViewById(R.id.tv);
        start = findViewById(R.id.start);
        cancel = findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText("倒计时结束  " + "00:00");
                cancelTimer();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimer();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The countdown begins without waiting for a tap on start.
        startTimer();

    }

    private void startTimer() {
        // The timer is created lazily and reused. Calling start again on an existing timer
        // restarts it from the full duration instead of running a second timer.
        if (timer == null) {
            timer = new MyCountDownTimer(TIME, INTERVAL);
        }
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulling the timer lets the next startTimer create a fresh one.
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the partial second, so 79999 ms shows as 79 seconds, which is
            // "01分19秒".
            long second = millisUntilFinished / 1000;
            // Exactly 3600 seconds still falls to the minutes-and-seconds branch, because the test
            // is strictly greater.
            if (second > 60 * 60) {
                textView.setText(String.format("倒计时开始  %02d小时%02d分", (second / 60) / 60, (second / 60) % 60));

            } else if (second > 60) {
                textView.setText(String.format("倒计时开始  %02d分%02d秒", second / 60, second % 60));

            } else {
                // Values of 60 or less land here; 60 shows as "60秒" rather than "01分00秒".
                textView.setText(String.format("倒计时开始  %02d秒", second));

            }
        }

        @Override
        public void onFinish() {
            textView.setText("倒计时结束  " + "00:00");
            // This releases the timer after it ends, so a later start builds a new one.
            cancelTimer();
        }
    }
}
