/*
 * Maps a stream item by constructor mode. Modes 0 and 1 read a VIP display settings reply. Mode 0
 * yields only its info security flag, and mode 1 yields its whole Data or throws. Any other mode
 * turns a hot-sale GraphQL response into HotSaleRankingItem objects.
 */
package app.res2

import api.ApiReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import hotsale.model.HotSaleRankingItem
import io.reactivex.functions.Function
import com.apollographql.apollo.api.Response as ApiResponse

class ResponseMapper(private val mode: Int) : Function<Any, Any> {
	override fun apply(t: Any): Any = when (mode) {
		0 -> {
			val response = t as VIPMemberDisplaySettings
			if (ApiReturnCode.API0001.toString() == response.ReturnCode) {
				// This mode never errors. A non-success code simply reads as false.
				response.Data.IsInfoSecurityEnable
			} else {
				false
			}
		}
		1 -> {
			val response = t as VIPMemberDisplaySettings
			if (ApiReturnCode.API0001.toString() == response.ReturnCode) {
				response.Data
			} else {
				throw ApiErrorException(response.Message)
			}
		}
		else -> {
			val response = t as ApiResponse<HotSaleRankingListQuery.Data>
			val hotSaleRankingListResponse: List<HotSaleRankingListQuery.HotSaleRankingList> =
				response.data?.hotSaleRankingList?.filterNotNull() ?: emptyList()
			hotSaleRankingListResponse.map {
				HotSaleRankingItem(it)
			}
		}
	}

	companion object {
		val vipSettingsMapper: ResponseMapper = ResponseMapper(0)
		/**
		 * This instance is mode 1, which returns the VIP display settings Data.
		 */
		val cyteRoMapper: ResponseMapper = ResponseMapper(1)
		val hotSaleMapper: ResponseMapper = ResponseMapper(2)
	}
}
