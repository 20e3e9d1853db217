package promotion.holder

import android.view.View

/**
 * Accepts any item since empty rows show only their layout.
 */
class EmptyViewHolder(view: View) : BaseViewHolder<Any>(view) {

    override fun bind(wrapper: Any, position: Int) {
        // Empty rows have nothing to bind.
    }
}
