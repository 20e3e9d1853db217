/*
 * Shows coupon point items in a RecyclerView, choosing a holder and a binding from each item's
 * numeric type. Callers assign items and the listener directly, and callers that replace items
 * must notify the adapter themselves; the adapter only redraws a ticket row on its own. Ticket
 * rows share one CountdownManager and pass clicks to listeners built from the holder and its item.
 * The "more" button routes its clicks through a ClickHandler bound to the adapter.
 */
package com.torlanix.module.coupon.ui.point

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.coupon4.CouponBaseViewHolder
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import countdown.CountdownManager
import coupon.ticket.CouponItemType
import pointitems.CouponMoreItem
import app.coupon.ticket.CouponTicketItem
import pointitems.CouponTitleItem
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import app.theme.ThemeManager
import unnamed.ClickHandler
import app.coupon.CouponListItemViewHolder
import app.coupon.CouponTicketViewHolder
import app.coupon.ExchangeWayClickLambda as ExchangeWayPointerInteractionListener
import app.coupon.ItemViewHolder
import app.coupon.LoyaltyPointClickLambda as LoyaltyPointPointerInteractionListener
import app.coupon.MyCouponMoreViewHolder
import couponaction.CouponActionListener

// View types: 889 coupon ticket, 4 separator, 5 "more" button, 9 empty exchange list
open class CouponPointAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The listener is read at bind time, so a listener set later reaches only rows bound after
     * that.
     */
    var itemListener: ItemListener? = null
    var items: List<CouponItemType> = arrayListOf()
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * One manager serves all ticket views this adapter creates, and onCreateViewHolder hands it to
     * each of them.
     */
    val countdownManager = CountdownManager()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An item's type must match its class, because onBindViewHolder casts by this value; for
     * example, type 889 requires a CouponTicketItem, or the cast throws a ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return this.items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 9 and unknown types match no branch and stay unbound, since empty rows and blank
        // placeholders have nothing to fill.
        val viewHolder = holder as CouponBaseViewHolder
        when (viewHolder.itemViewType) {
            889 -> {
                val ticketItem = items[position] as CouponTicketItem
                val ticketViewHolder = viewHolder as CouponTicketViewHolder
                ticketViewHolder.clickListener = itemListener
                // A tap on the ticket redraws its row.
                ticketViewHolder.callback = CouponActionListener {
                    // adapterPosition is read when the callback fires, so the redraw targets the
                    // row's current position rather than the position it was bound at.
                    notifyItemChanged(ticketViewHolder.adapterPosition)
                }
                ticketViewHolder.ticketView.setup(ticketItem.couponTicketViewInfo)
                ticketViewHolder.ticketView.setOnTicketClick(
                    LoyaltyPointPointerInteractionListener(ticketViewHolder, ticketItem)
                )
                ticketViewHolder.ticketView.setOnButtonClick(
                    ExchangeWayPointerInteractionListener(ticketViewHolder, ticketItem)
                )
            }
            4 -> {
                val title = items[position] as CouponTitleItem
                val moreViewHolder = viewHolder as CouponListItemViewHolder
                moreViewHolder.title.text = title.text
            }
            5 -> {
                val more = items[position] as CouponMoreItem
                val moreViewHolder = viewHolder as MyCouponMoreViewHolder
                moreViewHolder.moreButton.text = more.text
            }
        }
    }

    /**
     * Types not listed here get a holder over an empty View, so an unknown item takes up a blank
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            9 -> {
                val rootView: View = inflater.inflate(
                    CouponLayouts.coupon_point_exchange_empty,
                    parent,
                    false
                )
                ItemViewHolder(rootView)
            }
            889 -> {
                val ticketView = CouponTicketView(context)
                ticketView.setCountdownManager(countdownManager)
                CouponTicketViewHolder(ticketView)
            }
            4 -> {
                val separator = inflater.inflate(CouponLayouts.coupon_list_item_separator, parent, false)
                CouponListItemViewHolder(separator)
            }
            5 -> {
                val view = inflater.inflate(CouponLayouts.my_coupon_more_layout, parent, false)
                // The !! makes a layout without this button id fail here with a
                // NullPointerException.
                val moreButton: Button = view.findViewById<Button>(ResourceIds.my_coupon_more_button)!!
                ThemeManager.getInstance().applyButtonTheme(moreButton)
                moreButton.setOnClickListener(ClickHandler(this))
                MyCouponMoreViewHolder(view)
            }
            else -> CouponBaseViewHolder(View(context))
        }
    }

    /**
     * The interface declares no members; ticket holders receive it as their click listener.
     */
    interface ItemListener
}
