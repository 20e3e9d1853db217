/*
 * Converts one RxJava stream item, in the way chosen by the constructor mode. Mode 0 turns an
 * announcement GraphQL response into a list of AnnouncementAction. Any other mode turns a balance
 * reply into a BigDecimal point total. The companion holds one shared instance per mode.
 */
package app.res2

import api.ApiReturnCode
import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.graphql.api.AppAnnouncementQuery
import io.reactivex.functions.Function
import com.apollographql.apollo.api.Response as ApiResponse
import java.math.BigDecimal

class AnnouncementBalanceMapper(private val mode: Int) : Function<Any, Any> {
	override fun apply(t: Any): Any = when (mode) {
		0 -> {
			val response = t as ApiResponse<AppAnnouncementQuery.Data>
			response.data?.welcomePage?.appAnnouncementList?.actions?.map {
				AnnouncementAction().apply {
					// A null action or a null code becomes code 0.
					code = it?.code?.toInt() ?: 0
					message = it?.message
					announcementId = it?.announcementId
					frequency = it?.frequency
				}
			} ?: mutableListOf<AnnouncementAction>()
		}
		else -> {
			val response = t as TotalBalancePointReturnCode
			// A failure code or a null total gives zero instead of an error.
			if (ApiReturnCode.API0001.toString() == response.returnCode) {
				val data = response.data
				data?.totalBalancePoint ?: BigDecimal.ZERO
			} else {
				BigDecimal.ZERO
			}
		}
	}

	companion object {
		val announcementMapper = AnnouncementBalanceMapper(0)
		val balanceMapper = AnnouncementBalanceMapper(1)
	}
}
