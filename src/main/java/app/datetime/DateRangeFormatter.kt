/*
 * Builds display text for a time span by wrapping the start and end times in a DateRange and
 * printing it. When the caller asks for time, it switches the range to date-and-time output first.
 * Any extra text goes after a space, formatted through the brackets string resource;
 * formatPromotionDate passes its arguments straight through.
 */
package app.datetime

import android.content.Context
import app.res.StringResources

object DateRangeFormatter {

    @JvmStatic
    fun format(
            context: Context,
            startTime: Long,
            endTime: Long,
            extraDateTimeText: String,
            withTime: Boolean
    ): String {
        val range = DateRange(startTime, endTime)
        return (if (withTime) {
            // This is called for its effect on range before toString; its return value is not
            // used.
            range.withDateTime()
            range.toString()
        } else {
            // Empty extra text adds nothing, not even the separating space.
            range.toString()
        }) + (if (extraDateTimeText.isNotEmpty()) " ${context.getString(StringResources.brackets, extraDateTimeText)}" else "")
    }

    /** The date range of a promotion; the same as [format]. */
    @JvmStatic
    fun formatPromotionDate(
            context: Context,
            startTime: Long,
            endTime: Long,
            extraDateTimeText: String,
            withTime: Boolean
    ): String = format(context, startTime, endTime, extraDateTimeText, withTime)

}
