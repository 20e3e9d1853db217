package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Shopping cart preview settings: whether the shop uses the preview page, the preview type the
 * cart was opened with, and the shipping choice the preview has shown.
 */
class CartPreviewPrefs private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.module.shoppingcart.preview", Context.MODE_PRIVATE)

    /**
     * The preview type the cart was opened with; null removes it, so the next opening starts
     * without one.
     */
    var previewType: String?
        get() = prefs.getString(KEY_PREVIEW_TYPE, null)
        set(value) {
            if (value == null) {
                prefs.edit().remove(KEY_PREVIEW_TYPE).commit()
            } else {
                prefs.edit().putString(KEY_PREVIEW_TYPE, value).commit()
            }
        }

    /**
     * Off until the shop profile or the settings toggle turns it on.
     */
    val isPreviewPageEnabled: Boolean
        get() = prefs.getBoolean(KEY_PREVIEW_PAGE_ENABLED, false)

    fun setPreviewPageEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_PREVIEW_PAGE_ENABLED, enabled).commit()
    }

    /**
     * The settings screen's switch for the same preview page flag.
     */
    fun setPreviewEnabled(enabled: Boolean) {
        setPreviewPageEnabled(enabled)
    }

    /**
     * The shipping choice kept from the preview; null once the cart is shown in full again.
     */
    fun getCartPreview(): String? = prefs.getString(KEY_CART_PREVIEW_SHIPPING, null)

    fun putCartPreviewShippingShow(value: String?) {
        if (value == null) {
            prefs.edit().remove(KEY_CART_PREVIEW_SHIPPING).commit()
        } else {
            prefs.edit().putString(KEY_CART_PREVIEW_SHIPPING, value).commit()
        }
    }

    /**
     * True while a shipping choice from the preview is kept, so the preview is not shown again.
     */
    fun isPreviewShown(): Boolean = getCartPreview() != null

    companion object {
        private const val KEY_PREVIEW_TYPE = "com.torlanix.module.shoppingcart.preview.type"
        private const val KEY_PREVIEW_PAGE_ENABLED = "com.torlanix.module.shoppingcart.preview.enabled"
        private const val KEY_CART_PREVIEW_SHIPPING = "com.torlanix.module.shoppingcart.preview.shipping"

        @SuppressLint("StaticFieldLeak")
        private var instance: CartPreviewPrefs? = null

        @JvmStatic
        fun getInstance(context: Context): CartPreviewPrefs =
            instance ?: synchronized(this) {
                instance ?: CartPreviewPrefs(context.applicationContext ?: context).also { instance = it }
            }
    }
}
