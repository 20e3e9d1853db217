/*
 * Shows a mixed list of rows in a RecyclerView, where each ticket's own type field picks the row
 * kind. getItemViewType passes that type to onCreateViewHolder, which builds a countdown-driven
 * ticket view, an inflated "more" row, a key-in row or an empty fallback view. onBindViewHolder
 * then fills in only the ticket rows. Callers fill tickets and set moreClickListener directly, and
 * must notify the adapter themselves.
 */
package app.coupon.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.coupon.holder.CouponMoreViewHolder
import app.coupon.holder.CouponTicketViewHolder
import app.coupon.holder.ItemViewHolder
import app.coupon.holder.KeyInViewHolder
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import coupon.ticket2.BaseTicket
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import app.coupon.redeem.CouponHeaderView
import countdown.CountdownManager

class CouponTicketAdapter(
    private val context: Context,
    private val countdownManager: CountdownManager,
    private val ticketCallback: CouponHeaderView?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable, and the adapter never notifies itself, so whoever replaces
     * or edits it must call the notify methods.
     */
    @JvmField
    var tickets: MutableList<BaseTicket> = mutableListOf()

    /**
     * This listener is read only when a "more" row is created, so it must be set before those rows
     * appear; later changes don't reach rows that already exist.
     */
    @JvmField
    var moreClickListener: View.OnClickListener? = null

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun getItemViewType(position: Int): Int {
        return tickets[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // only coupon ticket rows carry ticket data to bind
        (holder as? CouponTicketViewHolder)?.bind(tickets[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            // coupon ticket row
            13 -> {
                CouponTicketViewHolder(CouponTicketView(viewGroup.context).apply {
                    setCountdownManager(countdownManager)
                })
            }
            // "more" button row
            2 -> {
                val view = LayoutInflater.from(context).inflate(
                    CouponLayouts.my_coupon_more_layout, null as ViewGroup?
                )
                CouponMoreViewHolder(view).apply {
                    itemView.findViewById<Button>(ResourceIds.my_coupon_more_button)!!
                        .setOnClickListener(moreClickListener)
                }
            }
            // key-in row
            999 -> {
                // Because of the non-null assertion, an item of type 999 throws when its row is
                // created if ticketCallback is null.
                KeyInViewHolder(LinearLayout(viewGroup.context), ticketCallback!!)
            }
            else -> {
                // Any other type value gets an empty View with nothing bound to it.
                ItemViewHolder(View(context))
            }
        }
    }
}
