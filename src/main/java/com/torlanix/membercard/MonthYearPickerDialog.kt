/*
 * Shows a month and a year in two NumberPickers and reports the choice through a
 * DatePickerDialog.OnDateSetListener. create stores a 1-based month and a year in the arguments.
 * onCreateDialog reads them back, or falls back to values taken from the constructor's date, then
 * fills both pickers. Pressing OK hands the pickers' current values to dateSetListener.
 */
package com.torlanix.membercard

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

class MonthYearPickerDialog(private val date: Date) : DialogFragment() {

    companion object {
        /**
         * Both values are stored only when year and month are both non-zero, so a zero in either
         * leaves both to the defaults; the month is 1-based, e.g. 3 becomes picker value 2, shown
         * as "3".
         */
        fun create(year: Int, month: Int): MonthYearPickerDialog {
            val dialog = MonthYearPickerDialog()
            val bundle = Bundle()
            if (year != 0 && month != 0) {
                bundle.putInt(
                    "monthYearPickerDialog.bundle.year",
                    year
                )
                bundle.putInt(
                    "monthYearPickerDialog.bundle.month",
                    month
                )
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * While this is null, the OK button has no effect beyond closing the dialog.
     */
    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    /**
     * notNull delegates throw if read before assignment; onCreateDialog sets both before the
     * pickers read them.
     */
    private var year by Delegates.notNull<Int>()
    private var month by Delegates.notNull<Int>()

    /**
     * The no-argument constructor uses the current time, and a fragment recreated by the system is
     * built through this constructor.
     */
    constructor() : this(Date())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = checkNotNull(activity) { "activity can not be null" }
        val dialogView = activity.layoutInflater.inflate(
            LayoutRes2.dialog_month_year_picker,
            null
        )
        val calendar = Calendar.getInstance().also {
            it.time = date
        }
        // With no stored year, the default is the date's year minus 25, so a date in 2024 gives
        // 2000.
        val year: Int = arguments?.takeIf {
            it.containsKey("monthYearPickerDialog.bundle.year")
        }?.getInt("monthYearPickerDialog.bundle.year")
            ?: (
                calendar.get(
                    Calendar.YEAR
                ) - 25
                )
        this.year = year
        // A stored month is shifted to 0-based to fit the picker's 0 to 11 range; Calendar.MONTH
        // is already 0-based.
        val month: Int = arguments?.takeIf {
            it.containsKey("monthYearPickerDialog.bundle.month")
        }?.getInt("monthYearPickerDialog.bundle.month")
            ?.let { it - 1 }
            ?: calendar.get(Calendar.MONTH)
        this.month = month
        val monthPicker = dialogView.findViewById<NumberPicker>(ViewIds.picker_month).apply {
            minValue = 0
            maxValue = 11
            value = this@MonthYearPickerDialog.month
            // Index 0 is shown as "1", so the user sees months 1 to 12 while value stays 0 to 11.
            displayedValues = arrayOf(
                "1", "2", "3", "4", "5", "6", "7",
                "8", "9", "10", "11", "12"
            )
        }
        val yearPicker = dialogView.findViewById<NumberPicker>(ViewIds.picker_year).apply {
            minValue = 1900
            maxValue = 2100
            value = this@MonthYearPickerDialog.year
        }
        return AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setPositiveButton(StringIds.ok) { _, _ ->
                dateSetListener?.onDateSet(null, yearPicker.value, monthPicker.value, 0)
            }
            .setNegativeButton(StringIds.cancel) { _, _ ->
                dialog?.cancel()
            }
            .create()
    }
}
