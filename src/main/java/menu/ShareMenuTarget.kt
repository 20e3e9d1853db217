/*
 * Exposes a menu's views and an offset setter; ProductShareMenu maps the offset to its provider's
 * alpha.
 */
package menu

import android.view.View

interface ShareMenuTarget {

    val views: List<View>

    fun setOffset(offset: Float)
}
