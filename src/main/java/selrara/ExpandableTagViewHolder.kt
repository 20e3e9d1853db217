/*
 * Binds a tag group that can collapse to its first 10 chips or expand to all of them. bind stores
 * the item in state, which collapse, displayTags and the chip click callback read later. Chip
 * updates go through runWithTransition, which hands them to a layout-change listener found for the
 * row or else runs them at once. While the row is attached, a FilterScrollListener keeps
 * visibleRect current. collapse uses it to choose between an in-place change and a change followed
 * by scrolling back to the row.
 */
package selrara

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.recycler.ScrollToPosition
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.MaxHeightRecyclerView
import app.download.findViewInView as lazyFindViewInView
import productfilter.ProductFilterAdapter
import filteritems.ProductFilterItem
import shop.filtertag.FilterTagAdapter
import kotlin.math.min
import app.layout.LayoutChangeHelper
import creditcard.promotion.ViewClickHandler
import app.resources.StringIds
import app.resources.ViewIds

class ExpandableTagViewHolder(
    itemView: View,
    val listener: ProductFilterAdapter.TagClickListener
) : FilterViewHolder(itemView) {

    val title by lazyFindViewInView<TextView>(itemView, ViewIds.product_filter_tag_group_title)

    val chipGroupContainer by lazyFindViewInView<ChipGroup>(itemView, ViewIds.product_filter_tag_chip_group)
    val chipAdapter: FilterTagAdapter = FilterTagAdapter(chipGroupContainer)
    private val moreLayout by lazyFindViewInView<ConstraintLayout>(itemView, ViewIds.product_filter_tag_more_layout)
    val moreIcon by lazyFindViewInView<TextView>(itemView, ViewIds.product_filter_tag_group_more_icon)
    val moreText by lazyFindViewInView<TextView>(itemView, ViewIds.product_filter_tag_group_more_text)
    val divider by lazyFindViewInView<View>(itemView, ViewIds.product_filter_tag_group_divider)

    /**
     * Placeholder until the first bind. bind then replaces it with the wrapper itself, so writes
     * such as collapsedHeight land on the list's own item.
     */
    var state = ProductFilterItem.ExpandableTagItem("", "", listOf(), false)

    /**
     * Refreshed by FilterScrollListener on every view-tree scroll while attached.
     */
    var visibleRect = Rect()

    init {
        itemView?.apply {
            // Scroll listener is registered on the tree observer while the row is attached and is
            // removed when it leaves the window.
            val scrollListener = FilterScrollListener(itemView, this@ExpandableTagViewHolder)
            addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View?) {
                    this@apply.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
                }

                override fun onViewAttachedToWindow(v: View?) {
                    this@apply.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
                }
            })
        }
        // Set only once, but it reads state at click time, so it reports the currently bound
        // item's position and the inverse of the tag's current selection.
        chipAdapter.onTagClick = { tag ->
            listener.onTagClick(state.position, tag.tagId, tag.tagName, !tag.isSelected)
        }
    }

    override fun bind(wrapper: ProductFilterItem) {
        if (wrapper !is ProductFilterItem.ExpandableTagItem) return
        if (wrapper.hideDivider) {
            divider.visibility = View.INVISIBLE
        } else {
            divider.visibility = View.VISIBLE
        }
        state = wrapper
        title.setText(state.title)
        // more than 10 tags (or an explicit show-more) makes the group collapsible
        if (state.tags.count() > 10 || state.showMore) {
            moreLayout.visibility = View.VISIBLE
            if (state.expanded) {
                moreText.text = itemView.context.getString(StringIds.product_filter_show_less)
                // Row height minus the more control, taken from the current measurement. For
                // example, a 400 px row with a 48 px more layout stores 352.
                state.collapsedHeight = itemView.measuredHeight - moreLayout.measuredHeight
                runWithTransition(true) {
                    chipAdapter.submitTags(state.tags)
                    animateIcon(true, 180f)
                }
            } else {
                collapse(false)
            }
            moreLayout.setOnClickListener(ViewClickHandler(this@ExpandableTagViewHolder))
        } else {
            chipAdapter.submitTags(state.tags)
            moreLayout.visibility = View.GONE
        }
    }

    /**
     * Only when animating and a layout listener is found is the action dispatched through it. The
     * parent list is passed along only if it sits at its max height. Otherwise the action runs
     * immediately.
     */
    fun runWithTransition(animate: Boolean = true, action: () -> Unit) {
        LayoutChangeHelper.findLayoutListener(itemView)?.let { listener ->
            if (animate) {
                val recycler = findRecyclerParent(itemView)?.let {
                    if (it.measuredHeight == it.maxHeight) it else null
                }
                listener.dispatchLayoutChange(action, itemView as? ViewGroup, recycler)
                return
            }
        }
        action()
    }

    fun collapse(animate: Boolean) {
        moreText.text = itemView.context.getString(StringIds.product_filter_show_more)
        // If the row's visible top is still above the collapsed height, the collapse happens in
        // place. Otherwise the chips are cut and a scroll to this row's adapter position is handed
        // to the list's post.
        if (visibleRect.top < state.collapsedHeight) {
            runWithTransition(animate) {
                displayTags(animate)
            }
        } else {
            displayTags(animate)
            findRecyclerParent(itemView)?.let {
                ScrollToPosition(it, it.getChildAdapterPosition(itemView)).run(it::post)
            }
        }
    }

    private fun displayTags(animate: Boolean) {
        val tagCount = state.tags.count()
        // Keeps at most 10 tags: 12 tags give subList(0, 10), and 7 tags stay all 7.
        chipAdapter.submitTags(state.tags.subList(0, min(10, tagCount)))
        animateIcon(animate, 0f)
    }

    /**
     * Recursive walk up the parents, returning null once a non-View parent or no parent is
     * reached.
     */
    private fun findRecyclerParent(view: View): MaxHeightRecyclerView? {
        return when (val parent = view.parent) {
            is MaxHeightRecyclerView -> parent
            is View -> findRecyclerParent(parent)
            else -> null
        }
    }

    private fun animateIcon(animate: Boolean, target: Float) {
        // Rotates to 180 when expanded and 0 when collapsed. A duration of 0 ms jumps straight to
        // the target.
        moreIcon.animate().rotation(target).setDuration(if (animate) 250L else 0L).start()
    }

    companion object {
        const val SCROLL = 1
        const val defaultIndex = 0
    }
}
