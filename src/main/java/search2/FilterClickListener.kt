/*
 * Turns a tap on a search result control into an action chosen by clickType: 0 opens the tag
 * filter sheet, 1 opens the order sheet wired to the fragment's listener and current order, and
 * any other value starts a new search for the tapped text.
 */
package search2

import android.view.View
import android.widget.TextView
import app.util2.Navigator
import com.torlanix.search.result.SearchResultFragment
import com.torlanix.search.result.filter.SearchFilterBottomSheetDialogFragment
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment

class FilterClickListener(
    private val fragment: SearchResultFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                SearchFilterBottomSheetDialogFragment()
                    .show(fragment.childFragmentManager, "TagFilter")
            }
            1 -> {
                val dialog =
                    OrderBottomSheetDialogFragment(
                        1,
                        false
                    )
                dialog.setListener(fragment.insetsListener)
                dialog.show(fragment.childFragmentManager, "TagOrder")
                // Falls back to an empty string when the fragment has no order type, so the dialog
                // always gets a non-null value.
                dialog.setOrderType(fragment.orderType?.getOrderType() ?: "")
            }
            else -> {
                //以點擊的文字重新搜尋
                val keyword: String = (v as TextView).text.toString()
                // Only the keyword comes from the tap; both trailing arguments are passed as null.
                Navigator.openSearchResult(fragment.context, keyword, null, null)
            }
        }
    }
}
