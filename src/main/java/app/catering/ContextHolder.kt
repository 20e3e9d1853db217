package app.catering

import android.content.Context
import com.torlanix.R
import com.torlanix.data.model.catering.CateringServiceType
import com.torlanix.data.model.cms.model.data.CmsPickItem
import com.torlanix.data.model.cms.model.data.CmsReservationService

/**
 * Wraps a Context so it can be passed where a plain holder type is expected; it also turns the
 * catering reservation services into the items of the reservation pickers (service type, then
 * brand, then store), naming the service types in the context's language.
 */
class ContextHolder(val context: Context) {

    /**
     * One item per offered service type, in the order first offered; the item id is the type's
     * value.
     */
    fun getTypeForPicker(data: List<CmsReservationService>): List<CmsPickItem> =
        data.map { it.type }
            .filter { it != CateringServiceType.None }
            .distinct()
            .map { type ->
                val name = when (type) {
                    CateringServiceType.TableReservation -> context.getString(R.string.table_reservation_service)
                    else -> context.getString(R.string.takeout_or_delivery_service)
                }
                CmsPickItem(type.value, name)
            }

    /**
     * The brands offering the service type.
     */
    fun getBrandForPicker(type: CateringServiceType, data: List<CmsReservationService>): List<CmsPickItem> =
        data.filter { it.type == type }
            .flatMap { it.brands }
            .map { CmsPickItem.from(it) }

    /**
     * The stores of the brand with brandId that offer the service type.
     */
    fun getStoreForPicker(type: CateringServiceType, brandId: String, data: List<CmsReservationService>): List<CmsPickItem> =
        data.filter { it.type == type }
            .flatMap { it.brands }
            .filter { it.id == brandId }
            .flatMap { it.stores }
            .map { CmsPickItem.from(it) }
}
