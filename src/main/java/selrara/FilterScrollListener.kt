/*
 * Handles view-tree scroll changes for one filter row, and which constructor is called sets the
 * mode. For a price-range row, the first scroll after a field gains focus only clears
 * focusChanging, and later scrolls hide the soft keyboard. For an expandable tag row, each scroll
 * copies the row's locally visible rectangle into the owner's visibleRect, which collapse compares
 * with collapsedHeight.
 */
package selrara

import android.view.View
import android.view.ViewTreeObserver

class FilterScrollListener : ViewTreeObserver.OnScrollChangedListener {

    private val owner: Any?
    private val itemView: View?
    private val mode: Int

    constructor(owner: PriceRangeViewHolder, itemView: View?) {
        mode = PriceRangeViewHolder.SCROLL
        this.owner = owner
        this.itemView = itemView
    }

    constructor(itemView: View?, owner: ExpandableTagViewHolder) {
        mode = ExpandableTagViewHolder.SCROLL
        this.itemView = itemView
        this.owner = owner
    }

    override fun onScrollChanged() {
        when (mode) {
            // price range
            PriceRangeViewHolder.SCROLL -> {
                itemView?.apply {
                    with(owner as PriceRangeViewHolder) {
                        if (focusChanging) {
                            focusChanging = false
                        } else {
                            owner.hideKeyboard(this@apply)
                        }
                    }
                }
            }
            // expandable tag
            ExpandableTagViewHolder.SCROLL -> {
                itemView?.apply {
                    (owner as ExpandableTagViewHolder).apply {
                        itemView.getLocalVisibleRect(owner.visibleRect)
                    }
                }
            }
        }

    }
}
