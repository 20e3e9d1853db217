package dateformat

import app.res2.AppContextHolder
import app.resources.StringIds

/**
 * The date patterns of the reward point screens: the activity and exchange dates show as a day
 * (yyyy/MM/dd), the exchange end date of the list with its time.
 */
object DateFormatConfig {

    @JvmStatic
    fun getDatePattern(): String = AppContextHolder.getResources().getString(StringIds.date_format_yyyy_mm_dd)

    @JvmStatic
    fun getDateFormat(): String = getDatePattern()

    /** The string resource of the exchange end date's pattern. */
    @JvmField
    val exchangeDateFormatRes: Int = StringIds.date_format_yyyy_mm_dd_hh_mm
}
