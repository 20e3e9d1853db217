/*
 * Stacks two rows inflated from the same dropdown layout, the first for the delivery period and
 * the second for the delivery count, and fills them from a CartSalePageItem in setupData. The
 * period row shows the option that matches the item's selected period, or a prompt when there is
 * none. The count row appears only when the item allows a positive maximum number of deliveries.
 * Clicks go to ClickHandler and DispatchingClickListener, built with this view and the item. The
 * two nullable listener fields are only stored here, for other code to read.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.talrano

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.click.DispatchingClickListener
import app.cms.holder.ClickHandler
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import cart.salepage.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import com.torlanix.data.model.shoppingcart.v4.SelectedMaxDeliveryCount
import ordering.periodoption.RegularOrderPeriodOption

/**
 * [TalraNoView] is for regular purchase period and order times
 */
class TalraNoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    var periodListener: ((SelectedDeliveryPeriod) -> Unit)? = null
    @JvmField
    var timesListener: ((SelectedMaxDeliveryCount) -> Unit)? = null
    @JvmField
    val periodView: View
    @JvmField
    val timesView: View

    init {
        orientation = VERTICAL
        // Both rows share one layout, so they contain equal view ids. Every lookup goes through
        // periodView or timesView, because a search from this view would stop at the first row's
        // match.
        val talraNoLayoutId = LayoutRes2.shoppingcart_regular_purchase_layout
        periodView = inflate(context, talraNoLayoutId, null)
        timesView = inflate(context, talraNoLayoutId, null)
        addView(periodView)
        addView(timesView)
    }

    fun setOnSetPeriodListener(listener: (SelectedDeliveryPeriod) -> Unit) {
        this.periodListener = listener
    }

    fun setOnSetTimesListener(listener: (SelectedMaxDeliveryCount) -> Unit) {
        this.timesListener = listener
    }

    fun setupData(wrapper: CartSalePageItem) {
        periodView.findViewById<TextView>(ViewIds.regular_purchase_dropdown_title).text = context.getString(StringIds.shoppingcart_regular_order_period_title)
        val periodTextView = periodView.findViewById<TextView>(ViewIds.regular_purchase_dropdown_text)
        // The option is the deliveryPeriods entry whose periodValue equals the selected one, and a
        // null selection or no match gives null. For example, a selected value of 30 among the
        // periods 7, 14 and 30 gives an option named by the display name of the 30 entry.
        val periodOption =
            wrapper.periodSalePageWrapper.run {
                selectedPeriod.let { selectedPeriod ->
                    deliveryPeriods.find { deliveryPeriod ->
                        selectedPeriod != null && selectedPeriod.periodValue == deliveryPeriod.periodValue
                    }
                }
            }.let {
                if (it != null) {
                    RegularOrderPeriodOption(it.periodValue.toString(), it.displayName, true)
                } else {
                    null
                }
            }
        // With no matching option, the text falls back to the select-period prompt string.
        periodTextView.text = periodOption?.optionName
            ?: periodTextView.context.getString(StringIds.shoppingcart_regular_order_select_period)
        periodTextView.setOnClickListener(ClickHandler(this@TalraNoView, periodTextView, wrapper))

        // For example, a maxDeliveryTimes of 0 hides the count row (GONE), while 3 shows it.
        val hasTimesLimit = wrapper.periodSalePageWrapper.maxDeliveryTimes > 0
        if (hasTimesLimit) {
            timesView.visibility = VISIBLE
            timesView.findViewById<TextView>(ViewIds.regular_purchase_dropdown_title)
                .text = context.getString(StringIds.shoppingcart_regular_order_delivery_count_title)
            val selectedTimes = wrapper.periodSalePageWrapper.deliveryCount
            // The option name comes from a format string filled with maxDeliverCount, so a count
            // of 4 is passed in as "4".
            val timesOption = selectedTimes?.let { maxDeliveryCount ->
                val timeNumber = maxDeliveryCount.maxDeliverCount
                RegularOrderPeriodOption(
                    timeNumber.toString(),
                    context.getString(StringIds.shoppingcart_regular_order_delivery_count_option, timeNumber.toString()),
                    true,
                )
            }
            // A null deliveryCount leaves the count text as it already was.
            timesOption?.let {
                timesView.findViewById<TextView>(ViewIds.regular_purchase_dropdown_text)
                    .text = it.optionName
            }
            setOnClickListener(DispatchingClickListener(this@TalraNoView, wrapper))
        } else {
            timesView.visibility = GONE
        }
    }
}
