// Replacement for com.contrarywind:Android-PickerView (not served): picks a date/time with one wheel
// per shown field (year, month, day, hour, minute, second) inside the start..end range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date = Calendar.getInstance();
    public Calendar start;
    public Calendar end;
    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar chosen;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addWheels() {
        chosen = (Calendar) date.clone();
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                final int index = i;
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    int day = chosen.get(Calendar.DAY_OF_MONTH);
                    chosen.set(Calendar.DAY_OF_MONTH, 1);
                    chosen.set(FIELDS[index], index == 1 ? newVal - 1 : newVal);
                    if (index != 2) {
                        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    clamp();
                    refresh();
                });
            }
        }
        refresh();
    }

    private void clamp() {
        if (start != null && chosen.before(start)) {
            chosen = (Calendar) start.clone();
        }
        if (end != null && chosen.after(end)) {
            chosen = (Calendar) end.clone();
        }
    }

    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int offset = i == 1 ? 1 : 0;
            int min = chosen.getActualMinimum(FIELDS[i]) + offset;
            int max = chosen.getActualMaximum(FIELDS[i]) + offset;
            if (i == 0) {
                min = start != null ? start.get(Calendar.YEAR) : chosen.get(Calendar.YEAR) - 100;
                max = end != null ? end.get(Calendar.YEAR) : chosen.get(Calendar.YEAR) + 100;
            }
            String[] names = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                names[v - min] = v + labels[i];
            }
            pickers[i].setDisplayedValues(null);
            pickers[i].setMinValue(min);
            pickers[i].setMaxValue(max);
            pickers[i].setDisplayedValues(names);
            pickers[i].setValue(chosen.get(FIELDS[i]) + offset);
        }
    }

    @Override
    protected void onSubmit(View v) {
        listener.onTimeSelect(chosen.getTime(), v);
    }
}
