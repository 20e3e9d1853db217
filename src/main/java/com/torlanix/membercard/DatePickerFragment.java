/*
 * Date picker dialog fragment with a spinner-style picker. newInstance stores in the arguments an
 * optional start date with a 1-based month, plus a flag that caps the range at yesterday.
 * onCreateDialog turns these into start, min and max calendars, and onDateSet writes the picked
 * date into the attached edit text.
 */
package com.torlanix.membercard;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

	/**
	 * Must be set by the caller after creation; while it is null, a picked date is dropped.
	 */
	public EditText editText;

	public DatePickerFragment() {
	}

	public static DatePickerFragment newInstance(int year, int month, int day, boolean hasMaximumDate) {
		DatePickerFragment fragment = new DatePickerFragment();

		Bundle bundle = new Bundle();
		// A zero in any part means no start date is stored, so the dialog falls back to its
		// defaults.
		if (year != 0 && month != 0 && day != 0) {
			bundle.putInt("datepickerfragment.bundle.year", year);
			bundle.putInt("datepickerfragment.bundle.month", month);
			bundle.putInt("datepickerfragment.bundle.day", day);
		}
		bundle.putBoolean("datepickerfragment.bundle.has.max", hasMaximumDate);
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar calendar = Calendar.getInstance();
		// The default start is today's month and day, 25 years back.
		int year = calendar.get(Calendar.YEAR) - 25;
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);
		if (getArguments() != null && getArguments().containsKey("datepickerfragment.bundle.year")) {
			year = getArguments().getInt("datepickerfragment.bundle.year");
		}
		if (getArguments() != null && getArguments().containsKey("datepickerfragment.bundle.month")) {
			// Stored months are 1-based and Calendar months are 0-based, so May, stored as 5,
			// becomes 4.
			month = getArguments().getInt("datepickerfragment.bundle.month") - 1;
		}
		if (getArguments() != null && getArguments().containsKey("datepickerfragment.bundle.day")) {
			day = getArguments().getInt("datepickerfragment.bundle.day");
		}

		FragmentActivity context = getActivity();
		Calendar defaultDate = new GregorianCalendar(1980, 0, 1);
		Calendar minDate = new GregorianCalendar(1900, 0, 1);
		// Without the flag, the range runs from 1 January 1900 up to 1 January 2100.
		Calendar maxDate = new GregorianCalendar(2100, 0, 1);
		Calendar startDate = new GregorianCalendar(year, month, day);
		Calendar currentDate = Calendar.getInstance();
		currentDate.add(Calendar.DAY_OF_MONTH, -1);
		if (getArguments() != null && getArguments().containsKey("datepickerfragment.bundle.has.max")
				&& getArguments().getBoolean("datepickerfragment.bundle.has.max")){
			// With the flag, the maximum becomes the start of yesterday, built from the year,
			// month and day only.
			maxDate = new GregorianCalendar(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
		}

		// A detached fragment has no activity, so the dialog cannot be built.
		if (context == null) {
			throw new IllegalArgumentException("Context must not be null");
		} else if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
			throw new IllegalArgumentException("Max date is not after Min date");
		} else {
			return new DatePickerDialog(context, -1, -1, this, startDate, minDate, maxDate);
		}
	}

	/**
	 * Writes the picked date into editText as year-month-day with a 1-based month, the form the
	 * date field's click listener reads back (e.g. "1990-05-20").
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		if (editText != null) {
			editText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
		}
	}
}
