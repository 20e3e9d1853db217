/*
 * Maps each shipping method to a label string resource, a delivery icon and an optional
 * shopping-cart icon, and turns a name string back into a constant. Lookup compares against
 * constant names exactly and falls back to Unknown for null or unmatched input. getWording
 * resolves the label through a Context and returns an empty string for Unknown.
 */
package shipping

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res2.DrawableIds
import app.resources.StringIds

/**
 * The properties are var, so reassigning one changes it for every user of that constant.
 * shoppingCartIconId is null for constants that have no cart icon.
 */
enum class ShippingType(
    @get:StringRes @field:StringRes var id: Int,
    @get:DrawableRes @field:DrawableRes var deliveryIconId: Int,
    @DrawableRes var shoppingCartIconId: Int?
) {
    /**
     * Family and FamilyPickup share both icons, as do the three SevenEleven constants, so only the
     * string id and the constant name tell them apart.
     */
    Family(
        StringIds.shoppingcart_shipping_family,
        DrawableIds.icon_delivery_fami,
        DrawableIds.icon_payment_family
    ),
    SevenEleven(
        StringIds.shoppingcart_shipping_seven,
        DrawableIds.icon_delivery_711,
        DrawableIds.icon_payment_711
    ),
    HiLife(
        StringIds.shoppingcart_shipping_hilife,
        DrawableIds.icon_delivery_hilife,
        DrawableIds.icon_delivery_hilife
    ),
    Home(
        StringIds.shoppingcart_shipping_home,
        DrawableIds.icon_delivery_delivery,
        null
    ),
    LocationPickup(
        StringIds.shoppingcart_shipping_location_pickup,
        DrawableIds.icon_delivery_store,
        null
    ),
    FamilyPickup(
        StringIds.shoppingcart_shipping_family_pickup,
        DrawableIds.icon_delivery_fami,
        DrawableIds.icon_payment_family
    ),
    SevenElevenPickup(
        StringIds.shoppingcart_shipping_seven_pickup,
        DrawableIds.icon_delivery_711,
        DrawableIds.icon_payment_711
    ),
    SevenElevenTCatPickup(
        StringIds.shoppingcart_shipping_seven_tcat_pickup,
        DrawableIds.icon_delivery_711,
        DrawableIds.icon_payment_711
    ),
    HiLifePickup(
        StringIds.shoppingcart_shipping_hilife_pickup,
        DrawableIds.icon_delivery_hilife,
        DrawableIds.icon_delivery_hilife
    ),
    CircleKPickup(
        StringIds.shoppingcart_shipping_ok_pickup,
        DrawableIds.icon_shipping_ok_mart,
        DrawableIds.icon_shipping_ok_mart
    ),
    CashOnDelivery(
        StringIds.shoppingcart_shipping_cash_on_delivery,
        DrawableIds.icon_delivery_cashondelivery,
        null
    ),
    Oversea(
        StringIds.shoppingcart_shipping_oversea,
        DrawableIds.icon_delivery_overseas,
        null
    ),
    PartialPickup(
        StringIds.shoppingcart_shipping_partial_pickup,
        DrawableIds.icon_delivery_partial_pickup,
        null
    ),
    AlfredPickup(
        StringIds.shoppingcart_shipping_alfred_locker_pickup,
        DrawableIds.icon_product_shipping_alfred_locker,
        DrawableIds.icon_shipping_alfred_locker
    ),
    RetailStorePickup(
        StringIds.shoppingcart_shipping_retail_store_pickup,
        DrawableIds.icon_delivery_partial_pickup,
        null
    ),
    RetailStoreDelivery(
        StringIds.shoppingcart_shipping_retail_store_delivery,
        DrawableIds.ic_icon_delivery_scooter_solid,
        null
    ),
    DigitalDelivery(
        StringIds.delivery_digital,
        DrawableIds.ic_icon_eticket,
        null
    ),
    /**
     * -1 is not a valid resource id, so Unknown must be kept out of getString and icon loading.
     */
    Unknown(
        -1,
        -1,
        null
    );

    fun getWording(context: Context): String {
        var result = ""
        // The guard keeps the -1 id of Unknown from reaching getString.
        if (this != Unknown) {
            result = context.getString(id)
        }
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java call ShippingType.from(...) directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun from(name: String?): ShippingType {
            return findByName(name)
        }

        @JvmStatic
        fun findByName(name: String?): ShippingType {
            // values() returns a fresh array on each call, and the scan is case-sensitive.
            // Example: "Home" gives Home, while "home" or null gives Unknown.
            for (shippingType in values()) {
                if (shippingType.name == name) {
                    return shippingType
                }
            }
            // No constant matched, so the result is Unknown rather than null.
            return Unknown
        }
    }
}
