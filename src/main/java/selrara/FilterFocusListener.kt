/*
 * Copies focus changes of either price field into PriceRangeViewHolder.focusChanging.
 * FilterScrollListener reads this flag to skip one keyboard hide.
 */
package selrara

import android.view.View

class FilterFocusListener(
    private val owner: PriceRangeViewHolder,
    private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            PriceRangeViewHolder.FOCUS_LOWER -> {
                owner.focusChanging = hasFocus
            }
            PriceRangeViewHolder.FOCUS_UPPER -> {
                owner.focusChanging = hasFocus
            }
        }
    }
}
