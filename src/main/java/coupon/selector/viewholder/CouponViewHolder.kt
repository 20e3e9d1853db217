/*
 * Binds one coupon row of the cart's coupon selector. bind first copies an e-coupon, gift coupon
 * or shipping coupon into one Row, so the same code can fill the texts, the tick box and the
 * detail link. It then either shows a fixed expiry date or registers with the shared
 * CountdownManager. While registered, onCountdownTick rewrites the expiry text once a second until
 * the coupon has expired. bind unregisters the holder before each rebind, because a recycled row
 * may still be counting down for an earlier coupon.
 */
package coupon.selector.viewholder

import com.torlanix.R
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.datetime.DateUtils
import app.resources.StringIds
import app.shoppingcart.coupon.CouponItem
import coupon.selector.RalreNiaAdapter
import countdown.CountdownListener
import countdown.CountdownManager
import java.lang.ref.WeakReference

/**
 * An e-coupon (kind 0), gift coupon (1) or shipping coupon (2) in the cart's coupon selector: tick
 * it to use it, or open its detail. A coupon ending within a day counts down.
 */
class CouponViewHolder(
    itemView: View,
    private val listener: RalreNiaAdapter.Listener,
    private val countdownManager: CountdownManager,
    private val kind: Int,
) : BaseViewHolder(itemView), CountdownListener {

    /**
     * Each view is looked up once per holder; the !! throws at construction if the inflated layout
     * lacks the id.
     */
    private val checkBox: CheckBox = itemView.findViewById(R.id.coupon_selector_item_checkbox)!!
    private val titleText: TextView = itemView.findViewById(R.id.coupon_selector_item_title_text)!!
    private val tagText: TextView = itemView.findViewById(R.id.coupon_selector_item_tag_text)!!
    private val displayText: TextView = itemView.findViewById(R.id.coupon_selector_item_display_text)!!
    private val ruleText: TextView = itemView.findViewById(R.id.coupon_selector_item_rule_text)!!
    private val expireText: TextView = itemView.findViewById(R.id.coupon_selector_item_expire_text)!!
    private val unusableText: TextView = itemView.findViewById(R.id.coupon_selector_item_unusable_alarm)!!
    private val detailText: TextView = itemView.findViewById(R.id.coupon_selector_item_check_detail_text)!!

    /**
     * The same WeakReference object is used for every register and unregister. WeakReference does
     * not override equals, so the manager's set finds an entry only by this exact object; a fresh
     * reference would never be removed.
     */
    private val selfRef = WeakReference<CountdownListener>(this)
    /**
     * The expiry of the coupon bound last; onCountdownTick reads it. A value of 0 or less means no
     * expiry text is shown.
     */
    private var expireTime = 0L

    override fun bind(item: CouponItem) {
        // Any other item kind returns here, before any view is touched.
        val row = when (item) {
            is CouponItem.CyteRo -> Row(item.id, item.slaveId, item.title, item.tag, item.displayText, item.rule, item.expireTime, item.unusableText, item.isSelected)
            is CouponItem.GiftCoupon -> Row(item.id, item.slaveId, item.title, item.tag, item.displayText, item.rule, item.expireTime, item.unusableText, item.isSelected)
            is CouponItem.ShippingCoupon -> Row(item.id, item.slaveId, item.title, item.tag, item.displayText, item.rule, item.expireTime, item.unusableText, item.isSelected)
            else -> return
        }
        titleText.text = row.title
        tagText.text = row.tag
        displayText.text = row.displayText
        ruleText.text = row.rule
        unusableText.text = row.unusableText
        // An empty unusable reason hides the warning line.
        unusableText.visibility = if (row.unusableText.isEmpty()) View.GONE else View.VISIBLE

        // A coupon that cannot be used cannot be ticked.
        checkBox.setOnCheckedChangeListener(null)
        // This is set while no change listener is attached, so restoring a recycled row's state
        // does not report a selection.
        checkBox.isChecked = row.isSelected
        checkBox.isEnabled = row.unusableText.isEmpty()
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) listener.onCouponSelected(row.id, row.slaveId) else listener.onCouponDeselected(row.id, row.slaveId)
        }
        detailText.setOnClickListener { listener.onCouponDetailClicked(row.id, row.slaveId) }

        // This stops any countdown left running for the coupon this holder showed before.
        countdownManager.unregister(selfRef)
        expireTime = row.expireTime
        if (expireTime > 0 && DateUtils.isBeforeDaysFromNow(expireTime, 1)) {
            // The first tick is drawn now, so the text is right before the manager's first tick
            // one second later.
            onCountdownTick(System.currentTimeMillis())
            countdownManager.register(selfRef)
        } else {
            expireText.text = if (expireTime > 0) {
                itemView.context.getString(
                    StringIds.shoppingcart_coupon_selector_expire_time,
                    DateUtils.formatDate(expireTime, itemView.context.getString(StringIds.date_format_yyyy_mm_dd))
                )
            } else {
                ""
            }
        }
    }

    override fun onCountdownTick(now: Long) {
        // The remaining whole seconds, never negative. For example, 3725 seconds formats as 01 :
        // 02 : 05.
        val left = if (expireTime > now) (expireTime - now) / 1000 else 0L
        expireText.text = itemView.context.getString(
            StringIds.shoppingcart_coupon_selector_expire_time_countdown,
            String.format("%02d : %02d : %02d", left / 3600, left / 60 % 60, left % 60)
        )
        // An expired coupon keeps showing 00 : 00 : 00 and stops receiving ticks.
        if (expireTime <= now) {
            countdownManager.unregister(selfRef)
        }
    }

    /**
     * The fields that all three coupon kinds share, copied out of whichever item was bound.
     */
    private class Row(
        val id: Long,
        val slaveId: Long,
        val title: String,
        val tag: String,
        val displayText: String,
        val rule: String,
        val expireTime: Long,
        val unusableText: String,
        val isSelected: Boolean,
    )
}
