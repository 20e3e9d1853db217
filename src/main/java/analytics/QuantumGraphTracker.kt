package analytics

import android.annotation.SuppressLint
import app.config.AppConfig
import app.res2.AppContextHolder
import app.sdk.config.MemberIdType
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.thirdpartysdk.QuantumGraphSdk
import com.quantumgraph.sdk.QG
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * Every public tracking method checks QuantumGraphSdk.isSdkEnabled() before doing any work, so no
 * event or user property is sent while the SDK is disabled.
 */
class QuantumGraphTracker {

    // Null when the QuantumGraph SDK is disabled.
    private val quantumGraph: QG? by lazy {
        // Evaluated once on first access; if the SDK is enabled later, this stays null for the
        // life of the tracker.
        if (QuantumGraphSdk.isSdkEnabled()) {
            QG.getInstance(AppContextHolder.application)
        } else {
            null
        }
    }

    private fun buildAppUri(salePageId: String?): String {
        // Empty or null ids yield an empty string instead of a URI ending in a bare path segment.
        if (salePageId.isNullOrEmpty()) {
            return ""
        }
        // Example: with salePageId "123" the result is
        // "<lineChannelId>://<siteKey>/SalePage/Index/123".
        return "${AppConfig.lineChannelId}://${AppConfig.siteKey}/SalePage/Index/$salePageId"
    }

    private fun buildWebUrl(salePageId: String?): String {
        if (salePageId.isNullOrEmpty()) {
            return ""
        }
        return "https://${AppConfig.siteKey}/SalePage/Index/$salePageId"
    }

    /**
     * A property is sent only when the SDK is enabled, the value is non-empty, and its key is
     * absent from the configured blacklist; a missing config or blacklist counts as not
     * blacklisted.
     */
    private fun shouldTrackUserProperty(profileParamKey: String, value: String): Boolean {
        val isQuantumGraphEnabled = QuantumGraphSdk.isSdkEnabled()
        val hasValue = value.isNotEmpty()
        if (!isQuantumGraphEnabled || !hasValue) {
            return false
        }
        val isInBlacklist =
            QuantumGraphSdk.sdkConfig?.blacklist?.profileParamKeys?.contains(profileParamKey) ?: false
        return !isInBlacklist
    }

    fun trackLogin() {
        if (QuantumGraphSdk.isSdkEnabled()) {
            quantumGraph?.logEvent("login")
        }
    }

    fun trackRegistration() {
        if (QuantumGraphSdk.isSdkEnabled()) {
            quantumGraph?.logEvent("registration_completed")
        }
    }

    /**
     * Tracks when a product is added to the cart.
     *
     * @param productName The name of the product that was added to the cart.
     * @param salePageId The unique identifier for the product's sale page.
     * @param price The price of the product.
     * @param categoryName The category of the product.
     * @param imageUrl The URL of the product's image.
     */
    fun trackAddToCart(productName: String?, salePageId: String?, price: Double?, categoryName: String?, imageUrl: String?) {
        // Each event builds its own JSONObject; empty or null strings are left out so the event
        // carries no blank fields.
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (!productName.isNullOrEmpty()) {
                jsonObject.put("product_name", productName)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_id", salePageId)
            }
            // Put without a null check; with a null price JSONObject drops the key, so
            // product_price is absent.
            jsonObject.put("product_price", price)
            if (!categoryName.isNullOrEmpty()) {
                jsonObject.put("category_name", categoryName)
            }
            if (!imageUrl.isNullOrEmpty()) {
                jsonObject.put("product_image_url", "https:" + imageUrl)
            }
            // Both links are built only when an id exists, matching the guard on product_id.
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_url", buildWebUrl(salePageId))
                jsonObject.put("prod_uri", buildAppUri(salePageId))
            }

            // A JSONException skips the logEvent call and the event is silently dropped.
            quantumGraph?.logEvent("product_added_to_cart", jsonObject)

