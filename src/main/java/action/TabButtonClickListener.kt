/*
 * Each tap builds a new sheet. The sort sheet starts from the list's current sortOrder. A pick
 * stores the new order on the list, relabels its order button, and has the presenter show loading
 * and reload.
 */
package action

import android.view.View
import app.action.OrderTypeListener
import app.order.OrderTypeHolder
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.TelreMexFragment
import com.torlanix.category.productfilter.SalePageBottomSheetDialogFragment
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment

/**
 * The category list's tab bar buttons: mode 0 opens the product filter sheet, any other mode the
 * sort order sheet. Both sheets are children of the list, which gets their results.
 */
class TabButtonClickListener(
    private val fragment: TelreMexFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (mode == 0) {
            SalePageBottomSheetDialogFragment().show(fragment.childFragmentManager, TAG_FILTER)
        } else {
            val sheet = OrderBottomSheetDialogFragment(0, fragment.orderTypeChecked)
            // When no order is stored yet, no order is set on the sheet here.
            fragment.sortOrder?.let { sheet.setOrderType(it.getOrderType()) }
            sheet.setListener(object : OrderTypeListener<OrderTypeHolder> {
                override fun onSortModeClick(uiModel: OrderTypeHolder) {
                    sheet.dismiss()
                    // The sheet is dismissed first, so a pick that is not a SalePageOrderType
                    // closes it and changes nothing.
                    val order = uiModel as? SalePageOrderType ?: return
                    fragment.sortOrder = order
                    fragment.orderByButton?.text = order.getOrderTypeString()
                    fragment.presenter?.let {
                        // The order reaches the presenter before the reload starts; without a
                        // presenter, only the stored order and the button label change.
                        it.selectedCategory = order
                        it.view.showLoading()
                        it.loadTelreMex()
                    }
                }
            })
            sheet.show(fragment.childFragmentManager, TAG_ORDER)
        }
    }

    companion object {
        private const val TAG_FILTER = "SalePageBottomSheetDialogFragment"
        private const val TAG_ORDER = "OrderBottomSheetDialogFragment"
    }
}
