/*
 * RangeSeekBar callbacks: value changes with both ends and a user flag, plus touch start and stop
 * with a left-thumb flag.
 */
package com.example.base.view.rangseekbar;

/**
 * 拖动时监听器的回调
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
