// Replacement for com.contrarywind:Android-PickerView (not served): builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final TimePickerView view;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        view = new TimePickerView(context, listener);
    }

    public TimePickerBuilder setType(boolean[] type) {
        view.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        view.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        view.submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        view.titleText = text;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        view.titleSize = size;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        view.titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        view.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        view.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        view.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        view.bgColor = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        view.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        view.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        view.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        view.start = start;
        view.end = end;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        view.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Labels are always drawn on every item here. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** The picker always shows as a bottom dialog here. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerView build() {
        return view;
    }
}
