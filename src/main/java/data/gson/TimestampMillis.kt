/*
 * Holds a timestamp in milliseconds as a BigDecimal and exposes it as a long, a Date, or a
 * TorlanixDate.
 */
package data.gson

import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal
import java.util.Date

class TimestampMillis(private val timestamp: BigDecimal) {

    constructor(millis: Long) : this(BigDecimal(millis))

    val date: Date
        get() = Date(getMillis())

    fun getMillis(): Long {
        // Any fractional part is discarded, e.g. 1500.9 becomes 1500.
        return timestamp.toLong()
    }

    companion object {
        /**
         * Returns an TorlanixDate with the time in TimestampMillis
         */
        @JvmStatic
        fun toTorlanixDate(timestampMillis: TimestampMillis?): TorlanixDate? {
            // A null input gives null; otherwise the millis go in as decimal text.
            return timestampMillis?.getMillis()?.toString()?.let { TorlanixDate("", it, "") }
        }
    }
}
