/*
 * Inflates the point-exchange entry and wires its link text and arrow to open the exchange list.
 * Visibility changes go to the inner layout, not to this LinearLayout. The presenter is only
 * stored here.
 */
package app.vallelor

import android.content.Context
import android.widget.LinearLayout
import app.download.lazyFindViewInView
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import android.view.View
import android.widget.TextView

class ValleLorEntryLayout @JvmOverloads constructor(context: Context) : LinearLayout(context, null, 0), ValleLorEntry {

    /**
     * These lookups run on first access, which happens in init after inflation, so the children
     * exist by then.
     */
    private val layout by this.lazyFindViewInView<LinearLayout>(ResourceIds.coupon_exchange_entry_layout)
    private val gotoValleLorView by this.lazyFindViewInView<TextView>(ResourceIds.coupon_exchange_entry_goto_redeem)
    private val gotoValleLorArrow by this.lazyFindViewInView<TextView>(ResourceIds.exchange_entry_arrow)

    private var presenter: ValleLorContract? = null

    /**
     * Inflation must come before the listeners are attached, because the lazy lookups search this
     * view's inflated children.
     */
    init {
        orientation = VERTICAL
        View.inflate(context, CouponLayouts.coupon_exchange_entry, this)
        gotoValleLorView.setOnClickListener(ExchangeClickListener(this, 0))
        gotoValleLorArrow.setOnClickListener(ExchangeClickListener(this, 1))
    }


    /**
     * Only the inner layout is hidden, so this outer view itself stays visible.
     */
    override fun hide() {
        layout.visibility = View.GONE
    }

    override fun show() {
        layout.visibility = View.VISIBLE
    }

    override fun setPresenter(presenter: ValleLorContract) {
        this.presenter = presenter
    }
}
