package app.galdatec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import product.sale.ServiceType

/**
 * The service type (normal delivery, retail store, ...) the shop pages currently show. Changes
 * are posted to [getTypeData] so open pages can reload for the new type; Normal until a page picks
 * another.
 */
object GaldaTecTypeStore {

    private val typeData = MutableLiveData(ServiceType.Normal)

    var currentGaldaTecType: ServiceType
        get() = typeData.value ?: ServiceType.Normal
        set(value) {
            typeData.value = value
        }

    @JvmStatic
    fun getCurrentType(): ServiceType = currentGaldaTecType

    @JvmStatic
    fun setCurrentType(type: ServiceType) {
        currentGaldaTecType = type
    }

    @JvmStatic
    fun getTypeData(): LiveData<ServiceType> = typeData
}
