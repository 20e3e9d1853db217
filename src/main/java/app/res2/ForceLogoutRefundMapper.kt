/*
 * Maps a stream item by constructor mode. Mode 0 converts the GraphQL forced-logout version list
 * into ForceLogoutVersion objects. Any other mode unwraps a refund toggle reply, returning its
 * data on success or throwing otherwise.
 */
package app.res2

import api.ApiReturnCode
import com.torlanix.data.model.appmain.ForceLogoutVersion
import com.torlanix.data.model.newo2o.RefundCyteRoExPointToggleResponse
import com.torlanix.graphql.api.AppForcedLogoutVersionListQuery
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import io.reactivex.functions.Function
import com.apollographql.apollo.api.Response as ApiResponse

class ForceLogoutRefundMapper(private val mode: Int) : Function<Any, Any> {
	override fun apply(t: Any): Any = when (mode) {
		0 -> {
			val response = t as ApiResponse<AppForcedLogoutVersionListQuery.Data>
			val versionList: List<AppForcedLogoutVersionListQuery.VersionList?> =
				response.data?.welcomePage?.forcedLogoutVersionList?.versionList
					?: emptyList()
			// Each source entry, including a null one, gives one ForceLogoutVersion with possibly
			// null fields. Order and count are kept.
			versionList.map {
				ForceLogoutVersion().apply {
					Message = it?.message
					Version = it?.version
				}
			}
		}
		else -> {
			val response = t as RefundCyteRoExPointToggleResponse
			// Relies on the reply's component order being return code, message, then data.
			val (returnCode, message, data) = response
			if (ApiReturnCode.API0001.toString() == returnCode) {
				// A success reply is expected to carry data. A null here throws a
				// NullPointerException onto the stream's error path.
				data!!
			} else {
				// Any other code becomes an ApiErrorException with the server message.
				throw ApiErrorException(message)
			}
		}
	}

	companion object {
		val forceLogoutMapper = ForceLogoutRefundMapper(0)
		val refundToggleMapper = ForceLogoutRefundMapper(1)
	}
}
