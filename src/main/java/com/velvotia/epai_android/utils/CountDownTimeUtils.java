/*
 * Shows a countdown in a TextView by wrapping an Android CountDownTimer whose tick callback
 * formats the remaining time as HTML with coloured digits. Each constructor only builds the timer,
 * and start() must be called to run it. The tag passed to the constructors picks the label, the
 * digit colour and whether days are shown. The finish listener is read only when the timer ends,
 * so it may be registered at any point before then. The third constructor also works out the gap
 * in local calendar days to show or hide a second view.
 */
package com.velvotia.epai_android.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.TimeZone;

public class CountDownTimeUtils {

    /**
     * Built by each constructor. cancelTimer cancels it and sets it back to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Read only inside onFinish, so setting it after construction or after start() still takes
     * effect.
     */
    private OnFinishListener listener;

    /**
     * Shows hours and minutes above one hour, minutes and seconds above one minute, and plain
     * seconds otherwise. Finishing shows a waiting message.
     */
    public CountDownTimeUtils(final TextView textView, long millisInFuture, long countDownInterval) {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the sub-second part, so 59999 ms remaining shows as 59 s.
                long second = millisUntilFinished / 1000;
                // The comparison is strict. 3601 s shows 01小时00分, while exactly 3600 s falls to
                // the next branch and shows 60分00秒.
                if (second > 60 * 60) {
                    // Hours are not wrapped at 24, so 90000 s shows 25小时00分.
                    textView.setText(Html.fromHtml(String.format("距离开拍还剩  <font color=#c8161e>%02d</font>小时<font color=#c8161e>%02d</font>分",
                            second / 60 / 60, second / 60 % 60)));
                } else if (second > 60) {
                    // Exactly 60 s falls through to the seconds-only branch and shows 60秒, while
                    // 61 s shows 01分01秒.
                    textView.setText(Html.fromHtml(String.format("距离开拍还剩  <font color=#c8161e>%02d</font>分<font color=#c8161e>%02d</font>秒",
                            second / 60, second % 60)));
                } else {
                    textView.setText(Html.fromHtml(String.format("距离开拍还剩  <font color=#c8161e>%02d</font>秒", second)));
                }
            }