            "product_added_to_cart: $jsonObject"
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks when a product is added to the wishlist.
     *
     * @param productName The name of the product that was added to the wishlist.
     * @param salePageId The unique identifier for the product's sale page.
     * @param price The price of the product.
     * @param categoryName The category of the product.
     * @param imageUrl The URL of the product's image.
     */
    fun trackAddToWishlist(productName: String?, salePageId: String?, price: Double?, categoryName: String?, imageUrl: String?) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (!productName.isNullOrEmpty()) {
                jsonObject.put("product_name", productName)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_id", salePageId)
            }
            jsonObject.put("product_price", price)
            if (!categoryName.isNullOrEmpty()) {
                jsonObject.put("category_name", categoryName)
            }
            if (!imageUrl.isNullOrEmpty()) {
                jsonObject.put("product_image_url", "https:" + imageUrl)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_url", buildWebUrl(salePageId))
                jsonObject.put("prod_uri", buildAppUri(salePageId))
            }

            quantumGraph?.logEvent("product_added_to_wishlist", jsonObject)

            "product_added_to_wishlist: $jsonObject"
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks when the cart is viewed by the user.
     *
     * @param cartAmount The total value of the items in the cart.
     * @param numberOfProducts The total number of products in the cart.
     */
    fun trackCartViewed(cartAmount: Double, numberOfProducts: Int?) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            jsonObject.put("cart_amount", cartAmount)
            // A null numberOfProducts leaves number_of_products out of the payload.
            jsonObject.put("number_of_products", numberOfProducts)

            quantumGraph?.logEvent("cart_viewed", jsonObject)
            "cart_viewed: $jsonObject"
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks when a category is viewed by the user.
     *
     * @param categoryName The name of the category.
     * @param categoryId The unique identifier for the category.
     */
    fun trackCategoryViewed(categoryName: String?, categoryId: String?) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (!categoryName.isNullOrEmpty()) {
                jsonObject.put("category_name", categoryName)
            }
            if (!categoryId.isNullOrEmpty()) {
                // The category id is used for the id, the web URL and the app URI, so all three
                // appear together or not at all.
                jsonObject.put("category_id", categoryId)
                jsonObject.put(
                    "category_url",
                    "https://${AppConfig.siteKey}/v2/official/salepagecategory/$categoryId"
                )
                jsonObject.put(
                    "categ_uri",
                    "${AppConfig.lineChannelId}://${AppConfig.siteKey}/v2/official/salepagecategory/$categoryId"
                )
            }

            quantumGraph?.logEvent("category_viewed", jsonObject)

            jsonObject.toString()
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks when the checkout process is completed.
     *
     * @param orderId The unique identifier for the order.
     * @param numberOfProducts The total number of products in the order.
     * @param orderAmount The total value of the order.
     * @param paymentMethod The payment method used in the checkout process.
     */
    fun trackCheckoutCompleted(orderId: String?, numberOfProducts: Int?, orderAmount: Double?, paymentMethod: String?) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (!orderId.isNullOrEmpty()) {
                jsonObject.put("order_id", orderId)
            }
            jsonObject.put("number_of_products", numberOfProducts)
            jsonObject.put("order_amount", orderAmount)
            if (!paymentMethod.isNullOrEmpty()) {
                jsonObject.put("payment_method", paymentMethod)
            }

            // The amount is passed separately as well as inside the payload; the payment method is
            // sent only inside the payload.
            quantumGraph?.logEvent(
                "checkout_completed", jsonObject, orderAmount, null
            )

            "checkout_completed: ${jsonObject}"
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks when a coupon is used during checkout.
     *
     * @param couponCode The code of the coupon used in the checkout.
     */
    fun trackCouponCheckout(couponCode: String) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (couponCode.isNotEmpty()) {
                jsonObject.put("coupon_code", couponCode)
            }

            quantumGraph?.logEvent("checkout_coupon", jsonObject)

