package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

/**
 * Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (SpinnerDatePicker, not served by
 * any registry here): a dialog with a date picker limited to [minDate, maxDate], starting at
 * defaultDate, that hands the picked date (month 0-based) to its listener on OK.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * Gets the date picked in a {@link DatePickerDialog}.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;
    private final OnDateSetListener callBack;

    /**
     * @param theme dialog theme, or -1 for the default
     * @param spinnerTheme theme of the spinners, or -1 for the default
     */
    public DatePickerDialog(Context context, int theme, int spinnerTheme, OnDateSetListener callBack,
                            Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        this.callBack = callBack;
        datePicker = new DatePicker(context);
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        datePicker.updateDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callBack != null) {
            datePicker.clearFocus();
            callBack.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
                    datePicker.getDayOfMonth());
        }
    }
}
