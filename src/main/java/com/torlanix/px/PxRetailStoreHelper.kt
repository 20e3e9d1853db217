package com.torlanix.px

import android.content.Context
import android.content.SharedPreferences
import api.client.WebApiClient
import app.config.AppConfig
import app.location.wrapper.MemberLocationWrapper
import app.location.wrapper.RetailStorePagePopupWrapper
import app.prefs.RetailStorePrefs
import app.res2.FlowableUtils
import app.shop.config.RetailStoreChannelWrapper
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.px.AvailableLocationReturnCode
import com.torlanix.data.model.px.AvailableRetailStoreLocation
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.SafeSubscriber
import shipping.ShippingType

/**
 * The PX retail store of the member: the channels (page types) the shop offers, which custom
 * pages belong to the retail store, and the store kept in [RetailStorePrefs].
 */
class PxRetailStoreHelper(private val context: Context) {

    /**
     * The channels saved at start and the preference file they are kept in.
     */
    val helper = ChannelPrefs()

    fun retailStorePrefs(): ChannelPrefs = helper

    inner class ChannelPrefs {
        /**
         * The channels, one per home tab; a channel's page code names its custom page.
         */
        val pageTypes: List<RetailStoreChannelWrapper>
            get() = savedChannels()

        fun savedChannels(): List<RetailStoreChannelWrapper> =
            RetailStorePrefs.getInstance(context).getRetailStoreChannels()

        /**
         * The file [RetailStorePrefs] reads; the channel list is written here under
         * "com.torlanix.shareprefs.px.retail.store.channel".
         */
        fun sharedPreferences(): SharedPreferences =
            context.getSharedPreferences("com.torlanix.px.retail.store", Context.MODE_PRIVATE)
    }

    /**
     * What the retail store picker does once a store is chosen.
     */
    enum class PxPageAction(val value: String) {
        Back("Back"),
        GoToShoppingCart("GoToShoppingCart"),
        GoToRetailStorePage("GoToRetailStorePage"),
        GoToHybridRetailStorePage("GoToHybridRetailStorePage"),
    }

    /**
     * The picker actions under the names the cart pages use.
     */
    object ActionType {
        @JvmField
        val Back = PxPageAction.Back
    }

    object ReturnAction {
        @JvmField
        val Back = PxPageAction.Back
    }

    /**
     * The page type of a channel (its typeDef); the value is the service type it serves.
     */
    enum class PxPageType(val value: String) {
        Home("Home"),
        RetailStore("RetailStore"),
        HybridRetailStore("HybridRetailStore"),
        UnKnown("Unknown");

        companion object {
            /**
             * Matching ignores case; null or unmatched text gives UnKnown.
             */
            @JvmStatic
            fun fromValue(value: String?): PxPageType =
                values().find { it.value.equals(value, ignoreCase = true) } ?: UnKnown

            @JvmStatic
            fun fromTypeDef(typeDef: String?): PxPageType = fromValue(typeDef)
        }
    }

    /**
     * Told when the member's retail store has been loaded again.
     */
    interface PxRetailStoreCallback {
        fun openSalePageCheck()
    }

    private val prefs: RetailStorePrefs
        get() = RetailStorePrefs.getInstance(context)

    private fun channelOf(pageCode: String): RetailStoreChannelWrapper? =
        helper.pageTypes.find { it.pageCode == pageCode }

    /**
     * The page code of the channel of the given type; empty when the shop has none.
     */
    fun getPageCode(type: PxPageType): String =
        helper.pageTypes.find { PxPageType.fromTypeDef(it.typeDef) == type }?.pageCode.orEmpty()

    /**
     * Whether the custom page is the retail store's (pure or hybrid) page.
     */
    fun isRetailStorePage(pageCode: String): Boolean =
        when (channelOf(pageCode)?.let { PxPageType.fromTypeDef(it.typeDef) }) {
            PxPageType.RetailStore, PxPageType.HybridRetailStore -> true
            else -> false
        }

    /**
     * A retail store page needs a store: with none chosen yet the picker opens first.
     */
    fun isRetailStoreDialogNeeded(pageCode: String): Boolean =
        isRetailStorePage(pageCode) && prefs.locationId == 0

    /**
     * The [PxPageAction] value the picker runs when it closes for the given page: the channel's
     * action type, Back when it names none.
     */
    fun getPageActionByCode(pageCode: String): String {
        val actionType = channelOf(pageCode)?.actionType
        return (PxPageAction.values().find { it.value == actionType } ?: PxPageAction.Back).value
    }

    /**
     * Keeps the location as the member's retail store.
     */
    fun applyRetailStore(location: MemberLocationWrapper) {
        prefs.run {
            locationId = location.locationId ?: 0
            locationStoreName = location.locationName.orEmpty()
            deliveryAddress = location.deliveryAddress.orEmpty()
            fullAddress = location.fullAddress.orEmpty()
            selectedShippingType = location.shippingType.orEmpty()
            isLocationStoreEnable = location.isRetailStoreEnable ?: false
            isDefaultLocation = location.isDefaultLocation ?: false
        }
    }

    private fun applyRetailStore(location: AvailableRetailStoreLocation) {
        val info = location.locationInfo ?: return
        applyRetailStore(
            MemberLocationWrapper(
                info.locationId,
                info.locationName,
                prefs.deliveryAddress,
                info.addressComponents?.fullAddress ?: prefs.fullAddress,
                prefs.selectedShippingType.ifEmpty { ShippingType.RetailStorePickup.name },
                info.isEnableRetailStore,
                true
            )
        )
    }

    /**
     * Loads the retail store the server keeps for the member and keeps it; the answer's message
     * comes back as the retail store page's popup when the server gives one with its result.
     */
    suspend fun getMemberLocationWithCoroutine(): RetailStorePagePopupWrapper? {
        val location = WebApiClient.webApiService.getMemberSelectedRetailStore(AppConfig.getShopId()).body()
            ?: return null
        applyRetailStore(location)
        val message = location.message.orEmpty()
        return RetailStorePagePopupWrapper(
            title = "",
            message = message,
            isEnable = message.isNotEmpty() &&
                AvailableLocationReturnCode.from(location.returnCode) == AvailableLocationReturnCode.SuccessWithResult
        )
    }

    /**
     * Asks the server to arrange the member's retail store, keeps it, then lets the callback
     * check the cart's sale pages again.
     */
    fun loadMemberRetailStore(holder: DisposableHolder, callback: PxRetailStoreCallback?) {
        holder.disposables.add(
            TorlaNixApiClientV2.webApiService.arrangeAvailableLocation(
                AppConfig.getShopId(),
                null,
                null,
                false
            ).compose(FlowableUtils.schedulersHandling())
                .subscribeWith(object : SafeSubscriber<AvailableRetailStoreLocation>() {
                    override fun onNext(t: AvailableRetailStoreLocation) {
                        applyRetailStore(t)
                        callback?.openSalePageCheck()
                    }
                })
        )
    }
}