            jsonObject.toString()
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks the purchases made by the user.
     *
     * @param shoppingCartV4 The shopping cart details containing all products and transaction details.
     * @param currency The currency used for the transaction.
     */
    fun trackPurchases(shoppingCartV4: ShoppingCartV4, currency: String?) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        // A cart without data or group list sends nothing; null groups and groups without a sale
        // list are skipped.
        val shoppingCartDataList = shoppingCartV4.shoppingCartData?.salePageGroupList ?: return
        for (salePageGroups in shoppingCartDataList) {
            if (salePageGroups != null) {
                for (product in salePageGroups.telreMex ?: continue) {
                    val jsonObject = JSONObject()
                    // Each product has its own try block, so a JSONException drops only that
                    // product's event and the loop continues.
                    try {
                        if (!product.title.isNullOrEmpty()) {
                            jsonObject.put("product_name", product.title)
                        }
                        // Here the id is put as an Int, while the other product events send it as
                        // a String.
                        jsonObject.put("product_id", product.saleProductId.toInt())
                        jsonObject.put("product_price", product.price.toDouble())
                        if (!product.picUrl.isNullOrEmpty()) {
                            jsonObject.put(
                                "product_image_url", "https:" + product.picUrl
                            )
                        }
                        jsonObject.put(
                            "product_url", buildWebUrl(product.saleProductId.toString())
                        )
                        jsonObject.put("prod_uri", buildAppUri(product.saleProductId.toString()))
                        jsonObject.put("quantity", product.qty.toInt())

                        // One product_purchased event is sent per cart line, with that line's unit
                        // price as the value and the given currency.
                        quantumGraph?.logEvent(
                            "product_purchased", jsonObject, product.price.toDouble(), currency
                        )

                        jsonObject.toString()
                    } catch (e: JSONException) {
                    }
                }
            }
        }
    }

    /**
     * Tracks when a product is viewed by the user.
     *
     * @param productName The name of the product.
     * @param salePageId The unique identifier for the product's sale page.
     * @param price The price of the product.
     * @param categoryName The category of the product.
     * @param imageUrl The URL of the product's image.
     */
    fun trackProductViewed(
        productName: String?,
        salePageId: String?,
        price: Double?,
        categoryName: String?,
        imageUrl: String?
    ) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (!productName.isNullOrEmpty()) {
                jsonObject.put("product_name", productName)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_id", salePageId)
            }
            jsonObject.put("product_price", price)
            if (!categoryName.isNullOrEmpty()) {
                jsonObject.put("category_name", categoryName)
            }
            if (!imageUrl.isNullOrEmpty()) {
                jsonObject.put("product_image_url", "https:" + imageUrl)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_url", buildWebUrl(salePageId))
                jsonObject.put("prod_uri", buildAppUri(salePageId))
            }

            quantumGraph?.logEvent("product_viewed", jsonObject)

            "product_viewed: $jsonObject"
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks when a product is removed from the cart.
     *
     * @param productName The name of the product that was removed from the cart.
     * @param salePageId The unique identifier for the product's sale page.
     * @param price The price of the product.
     * @param categoryName The category of the product.
     * @param imageUrl The URL of the product's image.
     */
    fun trackRemoveFromCart(
        productName: String?,
        salePageId: String?,
        price: Double?,
        categoryName: String?,
        imageUrl: String?
    ) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (!productName.isNullOrEmpty()) {
                jsonObject.put("product_name", productName)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_id", salePageId)
            }
            jsonObject.put("product_price", price)
            if (!categoryName.isNullOrEmpty()) {
                jsonObject.put("category_name", categoryName)
            }
            if (!imageUrl.isNullOrEmpty()) {
                jsonObject.put("product_image_url", "https:" + imageUrl)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_url", buildWebUrl(salePageId))
                jsonObject.put("prod_uri", buildAppUri(salePageId))
            }

            quantumGraph?.logEvent("product_removed_from_cart", jsonObject)

            jsonObject.toString()
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks when a product is removed from the wishlist.
     *
     * @param productName The name of the product that was removed from the wishlist.
     * @param salePageId The unique identifier for the product's sale page.
     * @param price The price of the product.
     * @param categoryName The category of the product.
     * @param imageUrl The URL of the product's image.
     */
    fun trackRemoveFromWishlist(
        productName: String?,
        salePageId: String?,
        price: Double?,
        categoryName: String?,
        imageUrl: String?
    ) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (!productName.isNullOrEmpty()) {
                jsonObject.put("product_name", productName)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_id", salePageId)
            }
            jsonObject.put("product_price", price)
            if (!categoryName.isNullOrEmpty()) {
                jsonObject.put("category_name", categoryName)
            }
            if (!imageUrl.isNullOrEmpty()) {
                jsonObject.put("product_image_url", "https:" + imageUrl)
            }
            if (!salePageId.isNullOrEmpty()) {
                jsonObject.put("product_url", buildWebUrl(salePageId))
                jsonObject.put("prod_uri", buildAppUri(salePageId))
            }

            quantumGraph?.logEvent(
                "product_removed_from_wishlist", jsonObject
            )

            "product_removed_from_wishlist: $jsonObject"
        } catch (e: JSONException) {
        }
    }

    /**
     * Tracks a search event made by the user.
     *
     * @param keyword The keyword or phrase that the user searched for.
     */
    fun trackSearch(keyword: String) {
        if (!QuantumGraphSdk.isSdkEnabled()) {
            return
        }

        val jsonObject = JSONObject()
        try {
            if (keyword.isNotEmpty()) {
                jsonObject.put("searched_keyword", keyword)
            }
            quantumGraph?.logEvent("searched", jsonObject)

            jsonObject.toString()
        } catch (e: JSONException) {
        }
    }

    /**
     * The parameter name is also the blacklist key checked by shouldTrackUserProperty.
     */
    fun setUserProperty(param: String, value: String) {
        if (shouldTrackUserProperty(param, value)) {
            quantumGraph?.setCustomUserParameter(param, value)
        }
    }

    fun setUserEmail(email: String) {
        // Each setter checks a fixed key against the blacklist, so blacklisting that key stops the
        // value from being sent.
        val key = "email"
        if (shouldTrackUserProperty(key, email)) {
            quantumGraph?.setEmail(email)
        }
    }

    fun setUserPhoneNumber(phoneNumber: String) {
        val key = "phoneNo"
        if (shouldTrackUserProperty(key, phoneNumber)) {
            quantumGraph?.setPhoneNumber(phoneNumber)
        }
    }

    fun setUserFirstName(firstName: String) {
        val key = "first_name"
        if (shouldTrackUserProperty(key, firstName)) {
            quantumGraph?.setFirstName(firstName)
        }
    }

    fun setUserId(userId: String) {
        // The configured userIdType picks the id source; an unmatched or missing type falls back
        // to MemberCode, which uses userId unchanged.
        val config = QuantumGraphSdk.sdkConfig
        val type = config?.userIdType
        var udid = userId
        when (MemberIdType.values().find { it.value == type } ?: MemberIdType.MemberCode) {
            MemberIdType.MemberCode -> udid = userId
            // OuterId ignores the argument and uses the outer member code; if that is empty, no
            // user id is set.
            MemberIdType.OuterId -> udid = AppConfig.getOuterMemberCode()
        }
        val key = "user_id"
        if (shouldTrackUserProperty(key, udid)) {
            quantumGraph?.setUserId(udid)
        }
    }

    fun setUserLastName(lastName: String) {
        val key = "last_name"
        if (shouldTrackUserProperty(key, lastName)) {
            quantumGraph?.setLastName(lastName)
        }
    }

    fun setUserName(name: String) {
        val key = "name"
        if (shouldTrackUserProperty(key, name)) {
            quantumGraph?.setName(name)
        }
    }

    /**
     * Pattern is fixed to day/month/year; a new SimpleDateFormat per call avoids sharing that
     * non-thread-safe class.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date): String {
        val format = SimpleDateFormat("dd/MM/yyyy")
        return format.format(date)
    }
}
