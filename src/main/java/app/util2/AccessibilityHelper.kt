package app.util2

import android.view.View
import app.res2.AppContextHolder
import app.resources.StringIds

/**
 * This class provides helpful methods to set a11y.
 */
object AccessibilityHelper {
    /**
     * A global flag that any caller can read or change.
     */
    @JvmField
    var enabled = false

    /** Whether [enabled] is set, under the name its readers use. */
    val isEnabled: Boolean
        get() = enabled

    @JvmStatic
    fun setProductContentDescription(view: View, name: String?) {
        // A null name is formatted as the text "null" because of toString.
        view.contentDescription = String.format(
            view.context.getString(StringIds.content_des_cms_product_prefix),
            name.toString()
        )
    }

    @JvmStatic
    fun setSalePageContentDescription(item: View) {
        // Reads the title from the app-wide context, not from the view's own context.
        item.contentDescription = AppContextHolder.context.getString(StringIds.content_des_sale_page_title)
    }
}
