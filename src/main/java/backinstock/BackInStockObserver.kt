/*
 * Reacts to two LiveData values of BackInStockFragment's view model, chosen by observerKind. Kind
 * 0 handles an operation's result status, and any other value logs the removal of a selected item.
 * After handling a value, it sets that LiveData back to null, so the null delivery that follows is
 * ignored.
 */
package backinstock

import analytics.AnalyticsTracker
import androidx.lifecycle.Observer
import app.resources.StringIds
import app.theme.ViewUtils
import com.torlanix.trace.backinstock.BackInStockFragment
import com.torlanix.trace.backinstock.BackInStockStatus

class BackInStockObserver(private val fragment: BackInStockFragment, private val observerKind: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (observerKind) {
            0 -> {
                val status = it as BackInStockStatus?
                if (status != null) {
                    if (fragment.context != null) {
                        var message: Int = StringIds.retry_message
                        // Only SUCCESS shows the removal message; every other status shows the
                        // retry message.
                        when (status) {
                            BackInStockStatus.SUCCESS -> message = StringIds.back_in_stock_management_page_remove_success
                            else -> {}
                        }
                        ViewUtils.run { fragment.context!!.showToast(message) }
                    }

                    // The status is cleared even when no toast could be shown because the fragment
                    // had no context.
                    fragment.viewModel.status.value = null
                }
                // This runs for every change, null included, so the progress indicator is hidden
                // again after the reset above.
                fragment.setProgressVisible(false)
            }
            else -> {
                val removeInfo = it as BackInStockInfo?
                if (removeInfo != null) {
                    // Without a context, both string arguments are passed as null. The salePageId
                    // is sent as text.
                    AnalyticsTracker.getInstance2().logSelectContent(
                            if (fragment.context != null)
                                fragment.context!!.getString(StringIds.fa_back_in_stock_remove_content_type)
                            else
                                null
                            ,
                            removeInfo.salePageId.toString()
                            ,
                            null
                            ,
                            if (fragment.context != null)
                                fragment.context!!.getString(StringIds.fa_back_in_stock_view_type)
                            else
                                null
                            ,
                            null
                            ,
                            null
                    )
                    fragment.viewModel.selectedItem.value = null
                }
            }

        }
    }

}
