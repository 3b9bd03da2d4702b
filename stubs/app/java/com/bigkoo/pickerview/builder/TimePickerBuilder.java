package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (the library is not served): collects the
 * date, the range and the listener for a {@link TimePickerView} over Android's date dialog. The
 * wheel's columns, labels, text size, colours and dialog options have no counterpart in that
 * dialog and are taken without effect.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setType(boolean[] type) {
    }

    public void m(int size) {
    }

    public void e(int color) {
    }

    public void k(int color) {
    }

    public void c(boolean flag) {
    }

    public void l(int color) {
    }

    public void d(int color) {
    }

    public void b(boolean flag) {
    }

    public void setLabel(String year, String month, String day, String hours, String mins, String seconds) {
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, startDate, endDate);
    }
}
