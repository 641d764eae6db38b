package com.example.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView counting down whole seconds. Each second the remaining time is formatted and handed to
 * the tick listener (or shown when there is none); at zero the normal text comes back and the
 * finish listener runs. Setters chain.
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * symbol: 01:02:03; cangbao: 1天01时02分03秒; live: like symbol, in the live room's bold type.
     */
    public enum DownStyle {
        symbol, cangbao, live
    }

    public interface OnCountDownTickListener {
        void onTick(long remainSeconds, String formatTime, CountDownTextView view);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private CountDownTimer timer;
    private String normalText = "";
    private DownStyle downStyle = DownStyle.symbol;
    private boolean showComplete;
    private boolean showFormatTime;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text shown when no countdown runs (after recycler() or at the end).
     */
    public CountDownTextView setNormalText(String text) {
        normalText = text == null ? "" : text;
        if (timer == null) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        setClickable(clickable);
        return this;
    }

    public CountDownTextView setDownStyle(DownStyle style) {
        downStyle = style;
        int typefaceStyle = style == DownStyle.live ? Typeface.BOLD : Typeface.NORMAL;
        setTypeface(Typeface.create(getTypeface(), typefaceStyle), typefaceStyle);
        return this;
    }

    /**
     * true always shows hours ("00:05:09"); false drops them while zero ("05:09").
     */
    public CountDownTextView setIsShowComplete(boolean showComplete) {
        this.showComplete = showComplete;
        return this;
    }

    /**
     * true pads every unit to two digits ("00:05:09"); false shows "0:5:9".
     */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        tickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    /**
     * Starts (or restarts) counting down from the given number of seconds; zero or less finishes
     * at once.
     */
    public void startCountDown(long seconds) {
        cancel();
        if (seconds <= 0) {
            finish();
            return;
        }
        tick(seconds);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tick((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                timer = null;
                finish();
            }
        };
        timer.start();
    }

    /**
     * Stops a running countdown (e.g. before a list row is bound again) and shows the normal text.
     */
    public void recycler() {
        cancel();
        setText(normalText);
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void onDestroy() {
        cancel();
        tickListener = null;
        finishListener = null;
    }

    private void tick(long remainSeconds) {
        String text = format(remainSeconds);
        if (tickListener != null) {
            tickListener.onTick(remainSeconds, text, this);
        } else {
            setText(text);
        }
    }

    private void finish() {
        if (normalText.length() > 0) {
            setText(normalText);
        }
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    private String format(long seconds) {
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long min = seconds % 3600 / 60;
        long sec = seconds % 60;
        if (downStyle == DownStyle.cangbao) {
            return (day > 0 ? day + "天" : "") + unit(hour) + "时" + unit(min) + "分" + unit(sec) + "秒";
        }
        long hours = day * 24 + hour;
        String minSec = unit(min) + ":" + unit(sec);
        return hours > 0 || showComplete ? unit(hours) + ":" + minSec : minSec;
    }

    private String unit(long value) {
        return showFormatTime && value < 10 ? "0" + value : String.valueOf(value);
    }
}
