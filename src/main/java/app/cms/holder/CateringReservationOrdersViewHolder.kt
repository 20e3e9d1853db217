/*
 * Binds a catering reservation list item in two steps. First, if the item has space styling, it
 * applies the background and sets the item's padding. Then it sets up a horizontal nested list
 * with a new decoration and a new adapter that holds the item's entries. Padding starts at 0 px on
 * the sides and 5 dp on the top and bottom. A "custom" spacing setting replaces each side that has
 * a value with a share of the screen size. Entry clicks go to an action object built around this
 * holder.
 */
package app.cms.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cms.CmsAdapter
import app.cms2.CateringReservationListItem
import app.resources.ViewIds
import cateringorders.CateringReservationOrdersAdapter
import cateringorders.CateringReservationOrdersItemDecoration
import com.torlanix.cms.CmsPageType

class CateringReservationOrdersViewHolder(
    itemView: View,
    var cmsType: CmsPageType,
    var clickListener: CmsAdapter.ReservationListener,
) : BaseViewHolder<Any?>(itemView) {

    override fun bind(t: Any?) {
        // Throws if t is null or of another type; after this line t is smart-cast for the rest of
        // the method.
        t as CateringReservationListItem

        val spaceStyle = t.spaceInfo
        val turnOnTitle = t.title.isTurnOn()
        val isHideTitle = t.title.isHide()

        if (spaceStyle != null) {
            // Add Space (can add background)
            SpaceBackgroundBinder.applyBackground(spaceStyle, itemView)

            // Set Padding
            var marginLeft: Int = DpConverter.dpToPx(itemView, 0f)
            var marginRight: Int = DpConverter.dpToPx(itemView, 0f)
            var marginTop: Int = DpConverter.dpToPx(itemView, 5f)
            var marginBottom: Int = DpConverter.dpToPx(itemView, 5f)
            val windowHeight: Int = itemView.resources.displayMetrics.heightPixels
            val windowWidth: Int = itemView.resources.displayMetrics.widthPixels

            // Only a "custom" setting, matched in any letter case, replaces the 0/5 dp defaults;
            // any other setting keeps them.
            if (spaceStyle.spacingSetting.equals("custom", ignoreCase = true)) {
                val paddingBottom = spaceStyle.paddingBottom
                if (paddingBottom != null) {
                    marginBottom = PercentUtils.scaleValue(paddingBottom, windowHeight, 100)
                }
                val paddingTop = spaceStyle.paddingTop
                // The top is only overridden when the title is not turned on; a turned-on title
                // keeps the 5 dp top.
                if (paddingTop != null && !turnOnTitle) {
                    // Plain integer math: a 3 on a 2000 px tall screen gives 2000 * 3 / 100 = 60
                    // px, with any remainder dropped.
                    marginTop = windowHeight * paddingTop / 100
                }
                val paddingLeft = spaceStyle.paddingLeft
                if (paddingLeft != null) {
                    marginLeft = PercentUtils.scaleValue(paddingLeft, windowWidth, 100)
                }
                val paddingRight = spaceStyle.paddingRight
                if (paddingRight != null) {
                    marginRight = PercentUtils.scaleValue(paddingRight, windowWidth, 100)
                }
            }
            // A hidden title clears all four sides and ignores the margins worked out above.
            if (isHideTitle) {
                itemView.setPadding(0, 0, 0, 0)
            } else {
                itemView.setPadding(marginLeft, marginTop, marginRight, marginBottom)
            }
        }

        val recyclerView = itemView.findViewById<RecyclerView>(ViewIds.cms_catering_reservation_orders_list)
        // A new layout manager is set on every bind.
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // Views are reused across binds, so any earlier decoration is removed and a new one is
        // added with this item's count.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // The decoration gets the entry count, so null items give it 0.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                CateringReservationOrdersItemDecoration(itemView.context, t.items?.size ?: 0),
            )
        }

        // A new adapter is built on each bind, so no entries carry over from the last item; null
        // items become an empty list.
        recyclerView.adapter = CateringReservationOrdersAdapter().apply {
            this.data = t.items ?: emptyList()
            this.clickListener = CmsCateringReservationClickAction(this@CateringReservationOrdersViewHolder)
        }
    }
}
