/*
 * Maps raw Rx responses for two queries, picked by the constructor's mode. Mode 0 turns a
 * coupon-list response into an ArrayList of CouponCheckData, and any other mode turns a sidebar
 * referee toggle response into a Boolean. The companion holds one shared instance per mode.
 */
package app.cytero.mapping

import com.torlanix.graphql.api.CouponListQuery
import com.torlanix.graphql.api.sidebar.Android_remoteConfig_getSidebarRefereeToggleQuery
import app.config.AppConfig
import app.config2.ShopSectionType
import coupon.CouponCheckData
import com.apollographql.apollo.api.Response as ApiResponse
import io.reactivex.functions.Function

class CouponResponseMapper(private val mode: Int) : Function<Any, Any> {

    companion object {
        val couponListMapper = CouponResponseMapper(0)
        val refereeToggleMapper = CouponResponseMapper(1)
    }

    override fun apply(response: Any): Any {
        return when (mode) {
            0 -> {
                // Mode 0 expects an Apollo Response wrapper, and null data or a missing feed gives
                // an empty list. Each feed entry, even a null one, adds a CouponCheckData with id,
                // millis and kind defaulting to 0, 0L and an empty string.
                val result = (response as ApiResponse<*>).data as CouponListQuery.Data?
                val feed = result?.couponList?.feed ?: emptyList()
                val list = ArrayList<CouponCheckData>()
                feed.forEach {
                    list.add(
                        CouponCheckData(
                            it?.coupon?.id?.toInt() ?: 0,
                            it?.coupon?.useStartDate?.getMillis() ?: 0L,
                            it?.coupon?.useEndDate?.getMillis() ?: 0L,
                            it?.coupon?.kind ?: "",
                        )
                    )
                }
                list
            }

            else -> {
                // This branch casts the response itself to the query's Data rather than unwrapping
                // a Response. A missing remote value falls back to AppConfig's Referee section
                // setting.
                val data = response as Android_remoteConfig_getSidebarRefereeToggleQuery.Data
                data.remoteConfig?.asAndroidRemoteConfig?.isSidebarRefereeEnabled ?: AppConfig.isEnumEnabled(ShopSectionType.Referee)
            }
        }
    }
}
