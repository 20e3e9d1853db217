package com.tsongkha.spinnerdatepicker;

import android.content.Context;

/**
 * Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (SpinnerDatePicker, not served by any
 * registry here): the date picker shown by {@link DatePickerDialog}, here the platform one.
 */
public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context);
    }
}
