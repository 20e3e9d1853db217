/*
 * Lists nearby stores with their stock for a sale page. Each row has one styled subtitle, with a
 * bold location name and a smaller grey distance. Its price line, divider background and title
 * button change text, color and background depending on whether the stock quantity is positive.
 * Only in-stock rows get a click listener on the title; out-of-stock rows clear it, because a
 * recycled holder may still carry the listener of an earlier in-stock row.
 */
package store.nearbystock

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.databinding.OrderItemBinding
import app.location.wrapper.NearbyRetailStoreStocksWrapper
import app.res2.ColorRes
import app.res2.DrawableIds
import app.resources.StringIds
import app.text.spans.appendSpans
import app.theme.ThemeManager
import app.ui.bubble.DensityUtils

internal class NearbyStoreStocksAdapter : RecyclerView.Adapter<NearbyStoreStocksAdapter.StoreStocksViewHolder>() {

    override fun getItemCount(): Int = storeItems.size

    /**
     * Setting the list does not notify the recycler; the caller must call notifyDataSetChanged, as
     * the observer does.
     */
    var storeItems: List<NearbyRetailStoreStocksWrapper> = emptyList()

    /**
     * Takes two Int arguments; the observer's handler treats the first as store id and the second
     * as sale page id.
     */
    var onItemClickListener: ((Int, Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreStocksViewHolder {
        return StoreStocksViewHolder(
            OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class StoreStocksViewHolder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: StoreStocksViewHolder, position: Int) {
        val nearbyRetailStoreStocksWrapper = storeItems[position]
        val builder = SpannableStringBuilder()
        /**
         * The location name is bold, 15dp and dark grey. The distance appended next is 13dp in the
         * black-40 color, after two spaces, so both sit in one text view.
         */
        builder.appendSpans(nearbyRetailStoreStocksWrapper.locationName, StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(DensityUtils.dpToPx(holder.itemView, 15f)), ForegroundColorSpan(Color.parseColor("#595959")))
        builder.appendSpans(
            "  ${
                holder.itemView.context.getString(
                    StringIds.retail_store_delivery_store_list_popup_store_distance,
                    nearbyRetailStoreStocksWrapper.distance.toString()
                )
            }",
            ForegroundColorSpan(holder.itemView.context.getColor(ColorRes.cms_color_black_40)),
            AbsoluteSizeSpan(DensityUtils.dpToPx(holder.itemView, 13f))
        )
        holder.binding.subtitleText.text = builder
        /**
         * A qty of 1 or more counts as in stock; zero or negative takes the out-of-stock branch.
         */
        if (nearbyRetailStoreStocksWrapper.qty > 0) {
            holder.binding.priceText.text =
                holder.itemView.context.getString(StringIds.nearby_retail_store_stocks_popup_have_stocks)
            holder.binding.priceText.setTextColor(
                AppCompatResources.getColorStateList(
                    holder.itemView.context,
                    ColorRes.cms_color_black
                )
            )
            holder.binding.divider.background = AppCompatResources.getDrawable(
                holder.itemView.context,
                DrawableIds.bg_nearby_retail_store_stock_enable_status
            )

            // The in-stock title reads its text color and background from the current theme at
            // bind time, so a theme change applies on the next bind.
            holder.binding.titleText.setTextColor(ThemeManager.getTheme().textColor)
            holder.binding.titleText.background =
                ThemeManager.getTheme().getStatusBackground(holder.itemView.context)
            // The dispatcher gets this adapter and the wrapper of the current row.
            holder.binding.titleText.setOnClickListener(
                DispatchingClickListener(
                    this,
                    nearbyRetailStoreStocksWrapper
                )
            )
        } else {
            holder.binding.priceText.text =
                holder.itemView.context.getString(StringIds.nearby_retail_store_stocks_popup_no_stock)
            holder.binding.priceText.setTextColor(
                AppCompatResources.getColorStateList(
                    holder.itemView.context,
                    ColorRes.cms_color_regularRed
                )
            )
            holder.binding.divider.background = AppCompatResources.getDrawable(
                holder.itemView.context,
                DrawableIds.bg_nearby_retail_store_stock_disable_status
            )
            holder.binding.titleText.setTextColor(Color.WHITE)
            holder.binding.titleText.background = AppCompatResources.getDrawable(
                holder.itemView.context,
                DrawableIds.bg_nearby_retail_store_stocks_popup_item_disable_btn
            )
            // Clearing the listener stops a recycled holder from keeping the click handler of an
            // in-stock row it showed before.
            holder.binding.titleText.setOnClickListener(null)
        }
    }
}
