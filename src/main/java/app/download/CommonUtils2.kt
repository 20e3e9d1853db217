/*
 * Shared helpers: one joins two text nodes and skips empty ones, the other builds the sold-out
 * drawable tinted with the disabled button color.
 */
package app.download

import android.graphics.drawable.Drawable
import app.drawable.DrawableUtil
import app.res.ColorResources
import app.res2.DrawableIds
import app.resource2.AppContext
import app.text.ConcatText
import app.text.TextNode

object CommonUtils2 {
    fun concat(first: TextNode, second: TextNode): TextNode = run {
        // An empty side returns the other node itself, so no ConcatText is made; if both are
        // empty, second is returned.
        when {
            first.isEmpty() -> second
            second.isEmpty() -> first
            else -> ConcatText(first, second)
        }
    }
    @JvmStatic
    fun soldOutDrawable(): Drawable {
        return DrawableUtil.getTintedDrawable(
            DrawableIds.btn_item_soldout,
            AppContext.getInstance().getResources().getColor(ColorResources.btn_common_disabled),
            AppContext.getInstance().getResources().getColor(ColorResources.btn_common_disabled)
        )
    }
}
