/*
 * Renders a coupon's product page as one mixed list in which each entry of items carries its own
 * view type and payload. getItemViewType hands that type to RecyclerView, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts the payload to the type that holder
 * expects. Types 0, 1 and 2 give the coupon ticket, the category row and the product card, and any
 * other value gives the empty-state holder. The listener, from, the shared countdown helper and
 * pageSource reach a holder only when it is created, so listener and pageSource must be set before
 * the list first lays out.
 */
package com.torlanix.module.coupon.ui.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ClickDispatcher
import countdown.CountdownManager
import app.coupon.product.ListItem
import app.productcard.ProductCardEntity
import app.res2.AppContextHolder
import app.res2.StringRes2
import app.resources3.ColorIds
import app.resources3.CouponLayouts
import app.resources3.DrawableIds
import app.resources.StringIds
import app.theme.ThemeManager
import app.ui.click.CategoryViewHolder
import app.ui.click.CouponItemViewHolder
import app.ui.click.CouponTicketViewHolder
import app.ui.click.CouponUseAction
import app.ui.click.CouponViewHolder
import app.ui.click.EmptyViewHolder
import app.ui.click.ClickDispatcher as StoreClickListener
import app.util2.AccessibilityHelper
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType
import com.torlanix.module.coupon.ui.view.ticket.ButtonStyle
import coupon.ticket.CouponTicketAction
import coupon.ticket.info.CouponTicketButton
import coupon.ticket.info.CouponTicketInfo
import coupon.ticket.info.CouponTicketMapper
import coupon.ticket.info.CouponTicketViewInfo
import product.sale.ProductCardAttribute
import product.sale.SalePage2
import tracking.AddShoppingCartMode
import tracking.CyteRoDetailTracking

class CouponProductAdapter(private val from: String) : RecyclerView.Adapter<CouponViewHolder<*>>() {

    var pageSource = ""

    /**
     * Each entry's viewType must agree with its payload, because binding casts itemData without
     * checking and a mismatch fails with ClassCastException.
     */
    var items = arrayListOf<ListItem<*>>()

    var listener: ItemActionListener? = null

    /**
     * Enum class for different view types.
     */
    enum class ViewType(val position: Int) {
        /**
         * These positions equal the literal view types onCreateViewHolder switches on, but that
         * method does not read the enum, so changing a value here does not change the mapping.
         */
        COUPON_VIEW(0),
        CATEGORY(1),
        PRODUCT(2)
    }

    /**
     * Listener interface for handling interactions with the adapter's items.
     */
    interface ItemActionListener {
        fun onCouponUseClicked(coupon: CouponInfo)
        fun onCouponDetailClicked(coupon: CouponInfo)
        fun onSalePageClicked(salePage: SalePage2, position: Int)
        fun onCategoryClicked(category: CategoryTreeItem)
        fun onEmptyAction()
    }

