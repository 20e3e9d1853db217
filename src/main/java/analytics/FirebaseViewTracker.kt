/*
 * Sends screen views to Firebase Analytics and builds item bundles for it. The analytics instance
 * is made on first use. If a member is signed in at that moment, it is tagged with their member
 * code. trackView reports the current activity as the screen and logs either a view event or a
 * popup view event with the page details.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.helpers.AuthHelper
import app.res2.AppContextHolder
import app.res2.MemberPreferences

class FirebaseViewTracker {

    /**
     * Runs only once, so a login after first access does not set the user id here.
     */
    val analytics by lazy {
        val analytics = FirebaseAnalytics.getInstance(AppContextHolder.getApplication())
        if (AuthHelper.isLoggedIn()) {
            val idManager = MemberPreferences()
            val memberCode = idManager.getMemberCode()
            analytics.setUserId(memberCode)
            // The member code is sent both as the user id and as a "uid" user property.
            analytics.setUserProperty(
                "uid",
                idManager.getMemberCode()
            )
        }
        analytics
    }

    @JvmOverloads
    fun trackView(
        pageName: String?,
        pageTypeName: String?,
        pageOrder: String?,
        fromPage: String?,
        isPopupView: Boolean,
        pageId: String? = null,
        urlDecode: String? = null
    ) {
        val activity = AppContextHolder.getCurrentActivity()
        // The screen name is pageName, the same value that is sent as view_type.
        analytics.setCurrentScreen(activity, pageName, null)
        val bundle = Bundle()
        bundle.putString("view_type", pageName)
        bundle.putString("view_title", pageTypeName)
        bundle.putString("view_id", pageOrder)
        bundle.putString("view_from", fromPage)
        // The two URL keys are added only when given; the four view fields are always put, even
        // when null.
        if (pageId != null) {
            bundle.putString("view_url", pageId)
        }
        if (urlDecode != null) {
            bundle.putString("view_previous_url", urlDecode)
        }

        // The same bundle is logged under "popup_view" or "view", depending on isPopupView.
        if (isPopupView) {
            analytics.logEvent("popup_view", bundle)
        } else {
            analytics.logEvent("view", bundle)
        }
    }

    /**
     * Create Item Bundle for firebase analytics
     *
     * @param itemName Item name
     * @param itemId Item id
     * @param quantity Item quantity
     * @param price Item price
     * @param skuId Item sku id
     * @param skuName Item sku name
     */
    fun createItemBundle(
        itemName: String?,
        itemId: String?,
        quantity: Long? = null,
        price: Double? = null,
        skuId: String? = null,
        skuName: String? = null
    ): Bundle {
        // Name and id are always put, even when null. The other four are put only when given, so a
        // missing price leaves no "price" key rather than 0.
        return Bundle().apply {
            putString("item_name", itemName)
            putString("item_id", itemId)
            if (quantity != null) putLong("quantity", quantity)
            if (price != null) putDouble("price", price)
            if (skuId != null) putString("sku_id",skuId)
            if (skuName != null) putString("sku_name",skuName)
        }
    }

}
