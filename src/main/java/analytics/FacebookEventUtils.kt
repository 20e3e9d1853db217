/*
 * Holds Facebook event names read from string resources, plus helpers for item JSON and user data
 * lookups. The names are read once, when the object is first loaded. The app context from
 * AppContextHolder must therefore be ready before any member is touched.
 */
package analytics

import android.content.Context
import app.res2.AppContextHolder
import app.resources.StringIds
import tracking.FacebookSdkHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object FacebookEventUtils {

    /**
     * Returns the object itself, so Java code can reach it through getInstance().
     */
    @JvmStatic
    val instance: FacebookEventUtils
        get() = this

    @JvmField
    val FB_EVENT_ADD_TO_CART: String = AppContextHolder.getAppContext().getString(StringIds.fb_event_add_shopping_cart)

    @JvmField
    val FB_EVENT_CHECKOUT: String = AppContextHolder.getAppContext().getString(StringIds.fb_event_shopping_cart_checkout)

    @JvmField
    val FB_EVENT_PHONE_LOGIN: String = AppContextHolder.getAppContext().getString(StringIds.fb_event_phone_login)

    @JvmField
    val FB_EVENT_FB_LOGIN: String = AppContextHolder.getAppContext().getString(StringIds.fb_event_fb_login)

    @JvmField
    val FB_EVENT_LINE_LOGIN: String = AppContextHolder.getAppContext().getString(StringIds.fb_event_line_login)

    @JvmField
    val FB_EVENT_PRODUCT: String = AppContextHolder.getAppContext().getString(StringIds.fb_event_product)


    /**
     * Builds a one-element JSON array as text, e.g. id 42, quantity 2 and price 99.5 give
     * [{"id":"42","quantity":"2","item_price":99.5}]. The id and quantity are strings and the
     * price is a number.
     */
    fun createItemJson(
        id: Int,
        quantity: Int,
        price: Double
    ): String {
        val itemDataJSONArray = JSONArray()
        val itemDataJSONObject = JSONObject()
        try {
            itemDataJSONObject.put("id", id.toString())
            itemDataJSONObject.put("quantity", quantity.toString())
            itemDataJSONObject.put("item_price", price)
        } catch (e: JSONException) {
            // On a JSON error the trace is printed, and any fields already put still go into the
            // array.
            e.printStackTrace()
        }
        itemDataJSONArray.put(itemDataJSONObject)

        return itemDataJSONArray.toString()
    }

    fun getUserDataValue(context: Context?, param: String): String {
        // Delegates unchanged to FacebookSdkHelper.
        return FacebookSdkHelper.getInstance().getUserData(context, param)
    }

}
