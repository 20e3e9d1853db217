/*
 * Drives a coupon RecyclerView whose row 0 is always a header and whose other rows map onto items
 * shifted by one. getItemViewType reports 5 for the header and each item's own type otherwise.
 * onCreateViewHolder turns types 0, 19, 4, 5 and 9 into separator, ticket, empty, header and
 * claim-all holders, and onBindViewHolder fills the separator, ticket and claim-all rows. The host
 * sets the label-provider fields and onClaimAllClick, which take effect only for rows bound or
 * created after assignment.
 */
package app.coupon3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import countdown.CountdownManager
import app.coupon4.ClaimAllClickAction
import app.coupon4.ClaimAllViewHolder
import app.coupon4.CouponBaseViewHolder
import app.coupon4.CurrencyDisclaimerViewHolder
import app.coupon4.EmptyViewHolder
import app.coupon4.SeparatorViewHolder
import app.coupon4.TicketDetailClickAction
import app.coupon4.TicketUseClickAction
import app.coupon4.TicketViewHolder
import app.download.setDebounceClick
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import app.resources.StringIds
import app.theme.ThemeManager
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import couponaction.CouponActionListener
import app.coupon.redeem.CouponHeaderView
import coupon.ticket.CouponItemType
import coupon.ticket.CouponTicketItem
import coupon.ticket.FixedViewType
import coupon.ticket.CouponTicketAction
import coupon.ticket.ZeroViewType

internal open class CouponListAdapter(
    private val countdownManager: CountdownManager,
    private val ticketStatusHelper: CouponHeaderView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: MutableList<CouponItemType> = mutableListOf()

    @JvmField
    var usableLabelProvider: CouponActionListener? = null

    @JvmField
    var collectLabelProvider: CouponActionListener? = null

    @JvmField
    var normalLabelProvider: CouponActionListener? = null

    /**
     * Code coupons get usableLabelProvider and all others normalLabelProvider;
     * collectLabelProvider is chosen separately, only for the detail click of Collect tickets.
     */
    private fun selectLabelProvider(couponTicketItem: CouponTicketItem): CouponActionListener? = when {
        couponTicketItem.coupon.isCode -> usableLabelProvider
        else -> normalLabelProvider
    }

    @JvmField
    var onClaimAllClick: (() -> Unit)? = null

    /**
     * With three items this returns 4: the header at position 0 plus rows 1 to 3.
     */
    override fun getItemCount(): Int {
        // +1 for the header row
        return items.size + 1
    }

    /**
     * Position 0 never reads items, so an empty list still yields a header; position 2 reports the
     * type of items[1].
     */
    override fun getItemViewType(position: Int): Int {
        val headerPosition = 0
        return when (position) {
            headerPosition -> 5
            else -> items[position - 1].type
        }
    }

    /**
     * An unmatched type leaves viewHolder null and the !! on return throws NullPointerException,
     * so every item type must be 0, 19, 4, 5 or 9.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder? = when (viewType) {
            0 -> SeparatorViewHolder(
                inflater.inflate(
                    CouponLayouts.coupon_list_item_separator,
                    parent,
                    false
                )
            )
            19 -> {
                val cch = CouponTicketView(parent.context).apply {
                    setCountdownManager(countdownManager)
                }
                TicketViewHolder(cch)
            }
            4 -> EmptyViewHolder(
                inflater.inflate(
                    CouponLayouts.coupon_list_item_empty,
                    parent, false
                )
            )
            5 -> CurrencyDisclaimerViewHolder(
                inflater.inflate(
                    CouponLayouts.coupon_list_item_header,
                    parent, false
                ),
                ticketStatusHelper
            )
            // Receives the onClaimAllClick value current at creation; reassigning the field later
            // does not reach holders already built.
            9 -> ClaimAllViewHolder(
                inflater.inflate(
                    CouponLayouts.coupon_list_item_claim_all_coupon,
                    parent,
                    false
                ),
                onClaimAllClick
            )
            else -> null
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // items start after the header row
        val itemPosition = position - 1
        // Types 4 and 5 fall to the else branch, which also keeps the header at position 0 from
        // indexing items with -1.
        val baseHolder = holder as CouponBaseViewHolder
        when (baseHolder.itemViewType) {
            0 -> {
                val separator = items[itemPosition] as ZeroViewType
                (holder as SeparatorViewHolder).separatorText.setText(null)
            }
            19 -> {
                val cc = items[itemPosition] as CouponTicketItem
                val ticketHolder = holder as TicketViewHolder

                // Both clicks normally go to the provider from selectLabelProvider; only Collect
                // tickets send the detail click to collectLabelProvider instead.
                when (cc.action) {
                    CouponTicketAction.Collect -> {
                        ticketHolder.onUseClick = selectLabelProvider(cc)
                        ticketHolder.onDetailClick = collectLabelProvider
                    }
                    else -> {
                        ticketHolder.onUseClick = selectLabelProvider(cc)
                        ticketHolder.onDetailClick = selectLabelProvider(cc)
                    }
                }

                // View setup and both click actions are reapplied on every bind, so a recycled
                // holder shows and acts on the current coupon.
                ticketHolder.ticketView.setup(cc.couponTicketViewInfo)
                ticketHolder.ticketView.setOnTicketClick(TicketUseClickAction(ticketHolder, cc))
                ticketHolder.ticketView.setOnButtonClick(TicketDetailClickAction(ticketHolder, cc))
            }
            9 -> {
                val intData = items[itemPosition] as FixedViewType
                val claimAllHolder = holder as ClaimAllViewHolder

                // The FixedViewType's viewType is shown as the unclaimed count, so a value of 3
                // fills the string's placeholder with "3".
                val count = intData.viewType
                claimAllHolder.claimAllView.findViewById<TextView>(ResourceIds.unclaimed_coupon_text)!!.text =
                    claimAllHolder.itemView.context.getString(
                        StringIds.coupon_unclaimed_coupon_count,
                        count.toString()
                    )
                val claimButton = claimAllHolder.claimAllView
                    .findViewById<TextView>(ResourceIds.claim_all_coupon_button)!!
                // Colors and background come from ThemeManager's current theme on each bind, so a
                // theme change shows on rebound rows.
                claimButton.setTextColor(ThemeManager.getTheme().buttonTextColor)
                claimButton.background = ThemeManager.getTheme()
                    .getButtonBackground(claimAllHolder.itemView.context)
                // add debounce
                claimButton.setDebounceClick(1000L, ClaimAllClickAction(claimAllHolder))
            }
            else -> Unit
        }
    }
}
