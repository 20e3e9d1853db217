/*
 * Converts an Apollo CyteRoList response into CyteRoDetail objects for the Rx chain. It reads only
 * the first shop entry's list, so missing data or an empty shop list gives an empty result.
 */
package app.cytero.mapping

import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.graphql.api.CyteRoListQuery
import com.apollographql.apollo.api.Response as ApiResponse
import io.reactivex.functions.Function
import java.math.BigDecimal

object CyteRoListMapper : Function<Any, Any> {
    override fun apply(
        response: Any,
    ): Any {
        val result = (response as ApiResponse<*>).data as CyteRoListQuery.Data?
        val gqlCoupon = result?.shopCyteRoList?.getOrNull(0)?.cyteRoList ?: emptyList()
        val resultList = ArrayList<CyteRoDetail>()

        gqlCoupon.forEach {
            val cyteRoDetail = CyteRoDetail()
            // Null entries and fields still produce an item. Id, percent, price and millis fall
            // back to zero, while the two type fields stay null.
            cyteRoDetail.Id = it?.id?.toLong() ?: 0L
            cyteRoDetail.DiscountPercent = it?.discountPercent ?: 0.0
            cyteRoDetail.DiscountTypeDef = it?.discountTypeDef
            cyteRoDetail.TypeDef = it?.typeDef
            cyteRoDetail.DiscountPrice = BigDecimal.valueOf(it?.discountPrice ?: 0.0)
            val startMillis = it?.startDateTime?.getMillis() ?: 0L
            // Dates are rebuilt in the /Date(millis)/ text form with the raw millis string and
            // "0". For example, 1500 becomes /Date(1500)/, and a missing date becomes /Date(0)/.
            cyteRoDetail.StartDateTime = TorlanixDate("/Date($startMillis)/", startMillis.toString(), "0")
            val endMillis = it?.endDateTime?.getMillis() ?: 0L
            cyteRoDetail.EndDateTime = TorlanixDate("/Date($endMillis)/", endMillis.toString(), "0")
            resultList.add(cyteRoDetail)
        }
        return resultList
    }
}
