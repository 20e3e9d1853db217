/*
 * Binds a read-only loyalty point row as one styled title built in a SpannableStringBuilder. For
 * RedeemedPoints it shows the used points in black, followed by the remaining points in
 * parentheses in the lighter color, and hides the info icon. For Unavailable it shows the row text
 * in the lighter color and keeps the icon visible. There is no checkbox, so only the icon click is
 * wired, through DispatchingClickListener.
 */
package app.shoppingcart.loyaltypoint

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.click.DispatchingClickListener
import app.clicks.LoyaltyPointViewData
import app.download.DecimalUtils.formatInteger
import app.resources.ColorRes
import app.resources.StringIds
import app.resources.ViewIds
import app.text.spans.appendSpans
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointDisplay as LoyaltyPointType
import app.download.lazyFindViewInView

internal class RedeemedPointsViewHolder(itemView: View, val listener: LoyaltyPointListener) : LoyaltyPointItemBinder {

    val context: Context = itemView.context

    private val title by itemView.lazyFindViewInView<TextView>(ViewIds.shoppingcart_loyalty_point_title)

    @get:JvmName("iconDelegate")
    private val icon by itemView.lazyFindViewInView<ImageView>(ViewIds.shoppingcart_loyalty_point_description_icon)

    override fun bind(data: LoyaltyPointViewData) {
        // A new builder is made on each bind, so no text from a previous row carries over; any
        // other type ends up with an empty title.
        val sb = SpannableStringBuilder()
        when (data.type) {
            LoyaltyPointType.RedeemedPoints -> {
                getIcon().visibility = View.GONE
                sb.appendSpans(
                    context.getString(
                        StringIds.shoppingcart_loyalty_point_footer_used_point, formatInteger(data.usedPoints)
                    ),
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, ColorRes.cms_color_black
                        )
                    )
                )
                // Wrapped in full-width parentheses and appended directly after the used-points
                // text, with no separator.
                sb.appendSpans(
                    "（" + context.getString(
                        StringIds.shoppingcart_loyalty_point_footer_remaining_point, formatInteger(data.remainingPoints)
                    ) + "）",
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, ColorRes.cms_color_black_40
                        )
                    )
                )
            }
            LoyaltyPointType.Unavailable -> {
                getIcon().visibility = View.VISIBLE
                sb.appendSpans(
                    data.text,
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, ColorRes.cms_color_black_40
                        )
                    )
                )
            }
            else -> {
                // do nothing
            }
        }

        title.text = sb

        // Attached even when the icon is gone for RedeemedPoints; a view that is gone cannot be
        // tapped, so the listener only takes effect for Unavailable rows.
        getIcon().setOnClickListener(DispatchingClickListener(this, data))
    }

    fun getIcon(): ImageView {
        return icon
    }
}
