/*
 * Holds the coupon-badge state that BadgeStateLoader writes and BadgeManager observes, and
 * converts query results into CyteRoDetail objects.
 */
package app.customui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cytero.mapping.PromotionSharePreferenceHelper
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.graphql.api.customui.Android_getCyteroListQuery

class CustomUIBadgeViewModel(
    val promotionSPHelper: PromotionSharePreferenceHelper,
) : ViewModel() {

    val badgeVisible: LiveData<Boolean>
    val mutableEnabled = MutableLiveData(false)
    val mutableBadgeVisible = MutableLiveData(false)

    init {
        // badgeVisible is the same object exposed as read-only, so writes to mutableBadgeVisible
        // reach its observers.
        badgeVisible = mutableBadgeVisible
    }

    /**
     * Only the first shop list is read, and a null or empty input gives null. A null entry inside
     * cyteRoList gives an item with a null type and a count of 0.
     */
    fun toCyteRoDetails(list: List<Android_getCyteroListQuery.ShopCyteRoList?>?) =
        list
            ?.firstOrNull()
            ?.cyteRoList
            ?.map {
                CyteRoDetail().apply {
                    TypeDef = it?.typeDef
                    CouponTotalCount = it?.couponTotalCount ?: 0
                    // A missing time becomes the string "null", because toString is called on the
                    // nullable millis.
                    StartDateTime = TorlanixDate("", it?.startDateTime?.getMillis().toString(), "")
                    EndDateTime = TorlanixDate("", it?.endDateTime?.getMillis().toString(), "")
                }
            }
            ?.let { ArrayList(it) }
}
