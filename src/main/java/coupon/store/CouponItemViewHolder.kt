/*
 * Defines the RecyclerView view holders for the coupon list as a sealed family. TicketViewHolder
 * fills a coupon ticket from a PhpCouponItem. It drives the used or sold-out mask, the quantity
 * line, a deadline text chosen by ticketType, and a click handler. The empty, loading and footer
 * holders only show their inflated layout.
 */
package coupon.store

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res2.AppContextHolder.context
import app.res2.AppContextHolder.getAppResources
import app.clicklistener.ClickDispatcher
import com.torlanix.data.model.php.PhpCouponItem
import app.download.ImageLoader
import app.download.orDefault
import resources.DrawableIds
import app.resources.ViewIds as ResourceIds
import app.resources.StringIds
import app.theme.DisplayUtils
import app.theme.ThemeManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal sealed class CouponItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int)

    /**
     * ticketType 0 shows the take deadline from item.end_date and checks whether tickets have run
     * out. Type 1 shows the use deadline from coupon.use_end_date and skips that check. Any other
     * value leaves the end time blank.
     */
    internal class TicketViewHolder(
        val view: View,
        val listener: CouponListAdapter.Listener?,
        private val ticketType: Int
    ) :
        CouponItemViewHolder(view) {

        // The lookups run once per holder. A missing id in the inflated layout makes construction
        // throw through the not-null assertion.
        private val ticketImage: ImageView =
            view.findViewById<ImageView>(ResourceIds.store_coupon_ticket_img)!!
        private val shopNameText: TextView =
            view.findViewById<TextView>(ResourceIds.store_coupon_ticket_shop_name)!!
        private val titleText: TextView =
            view.findViewById<TextView>(ResourceIds.store_coupon_ticket_title)!!
        private val quantityText: TextView =
            view.findViewById<TextView>(ResourceIds.store_coupon_ticket_qty)!!
        private val disableMask: ImageView =
            view.findViewById<ImageView>(ResourceIds.store_coupon_ticket_disable_mask)!!
        private val statusText: TextView =
            view.findViewById<TextView>(ResourceIds.store_coupon_ticket_status_mask)!!
        private val endTimeText: TextView =
            view.findViewById<TextView>(ResourceIds.store_coupon_ticket_end_time)!!
        private val tagText: TextView =
            view.findViewById<TextView>(ResourceIds.store_coupon_ticket_tag_text)!!

        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {
            imageLoader.loadBlurOrUrl(item.content.uuid.orDefault(""), ticketImage)
            ThemeManager.getStyle().applyTextStyle(tagText)
            titleText.text = item.coupon.name
            shopNameText.text = item.shop.title
            // Holders are recycled, so every branch sets both visibilities explicitly. Otherwise a
            // mask left over from an earlier item would stay visible. Already-used status takes
            // priority over the sold-out check.
            if (item.coupon.user_usage_status) {
                disableMask.visibility = View.VISIBLE
                statusText.visibility = View.VISIBLE
                statusText.setText(StringIds.coupon_list_alreadyuse)
                statusText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_coupon_tick, 0, 0, 0)
                // Converts 3dp to pixels with the current display metrics, for the gap between the
                // tick icon and the status text.
                statusText.compoundDrawablePadding = DisplayUtils.dpToPx(
                    3f,
                    getAppResources().displayMetrics
                )
            } else if (ticketType == 0) {
                // Worked example: count_limit 10 and usage_limit 10 gives 10 <= 10, so the ticket
                // shows as out of stock. The same happens for any disabled coupon.
                if (!item.coupon.isEnabled || item.coupon.count_limit <= item.coupon.usage_limit) {
                    disableMask.visibility = View.VISIBLE
                    statusText.visibility = View.VISIBLE
                    statusText.setText(StringIds.coupon_already_out_of_ticket)
                    // Clears the tick icon a recycled holder may still carry from a used coupon.
                    statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    disableMask.visibility = View.GONE
                    statusText.visibility = View.GONE
                }
            } else {
                disableMask.visibility = View.GONE
                statusText.visibility = View.GONE
            }
            // Matches the coupon type against a localized string resource. INVISIBLE keeps the
            // quantity's layout space, and the text is still set below.
            if (item.coupon.type == context.getString(StringIds.coupon_type_unlimited)) {
                quantityText.visibility = View.INVISIBLE
            } else {
                quantityText.visibility = View.VISIBLE
            }
            quantityText.text = String.format(
                getAppResources().getString(StringIds.coupon_total_count),
                item.coupon.count_limit
            )
            endTimeText.text = when (ticketType) {
                0 -> String.format(
                    getAppResources().getString(StringIds.coupon_list_item_take_end_time),
                    formatDate(item.end_date)
                )
                1 -> String.format(
                    getAppResources().getString(StringIds.coupon_list_item_use_end_time),
                    formatDate(item.coupon.use_end_date)
                )
                else -> ""
            }
            // Each bind attaches a fresh ClickDispatcher holding the current item, so a recycled
            // view reports the item it now shows.
            view.setOnClickListener(ClickDispatcher(this, item))
        }

        // Keeps only the date part; an unparsable value is returned unchanged.
        private fun formatDate(date: String): String {
            // Parses with the full date-time pattern, then re-formats with the date-only pattern.
            // Both use the default locale and are built anew on each call. Only ParseException is
            // caught.
            return try {
                val sdf = SimpleDateFormat(
                    getAppResources().getString(StringIds.date_format_yyyy_mm_dd_hh_mm_ss),
                    Locale.getDefault()
                )
                SimpleDateFormat(
                    getAppResources().getString(StringIds.date_format_yyyy_mm_dd),
                    Locale.getDefault()
                ).format(sdf.parse(date))
            } catch (e: ParseException) {
                date
            }
        }

        companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    /**
     * These three holders ignore every bind argument.
     */
    internal class EmptyViewHolder(itemView: View) : CouponItemViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {}
    }

    internal class LoadingViewHolder(itemView: View) : CouponItemViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {}
    }

    internal class FooterViewHolder(itemView: View) : CouponItemViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {}
    }
}