    /**
     * One countdown helper is shared by every coupon ticket holder this adapter creates.
     */
    private val couponHelper = CountdownManager()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the type stored in the entry itself, so the items list alone decides which holder
     * onCreateViewHolder builds for a position.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: CouponViewHolder<*>, position: Int) {

        val viewHolder = holder
        when (viewHolder) {
            is CouponTicketViewHolder -> {
                // Entries routed to the ticket holder must carry a CouponInfo, and any other
                // payload fails this cast.
                val couponInfo = items[position].itemData as CouponInfo
                // A PRE_LOAD coupon hides the ticket content with INVISIBLE, which keeps its space
                // in the layout, and it skips mapping and the ticket click handler.
                if (couponInfo.status == CouponInfo.CouponStatus.PRE_LOAD) {
                    viewHolder.ticketView.contentView.visibility = View.INVISIBLE
                } else {
                    val context = viewHolder.itemView.context
                    val mapper = CouponTicketMapper(context)
                    // The mapper builds the ticket state with NoAction, then copy replaces its
                    // button with a detail hint button, so the ticket always shows the detail
                    // label whatever button the mapper chose.
                    val actionButton = CouponTicketButton(
                        context.getString(StringIds.coupon_product_detail),
                        ButtonStyle.ActionHint
                    )
                    // The ticket shows the coupon as the coupon lists do, with the detail button.
                    val model = mapper.buildUiState(couponInfo, CouponTicketAction.NoAction).copy(buttonInfo = actionButton)

                    viewHolder.ticketView.setup(model)
                    // A tap anywhere on the ticket is routed through CouponUseAction with this
                    // holder and coupon.
                    viewHolder.ticketView.setOnTicketClick(CouponUseAction(viewHolder, couponInfo))
                }
                // The use button rules are checked in order. A shopping-cart launch always hides
                // it; otherwise only an offline coupon that is COLLECTED or EXCHANGED shows it,
                // and every other case hides it.
                if ("arg_from_shopping_cart_cytero" == viewHolder.from) {
                    viewHolder.useButton.visibility = View.GONE
                } else if (couponInfo.isOffline) {
                    when (couponInfo.status) {
                        CouponInfo.CouponStatus.USED -> {
                            viewHolder.useButton.visibility = View.GONE
                        }

                        CouponInfo.CouponStatus.COLLECTED,
                        CouponInfo.CouponStatus.EXCHANGED -> {
                            viewHolder.useButton.visibility = View.VISIBLE
                            // App verification labels the button for store staff use and POSScan
                            // labels it for barcode display, while any other type leaves the
                            // visible button with empty text.
                            viewHolder.useButton.text = when (couponInfo.offlineVerificationType) {
                                VerificationType.App -> {
                                    viewHolder.itemView.context.getString(StringIds.coupon_product_store_people_use_coupon)
                                }

                                VerificationType.POSScan -> {
                                    viewHolder.itemView.context.getString(StringIds.coupon_offline_use_barcode_display)
                                }

                                else -> {
                                    ""
                                }
                            }
                        }

                        else -> {
                            viewHolder.useButton.visibility = View.GONE
                        }
                    }
                } else {
                    viewHolder.useButton.visibility = View.GONE
                }

                // The theme and click listener are set on every bind even when the button is GONE,
                // so a reused holder always dispatches the coupon at the current position.
                ThemeManager.getInstance().applyDefaultTheme(viewHolder.useButton)
                viewHolder.useButton.setOnClickListener(
                    ClickDispatcher(
                        viewHolder,
                        couponInfo
                    )
                )
            }

            is CategoryViewHolder -> {
                // An entry with an empty name hides both icon and label, but the count text and
                // click handling below still run for it.
                val item = items[position].itemData as CategoryTreeItem
                if (item.name.isEmpty()) {
                    viewHolder.iconView.visibility = View.GONE
                    viewHolder.textView.visibility = View.GONE
                } else {
                    // Category id 0 is drawn in black with the plain filter icon, and any other id
                    // is drawn in the regular blue with the selected filter icon.
                    if (item.categoryId == 0) {
                        viewHolder.iconView.visibility = View.VISIBLE
                        viewHolder.textView.visibility = View.VISIBLE
                        viewHolder.textView.setTextColor(
                            viewHolder.itemView.resources.getColor(
                                ColorIds.black,
                                viewHolder.itemView.context.theme
                            )
                        )
                        viewHolder.iconView.setTextColor(
                            viewHolder.itemView.resources.getColor(
                                ColorIds.black,
                                viewHolder.itemView.context.theme
                            )
                        )
                        viewHolder.iconView.text =
                            viewHolder.itemView.context.getString(StringIds.icon_filter)
                    } else {
                        viewHolder.iconView.visibility = View.VISIBLE
                        viewHolder.textView.visibility = View.VISIBLE
                        viewHolder.textView.setTextColor(
                            viewHolder.itemView.resources.getColor(
                                ColorIds.cms_color_regularBlue,
                                viewHolder.itemView.context.theme
                            )
                        )
                        viewHolder.iconView.setTextColor(
                            viewHolder.itemView.resources.getColor(
                                ColorIds.cms_color_regularBlue,
                                viewHolder.itemView.context.theme
                            )
                        )
                        viewHolder.iconView.text =
                            viewHolder.itemView.context.getString(StringIds.icon_filter_selected)
                    }
                }

                // A zero count clears the count text.
                if (item.count != 0) {
                    // The count is passed to the format as text, so a count of 12 fills the
                    // placeholder with "12". Negative counts are also shown, since only zero is
                    // cleared.
                    val format = viewHolder.itemView.context.getString(StringIds.coupon_product_total_product_count)
                    viewHolder.countView.text = String.format(format, item.count.toString())
                } else {
                    viewHolder.countView.text = ""
                }
                // The whole row dispatches this category through ClickDispatcher bound to the
                // holder.
                viewHolder.itemView.setOnClickListener(ClickDispatcher(viewHolder, item))
            }

            is CouponItemViewHolder -> {
                // Entries routed here must carry a SalePage2, which is also stored on the holder
                // for its click handling.
                val item = items[position].itemData as SalePage2
                viewHolder.item = item
                val card = viewHolder.itemView as SmallProductCardComponentView
                // With accessibility enabled, the spoken index is shifted down by one, so the card
                // at adapter position 3 is announced as 2; otherwise the raw position is appended.
                val pos = when {
                    AccessibilityHelper.isEnabled -> {
                        position - 1
                    }

                    else -> {
                        position
                    }
                }
                card.contentDescription =
                    AppContextHolder.context.getString(StringRes2.content_des_sale_page_product) + pos
                card.setTracking(viewHolder.viewTypeForFA)
                // Every card is set up with a 1:1 ratio and both boolean attributes true, after
                // its tracking type is set.
                card.setup(ProductCardEntity.fromProductCardData(item, ProductCardAttribute(true, true, "1:1")))
            }

            is EmptyViewHolder -> {
                // The empty row reads a CouponInfo to decide which message and image to show.
                val item = items[position].itemData as CouponInfo
                val context = viewHolder.itemView.context
                // Only a coupon that is offline and not online gets the store tag, the go-to-store
                // text, the invalid image and a see-store button with a listener. Any other coupon
                // gets the no-usable-coupon text with both store views hidden.
                if (item.isOffline && !item.isOnline) {
                    viewHolder.tagView.text = context.getString(StringIds.coupon_tag_offline)
                    viewHolder.goToStoreView.text =
                        context.getString(StringIds.coupon_product_go_to_store)
                    viewHolder.goToStoreView.visibility = View.VISIBLE
                    viewHolder.emptyImage.setImageResource(DrawableIds.coupon_product_empty_invalid)
                    viewHolder.seeStoreButton.visibility = View.VISIBLE
                    viewHolder.seeStoreButton.text =
                        context.getString(StringIds.coupon_product_see_store)
                    viewHolder.seeStoreButton.setOnClickListener(
                        StoreClickListener(
                            viewHolder
                        )
                    )
                } else {
                    viewHolder.tagView.text =
                        context.getString(StringIds.coupon_product_no_can_use_coupon)
                    viewHolder.goToStoreView.visibility = View.GONE
                    viewHolder.emptyImage.setImageResource(DrawableIds.coupon_product_empty)
                    viewHolder.seeStoreButton.visibility = View.GONE
                }
                // The button theme follows the coupon status even when the button is hidden:
                // COLLECTED gets the pressed theme and every other status gets the default.
                if (item.status == CouponInfo.CouponStatus.COLLECTED) {
                    ThemeManager.getInstance().applyPressedTheme(viewHolder.seeStoreButton)
                } else {
                    ThemeManager.getInstance().applyDefaultTheme(viewHolder.seeStoreButton)
                }
            }
        }
    }

    /**
     * This tracking mode is passed to every product card view the adapter creates.
     */
    private var trackingHelper: AddShoppingCartMode = CyteRoDetailTracking()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder<*> {
        // Any type other than 0, 1 or 2 falls through to the empty-state layout.
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(CouponLayouts.coupon_product_coupon_view, parent, false)
                // The local copies are taken at creation time, so a listener assigned later never
                // reaches this holder.
                val listener = listener
                val from = from
                val couponHelper = couponHelper
                CouponTicketViewHolder(view, listener, from, couponHelper)
            }

            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(CouponLayouts.coupon_product_category, parent, false)
                val listener = listener
                CategoryViewHolder(view, listener)
            }

            2 -> {
                // The card view is built in code rather than inflated, and it receives the shared
                // tracking mode.
                val view = SmallProductCardComponentView(parent.context, null, trackingHelper)
                // pageSource is read now, so changes made after this holder exists do not reach
                // it.
                CouponItemViewHolder(view, listener, pageSource)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(CouponLayouts.coupon_product_empty, parent, false)
                val listener = listener
                EmptyViewHolder(view, listener)
            }
        }
    }
}
