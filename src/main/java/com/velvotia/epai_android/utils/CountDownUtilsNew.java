/*
 * Runs one process-wide countdown that writes the remaining time into a TextView as HTML with
 * unpadded coloured digits, with the layout chosen by tag. Callers obtain the lazily created
 * singleton, call countDown to build a new timer, then call start() to run it. The timer lives in
 * a static field, so the static start() and cancelTimer() act on whichever timer countDown created
 * last. The listener belongs to the single instance and is read only when a timer finishes, so the
 * latest registration applies to every later timer.
 */
package com.velvotia.epai_android.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class CountDownUtilsNew {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static CountDownUtilsNew instance;
    /**
     * Static, so every caller shares one timer, and each countDown call replaces it.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Shared by all timers that countDown builds, because only one instance exists.
     */
    private OnFinishListener listener;

    private CountDownUtilsNew() {
    }

    //单例模式双重校验锁式
    public static CountDownUtilsNew getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (CountDownUtilsNew.class) {
                if (instance == null) {
                    instance = new CountDownUtilsNew();
                }
            }
        }
        return instance;
    }

    /**
     * This cancels the previous timer and replaces it, so a timer already started stops ticking into
     * its TextView. It must be followed by start(). With an unmatched tag, ticks write nothing.
     */
    public void countDown(final TextView textView, long millisInFuture, long countDownInterval, String tag) {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds only, with the millisecond remainder dropped.
                long second = millisUntilFinished / 1000;
                if ("LimitProductDetail".equals(tag)) {
                    // Values are unpadded: 90061 s shows 1天1时1分. Exactly 86400 s shows
                    // 1天0时0分.
                    if (second >= 60 * 60 * 24) {
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#ffffff>%01d</font>天<font color=#ffffff>%01d</font>时<font color=#ffffff>%01d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#ffffff>%01d</font>时<font color=#ffffff>%01d</font>分<font color=#ffffff>%01d</font>秒",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                } else if ("limitorder".equals(tag)) {
                    if (second >= 3600 * 24) {
                        textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#333333>%01d</font>天<font color=#333333>%01d</font>时<font color=#333333>%01d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        // Below one day, 3725 s shows 1时2分5秒.
                        textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#333333>%01d</font>时<font color=#333333>%01d</font>分<font color=#333333>%01d</font>秒",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                } else if ("limitorderdetail".equals(tag)) {
                    if (second >= 3600 * 24) {
                        textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#ffffff>%01d</font>天<font color=#ffffff>%01d</font>时<font color=#ffffff>%01d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#ffffff>%01d</font>时<font color=#ffffff>%01d</font>分<font color=#ffffff>%01d</font>秒",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                } else if ("limitordertop".equals(tag)) {
                    if (second >= 86400) {
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%01d</font>天<font color=#333333>%01d</font>时<font color=#333333>%01d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%01d</font>时<font color=#333333>%01d</font>分<font color=#333333>%01d</font>秒",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                }
            }

            @Override
            public void onFinish() {
                // The listener runs first, so the zero text written next replaces anything it puts
                // into this TextView.
                if (listener != null) listener.finish();
                // Unlike the ticks, finishing always writes text: an unmatched tag still gets grey
                // 距结束 zeros.
                if ("LimitProductDetail".equals(tag)) {
                    textView.setText(Html.fromHtml(String.format("距结束:  <font color=#ffffff>%01d</font>时<font" +
                                    " color=#ffffff>%01d</font>分<font color=#ffffff>%01d</font>秒",
                            0, 0, 0)));
                } else if ("limitorder".equals(tag)) {
                    textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#333333>%01d</font>时<font" +
                                    " color=#333333>%01d</font>分<font color=#333333>%01d</font>秒",
                            0, 0, 0)));
                } else if ("limitorderdetail".equals(tag)) {
                    textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#ffffff>%01d</font>时<font" +
                                    " color=#ffffff>%01d</font>分<font color=#ffffff>%01d</font>秒",
                            0, 0, 0)));
                } else {
                    textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%01d</font>时<font" +
                                    " color=#333333>%01d</font>分<font color=#333333>%01d</font>秒",
                            0, 0, 0)));
                }
            }
        };
    }

    /**
     * Static, so it cancels the shared timer whoever created it. Nulling the field stops the next
     * countDown from cancelling it again.
     */
    public static void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Runs the timer from the latest countDown call. It dereferences the field, which is null
     * before the first countDown call and after cancelTimer.
     */
    public static void start() {
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.listener = finishListener;
    }

    public interface OnFinishListener {
        void finish();
    }

}
