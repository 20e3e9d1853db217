/*
 * Binds the price-range row: a hint built from the item's price bounds, currency titles, and two
 * edit fields whose text is written back into the bound PriceRangeItem. bind points both watchers
 * at the new item and disables them while restoring the stored inputs, so only typing updates
 * lowerInput and upperInput. The focus listeners and a FilterScrollListener share focusChanging,
 * so scrolling hides the soft keyboard except on the first scroll after a field gains focus.
 * Detaching the row also hides the keyboard.
 */
package selrara

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.download.findViewInView as lazyFindViewInView
import filteritems.ProductFilterItem
import pricing.PriceFormatHelper
import app.resources.StringIds
import app.resources.ViewIds

class PriceRangeViewHolder(itemView: View) : FilterViewHolder(itemView) {

    val rangeHint by lazyFindViewInView<TextView>(itemView, ViewIds.product_filter_price_range_hint)
    val lowerBoundTitle by lazyFindViewInView<TextView>(itemView, ViewIds.product_filter_lower_bound_title)
    val upperBoundTitle by lazyFindViewInView<TextView>(itemView, ViewIds.product_filter_upper_bound_title)
    private val lowerBoundEdit  by lazyFindViewInView<EditText>(itemView, ViewIds.product_filter_lower_bound_edit_text)
    private val upperBoundEdit by lazyFindViewInView<EditText>(itemView, ViewIds.product_filter_upper_bound_edit_text)
    val priceRangeDivider by lazyFindViewInView<View>(itemView, ViewIds.product_filter_price_range_divider)

    /**
     * Set by FilterFocusListener to the latest focus state and cleared by the next scroll, which
     * then skips hiding the keyboard once.
     */
    var focusChanging = false

    /**
     * The holder keeps one watcher pair for its whole lifetime; bind only changes which item they
     * write to.
     */
    val lowerWatcher = LowerPriceWatcher()
    val upperWatcher = UpperPriceWatcher()

    init {
        itemView?.apply {
            // Scroll listener is registered on the tree observer while the row is attached and is
            // removed when it leaves the window.
            val scrollListener = FilterScrollListener(this@PriceRangeViewHolder, this@apply)
            addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View?) {
                    this@apply.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
                    // Closes the keyboard when the row leaves the window, so it does not stay open
                    // for a field that has gone off screen.
                    itemView?.let {
                        this@PriceRangeViewHolder.hideKeyboard(this@apply)
                    }
                }

                override fun onViewAttachedToWindow(v: View?) {
                    this@apply.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
                }
            })
        }

        lowerBoundEdit.addTextChangedListener(lowerWatcher)
        lowerBoundEdit.onFocusChangeListener =
            FilterFocusListener(this@PriceRangeViewHolder, FOCUS_LOWER)
        upperBoundEdit.addTextChangedListener(upperWatcher)
        upperBoundEdit.onFocusChangeListener =
            FilterFocusListener(this@PriceRangeViewHolder, FOCUS_UPPER)
    }

    override fun bind(wrapper: ProductFilterItem) {
        if (wrapper !is ProductFilterItem.PriceRangeItem) return
        if (wrapper.hideDivider) {
            priceRangeDivider.visibility = View.INVISIBLE
        } else {
            priceRangeDivider.visibility = View.VISIBLE
        }
        lowerWatcher.apply {
            item = wrapper
        }
        upperWatcher.apply {
            item = wrapper
        }
        // Disabled so the setText calls below are not stored as user input. The items are assigned
        // first, so the watchers edit the current item once re-enabled.
        lowerWatcher.isEnabled = false
        upperWatcher.isEnabled = false
        // Joins three string resources. The middle one is filled with the currency symbol plus the
        // formatted lower price, and with the formatted upper price without a symbol.
        rangeHint.text = itemView.context.run {
            getString(StringIds.search_price_range_1) +
                getString(StringIds.search_price_range_2,
                    PriceFormatHelper.getCurrencySymbol() + PriceFormatHelper.createFormatter(wrapper.lowerPrice),
                    PriceFormatHelper.createFormatter(wrapper.upperPrice).toString()) +
                getString(StringIds.search_price_range_3)
        }
        lowerBoundTitle.setText(PriceFormatHelper.getCurrencySymbol())
        upperBoundTitle.setText(PriceFormatHelper.getCurrencySymbol())
        lowerBoundEdit.setText(wrapper.lowerInput)
        upperBoundEdit.setText(wrapper.upperInput)
        lowerWatcher.isEnabled = true
        upperWatcher.isEnabled = true
    }

    /**
     * Does nothing if the view, its context or the input method service is missing.
     */
    fun hideKeyboard(view: View?) {
        (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    companion object {
        /**
         * Differs from ExpandableTagViewHolder.SCROLL, which is 1. FOCUS_LOWER and FOCUS_UPPER
         * select the FilterFocusListener branch.
         */
        const val SCROLL = 0
        const val FOCUS_LOWER = 0
        const val FOCUS_UPPER = 1
    }

    class LowerPriceWatcher: TextWatcher {

        var item: ProductFilterItem.PriceRangeItem? = null
        var isEnabled: Boolean = true

        override fun afterTextChanged(s: Editable) {
            // While enabled, stores the field's full text on the bound item; with no item bound,
            // the edit is dropped.
            if (isEnabled) item?.lowerInput = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    }

    class UpperPriceWatcher: TextWatcher {

        var item: ProductFilterItem.PriceRangeItem? = null
        var isEnabled: Boolean = true

        override fun afterTextChanged(s: Editable) {
            // Same as the lower watcher, but writes upperInput.
            if (isEnabled) item?.upperInput = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    }
}
