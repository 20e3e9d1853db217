/*
 * Builds a label, using the DateRange text when both dates are present and the integer value
 * otherwise.
 */
package productitems

import com.torlanix.data.model.gson.TorlanixDate
import app.datetime.DateRange

class DateRangeLabel(
    val value: Int,
    val startDate: TorlanixDate?,
    val endDate: TorlanixDate?,
) {

    fun toDisplayString() = if (startDate != null && endDate != null) {
        DateRange(startDate, endDate).toString()
    } else {
        value.toString()
    }
}
