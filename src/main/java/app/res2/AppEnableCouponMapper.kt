/*
 * Maps one stream item, chosen by the constructor mode. Mode 0 reads the app enable flag from a
 * GraphQL response into a ShopStatus. Any other mode passes a coupon setup reply through on
 * success, or throws.
 */
package app.res2

import api.ApiReturnCode
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppEnableStatusQuery
import com.torlanix.module.coupon.service.TakeCouponException
import io.reactivex.functions.Function
import com.apollographql.apollo.api.Response as ApiResponse

class AppEnableCouponMapper(private val mode: Int) : Function<Any, Any> {
	override fun apply(t: Any): Any = when (mode) {
		0 -> {
			val response = t as ApiResponse<AppEnableStatusQuery.Data>
			ShopStatus().apply {
				// A missing link anywhere in the chain reads as disabled.
				IsEnable = response.data?.appState?.appEnableStatus?.isEnable
					?: false
			}
		}
		else -> {
			val response = t as MemberCouponSetupReturnData
			if (ApiReturnCode.API0001.toString() == response.returnCode) {
				response
			} else {
				// A null message becomes an empty one, so the stream's error path always gets a
				// TakeCouponException with text.
				throw TakeCouponException(response.message ?: "")
			}
		}
	}

	companion object {
		val shopStatusMapper: AppEnableCouponMapper = AppEnableCouponMapper(0)
		val takeCouponMapper: AppEnableCouponMapper = AppEnableCouponMapper(1)
	}
}
