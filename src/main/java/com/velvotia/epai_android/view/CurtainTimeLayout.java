/*
 * Shows a live countdown in three CurtainTimeView cells inflated from a layout. setTime starts a
 * one-second CountDownTimer whose ticks pass the whole seconds left to setTimeReal. setTimeReal
 * splits them into the shared day, hour, minute and second fields, relabels the cells and fills
 * them through setNumber. When the remaining time reaches exactly fifteen minutes with no hours or
 * days left, the timer stops and the listener is called.
 */
package com.velvotia.epai_android.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velvotia.epai_android.R;

public class CurtainTimeLayout extends LinearLayout {

    private CurtainTimeView cur1, cur2, cur3;
    public CountDownTimer timer;
    /**
     * Whole-unit parts of the remaining time, rewritten on every tick; miao holds seconds, fen
     * minutes.
     */
    private int miao = 0, fen = 0, hour = 0, day = 0;

    public CurtainTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.curtain_time_layout, this);
        cur1 = view.findViewById(R.id.cur1);
        cur2 = view.findViewById(R.id.cur2);
        cur3 = view.findViewById(R.id.cur3);
    }

    /**
     * Any earlier timer is cancelled first, so two timers never tick into the same cells. The
     * timer field is assigned before the first setTimeReal call because setTimeReal may cancel it.
     */
    public void setTime(long times) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(times, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                setTimeReal(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
            }
        }.start();
        setTimeReal(times / 1000);
    }

    /**
     * Type 0 shows hours, minutes and seconds; any other type shows days, hours and minutes. Each
     * value is zero-padded to two digits, so 7 becomes "07".
     */
    private void setNumber(int type) {
        if (type == 0) {
            cur1.setTvNumber(hour < 10 ? "0" + hour : hour + "");
            cur2.setTvNumber(fen < 10 ? "0" + fen : fen + "");
            cur3.setTvNumber(miao < 10 ? "0" + miao : miao + "");
        } else {
            cur1.setTvNumber(day < 10 ? "0" + day : day + "");
            cur2.setTvNumber(hour < 10 ? "0" + hour : hour + "");
            cur3.setTvNumber(fen < 10 ? "0" + fen : fen + "");
        }
    }


    /**
     * Returns {k / n, k % n}, the quotient and remainder, for example {2, 5} for k = 125 and n =
     * 60.
     */
    public long[] getData(long k, int n) {
        long a = k / n;
        int b = (int) k % n;
        long[] datas = {
                a, b,
        };
        return datas;
    }


    /**
     * Example: 90061 seconds gives 1501 minutes with 1 second left, then 25 hours with 1 minute
     * left, then 1 day with 1 hour left, so the cells show 01 day, 01 hour, 01 minute. When a
     * quotient reaches 0, the later steps are skipped and their fields stay 0.
     */
    public void setTimeReal(long second) {
        long[] timeD = getData(second, 60);

        //秒
        miao = (int) timeD[1];
        fen = 0;
        hour = 0;
        //分钟  小时
        if (timeD[0] != 0) {
            timeD = getData(timeD[0], 60);
            fen = (int) timeD[1];
        }

        //小时   天数
        if (timeD[0] != 0) {
            timeD = getData(timeD[0], 24);
            hour = (int) timeD[1];
        }

        //天数
        day = (int) timeD[0];

        // With less than a day left, the cells use hour, minute and second labels; otherwise they
        // use day, hour and minute labels.
        if (day == 0) {
            cur1.setTvDesc("时");
            cur2.setTvDesc("分");
            cur3.setTvDesc("秒");
            setNumber(0);
        } else {
            cur1.setTvDesc("天");
            cur2.setTvDesc("时");
            cur3.setTvDesc("分");
            setNumber(1);
        }

        if (day == 0 && hour == 0 && fen == 15) {
            timer.cancel();
            if (listener != null) {
                listener.onTimeFinish();
            }
        }

    }

    private OnTimeFinishListener listener;

    public void setOnTimerFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    public void finish() {
        if (timer != null) {
            timer.cancel();
        }
    }

}