            @Override
            public void onFinish() {
                // The listener runs before the final text is written, so anything it puts into
                // this TextView is replaced by the next line.
                if (listener != null) listener.finish();
                textView.setText("正在准备中，稍后开始");
            }
        };
    }

    /**
     * Each tick matches the tag against four fixed strings. Any other tag leaves the TextView
     * unchanged on every tick, though onFinish still writes grey zeros.
     */
    public CountDownTimeUtils(final TextView textView, long millisInFuture, long countDownInterval, String tag) {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                if ("LimitProductDetail".equals(tag)) {
                    // For example, 90061 s shows 01天01时01分. At exactly 86400 s this branch
                    // applies and shows 01天00时00分.
                    if (second >= 60 * 60 * 24) {
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#ffffff>%02d</font>天<font color=#ffffff>%02d</font>时<font color=#ffffff>%02d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        // Below one day, the hour term % 24 equals the full hours, so 3725 s shows
                        // 01 ：02 ：05.
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#ffffff>%02d</font> ：<font color=#ffffff>%02d</font> ：<font color=#ffffff>%02d</font>",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                } else if ("limitorder".equals(tag)) {
                    // The day threshold is 86400 s. At exactly that value the day form shows
                    // 01天00时00分, and one second less shows 23时59分59秒.
                    if (second >= 3600 * 24) {
                        textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#333333>%02d</font>天<font color=#333333>%02d</font>时<font color=#333333>%02d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        // limitorder and limitorderdetail produce the same text and differ only in
                        // the digit colour.
                        textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#333333>%02d</font>时<font color=#333333>%02d</font>分<font color=#333333>%02d</font>秒",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                } else if ("limitorderdetail".equals(tag)) {
                    if (second >= 3600 * 24) {
                        textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#ffffff>%02d</font>天<font color=#ffffff>%02d</font>时<font color=#ffffff>%02d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        textView.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#ffffff>%02d</font>时<font color=#ffffff>%02d</font>分<font color=#ffffff>%02d</font>秒",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                } else if ("limitordertop".equals(tag)) {
                    if (second >= 86400) {
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font>天<font color=#333333>%02d</font>时<font color=#333333>%02d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font>时<font color=#333333>%02d</font>分<font color=#333333>%02d</font>秒",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.finish();
                // Only LimitProductDetail gets white zeros with ASCII colons. Every other tag,
                // including unmatched ones, gets grey zeros with full-width colons.
                if ("LimitProductDetail".equals(tag)) {
                    textView.setText(Html.fromHtml(String.format("距结束:  <font color=#ffffff>%02d</font> : <font color=#ffffff>%02d</font> : <font color=#ffffff>%02d</font>",
                            0, 0, 0)));
                } else {
                    textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font> ：<font color=#333333>%02d</font> ：<font color=#333333>%02d</font>",
                            0, 0, 0)));
                }
            }
        };
    }

    /**
     * The duration is measured when the object is built, not when start() runs. Any delay before
     * start() therefore makes the display end later than endTime.
     */
    public CountDownTimeUtils(final TextView textView, final TextView today,
                              final long endTime, long countDownInterval, String tag) {
        // endTime is compared with System.currentTimeMillis(), so it is an epoch time in
        // milliseconds.
        countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(),
                countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                // 本地时区相对 UTC 的偏移（毫秒）
                TimeZone timeZone = Calendar.getInstance().getTimeZone();
                // getRawOffset leaves out daylight saving, so the day boundaries used below are
                // standard-time midnights.
                int zoneOff = timeZone.getRawOffset();
                // 当前日距离1970年的天数
                long dnum1 = (System.currentTimeMillis() + zoneOff) / (1000 * 60 * 60 * 24);
                // 结束日距离1970年的天数
                long dnum2 = (endTime + zoneOff) / (1000 * 60 * 60 * 24);
                // 两日相减即为相隔天数
                long dnum = dnum2 - dnum1;
                // Only the FlashAuction tag updates anything on tick. With any other tag, both
                // views stay as they are until onFinish.
                if ("FlashAuction".equals(tag)) {
                    if (second >= 3600 * 24) {
                        // %01d does not pad, so 90061 s shows 1天1时1分.
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%01d</font>天<font " +
                                        "color=#333333>%01d</font>时<font color=#333333>%01d</font>分",
                                second / 60 / 60 / 24, second / 60 / 60 % 24, second / 60 % 60)));
                    } else {
                        textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%01d</font> 时<font " +
                                        "color=#333333>%01d</font> 分<font color=#333333>%01d</font> 秒",
                                second / 60 / 60 % 24, second / 60 % 60, second % 60)));
                    }
                    // dnum counts midnights crossed, not whole days. At UTC+8, if now is 1000 ms
                    // before local midnight and endTime is 2000 ms later, dnum is 1, so today is
                    // hidden. It shows only while endTime falls on the current local date.
                    if (dnum <= 0) {
                        today.setVisibility(View.VISIBLE);
                    } else {
                        today.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Writes the zero text whatever the tag, and leaves today's visibility as the last
                // tick set it.
                if (listener != null) listener.finish();
                textView.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font> ：<font " +
                                "color=#333333>%02d</font> ：<font color=#333333>%02d</font>",
                        0, 0, 0)));
            }
        };
    }

    /**
     * After the first call the field is null, so later calls do nothing.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Dereferences the timer field directly. That field is null after cancelTimer.
     */
    public void start() {
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.listener = finishListener;
    }

    /**
     * Called from onFinish when the countdown reaches zero, before the TextView receives its final
     * zero text.
     */
    public interface OnFinishListener {
        void finish();
    }

}
