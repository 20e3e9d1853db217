package ixrorix

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.torlanix.ixrorix.IxroRixListFragment
import com.torlanix.ixrorix.order.DropdownLayout
import com.torlanix.ixrorix.ui.IxroRixFilterLayout
import sharing.ShareDialogData
import talrebex.IxroRixFilter
import talrebex.IxroRixFilterGroup

/**
 * One observer class serves the board list's five streams; [type] picks how the value is read:
 * 0 whether a page is being fetched, 1 whether nothing loads, 2 the filter groups, 3 the list and
 * 4 the short link to share.
 */
class IxroRixObserver(
    private val fragment: IxroRixListFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        fragment.apply {
            when (type) {
                // The pull-to-refresh spinner stops once the fetch it started has ended.
                0 -> if (value == false) stopRefreshing()
                1 -> progressBar.visibility = if (value == true) View.GONE else View.VISIBLE
                2 -> (value as IxroRixFilterGroup?)?.let { group ->
                    bindFilter(categoryDropdown, categoryButton, group.category, group.categoryDefaultValue, categoryFilterListener)
                    bindFilter(brandDropdown, brandButton, group.brand, group.brandDefaultValue, brandFilterListener)
                    bindFilter(heightDropdown, heightButton, group.height, group.heightDefaultValue, heightFilterListener)
                }
                3 -> (value as IxroRixState?)?.let { state ->
                    // A copy is submitted, since a next page is appended to the state's list in place.
                    adapter.submitList(state.list.toList())
                    emptyView.visibility = if (state.list.isEmpty()) View.VISIBLE else View.GONE
                }
                else -> (value as String?)?.let { link ->
                    val builder = ShareDialogData.Builder()
                    builder.content = shareable.getShareContent()
                    builder.link = link
                    builder.build().show(activity)
                }
            }
        }
    }

    /**
     * Fills a filter drop-down with its options, checks the default one and shows it on the tab
     * button, which opens and closes the drop-down.
     */
    private fun bindFilter(
        dropdown: DropdownLayout,
        button: Button,
        filters: List<IxroRixFilter>,
        defaultValue: String,
        listener: IxroRixFilterListener
    ) {
        (dropdown.content as? IxroRixFilterLayout)?.apply {
            setView(filters)
            filterListener = listener
            setDefaultCheck(defaultValue)
        }
        button.text = defaultValue
        button.setOnClickListener { dropdown.animateToggle(null) }
    }
}
