package com.torlanix.event

import android.widget.EditText

/**
 * A date field of the member form asking for a date picker: the picked date goes into editText,
 * the picker starts at year, month and day (0 when unset). A birthday field has no future dates.
 */
class BrivanorSettingDatePicker(
    val editText: EditText,
    val year: Int,
    val month: Int,
    val day: Int,
    val isBirthday: Boolean,
)
