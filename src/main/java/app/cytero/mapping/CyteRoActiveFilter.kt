/*
 * Predicate that keeps a CyteRoDetail only while DateUtils.isNowBetween reports the current time
 * inside its start and end timestamps.
 */
package app.cytero.mapping

import app.datetime.DateUtils
import com.torlanix.data.model.cytero.CyteRoDetail

object CyteRoActiveFilter : Function1<CyteRoDetail, Boolean> {
    override fun invoke(cyteRoDetail: CyteRoDetail): Boolean {
        val startTimeLong = cyteRoDetail.StartDateTime.timeLong
        val endTimeLong = cyteRoDetail.EndDateTime.timeLong
        return DateUtils.isNowBetween(startTimeLong, endTimeLong)
    }
}
