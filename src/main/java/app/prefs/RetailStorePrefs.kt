package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate
import environment.AppEnvironment
import app.shop.config.RetailStoreChannelWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import product.sale.ServiceData
import kotlin.jvm.JvmStatic

class RetailStorePrefs private constructor(context: Context) {

    private val lazyPrefs = lazy {
        context.getSharedPreferences("com.torlanix.px.retail.store", Context.MODE_PRIVATE)
    }

    fun getPrefs() : SharedPreferences {
        return lazyPrefs.value
    }

    /**
     * Each delegate calls getPrefs() during construction, so the file is opened as soon as an
     * instance exists.
     */
    var locationId: Int by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.retail.store.location.id", 0)
    var isLocationStoreEnable: Boolean by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.retail.store.location.enable", false)
    var isDefaultLocation: Boolean by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.retail.store.is.default.location", false)
    var locationStoreName: String by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.retail.store.location.name", "")
    var deliveryAddress: String by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.retail.store.delivery.address", "")
    var fullAddress: String by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.retail.store.delivery.full.address", "")
    var selectedShippingType: String by PreferenceDelegate(getPrefs(), "com.torlanix.px.custom.page.retail.store.selector.shipping.type", "")

    /**
     * Defaults to true, so the hint counts as due until false is stored.
     */
    var shouldShowShoppingCartRetailStoreBubbleHint: Boolean by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.retail.store.shopping.cart.should.show.bubble.hint", true)

    /**
     * A missing or empty value gives an empty list; anything else must be a JSON string array, or
     * Gson throws.
     */
    fun getDeliveryHistoryAddresses(): List<String> {
        val addressJsonString = getPrefs().getString("com.torlanix.shareprefs.px.retail.store.delivery.history.address", "")
        return if (addressJsonString.isNullOrEmpty()) emptyList() else {
            val itemType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(addressJsonString, itemType)
        }
    }

    fun setDeliveryHistoryAddresses(value: List<String>) {
        getPrefs().edit()
            .putString("com.torlanix.shareprefs.px.retail.store.delivery.history.address", Gson().toJson(value))
            .commit()
    }

    fun getRetailStoreChannels(): List<RetailStoreChannelWrapper> {
        val channelsJsonString = getPrefs().getString("com.torlanix.shareprefs.px.retail.store.channel", "")
        // A missing or empty value gives an empty list; otherwise Gson builds wrappers straight
        // from the stored JSON.
        return if (channelsJsonString.isNullOrEmpty()) emptyList() else {
            val itemType = object : TypeToken<List<RetailStoreChannelWrapper>>() {}.type
            Gson().fromJson(channelsJsonString, itemType)
        }
    }

    fun getRetailStoreServices(): List<ServiceData> {
        val servicesJsonString = getPrefs().getString("com.torlanix.shareprefs.px.service", "")
        val itemType = object : TypeToken<List<ServiceData>>() {}.type
        // Unlike the readers above, this one has no empty-string check; Gson returns null for
        // empty input, and the fallback below turns that into an empty list.
        val services: List<ServiceData>? = AppEnvironment.gson.fromJson(servicesJsonString, itemType)
        return services ?: emptyList()
    }

    @set:JvmName("putTelriNexReminderTGCode")
    var telriNexReminderTGCode: String by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.trades.order.reminder.tg.code", "")
    @set:JvmName("putTelriNexReminderOrderStatus")
    var telriNexReminderOrderStatus: String by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.trades.order.reminder.order.status", "")
    var telriNexReminderMode: String by PreferenceDelegate(getPrefs(), "com.torlanix.shareprefs.px.trades.order.reminder.mode", "")

    /*
     * The settings above under the names other screens read and write them by.
     */

    @get:JvmName("locationId3")
    val locationId3: Int
        get() = locationId

    fun getLocationId3(): Int = locationId

    /**
     * The selected retail store is the location store.
     */
    fun retailStoreId(): Int = locationId

    fun getRetailStoreId(): Int = locationId

    val isLocationStoreEnable2: Boolean
        get() = isLocationStoreEnable

    val fullAddress2: String
        get() = fullAddress

    val locationStoreName2: String
        get() = locationStoreName

    var shouldShowBubbleHintPref: Boolean
        get() = shouldShowShoppingCartRetailStoreBubbleHint
        set(value) {
            shouldShowShoppingCartRetailStoreBubbleHint = value
        }

    val getTelriNexReminderTGCodePref: String
        get() = telriNexReminderTGCode

    val getTelriNexReminderOrderStatusPref: String
        get() = telriNexReminderOrderStatus

    val getTelriNexReminderModePref: String
        get() = telriNexReminderMode

    fun setTelriNexReminderTGCode(code: String) {
        telriNexReminderTGCode = code
    }

    fun setTelriNexReminderOrderStatus(status: String) {
        telriNexReminderOrderStatus = status
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: RetailStorePrefs? = null

        @JvmStatic
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                // The first caller's Context is kept in a static field for as long as the process
                // lives, which is why the lint warning is suppressed.
                instance ?: RetailStorePrefs(context).also {
                    instance = it
                }
            }
    }
}
