package datetime

import android.content.Context
import app.datetime.DateRangeFormatter

/**
 * The promotion period from [startTime] to [endTime] as shown in lists, with [extraDateTimeText]
 * in brackets after it when not empty; [withTime] adds the times of day.
 */
fun Context.formatDateTimeRange(startTime: Long, endTime: Long, extraDateTimeText: String, withTime: Boolean): String =
    DateRangeFormatter.format(this, startTime, endTime, extraDateTimeText, withTime)
