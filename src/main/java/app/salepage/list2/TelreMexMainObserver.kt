/*
 * One Observer class serves several LiveData streams of the main fragment, and caseId picks which
 * stream it handles and how the value is cast. The cases cover toasts, sort options, the
 * layout-toggle icon, refreshes, stepping to the next or previous category, and a category
 * fallback. The default case shows a share dialog. Each instance belongs only on the stream
 * matching its caseId, because every branch casts the value to a fixed type.
 */
package app.salepage.list2

import android.widget.Toast
import androidx.lifecycle.Observer
import app.resources.StringIds
import app.salepage2.OrderByDataWrapper
import sharing.ShareDialogData
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.ListLayoutMode

class TelreMexMainObserver(
    private val fragment: PxTelreMexMainFragment,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val showToast = value as ShowToastEvent

                fragment.context?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        showToast.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                fragment.orderByData = value as OrderByDataWrapper
            }
            2 -> {
                // The icon is the opposite of the current mode: Grid shows the list icon and
                // Linear shows the grid icon. A null or other mode falls back to the list icon.
                when (value as ListLayoutMode?) {
                    ListLayoutMode.Grid -> {
                        fragment.switchModeBtn.setText(StringIds.icon_listview)
                    }
                    ListLayoutMode.Linear -> {
                        fragment.switchModeBtn.setText(StringIds.icon_common_gridfull)
                    }
                    else -> {
                        fragment.switchModeBtn.setText(StringIds.icon_listview)
                    }
                }
            }
            3 -> {
                // The first change after the flag is set is skipped
                if (fragment.skipNextRefresh) {
                    fragment.skipNextRefresh = false
                } else {
                    fragment.refreshTelreMex()
                }
            }
            4 -> {
                // Does nothing when there is no next category; otherwise the view model, category
                // tab and sub-category tab all move to the new id.
                val nextCategoryId =
                    fragment.viewModel.getNextCategoryId() ?: return
                fragment.viewModel.changeCategory(nextCategoryId)
                fragment.updateCategoryTab(nextCategoryId)
                fragment.updateSubCategoryTab(nextCategoryId)
            }
            5 -> {
                val previousCategoryId =
                    fragment.viewModel.getPreviousCategoryId() ?: return
                fragment.viewModel.changeCategory(previousCategoryId)
                fragment.updateCategoryTab(previousCategoryId)
                fragment.updateSubCategoryTab(previousCategoryId)
            }
            6 -> {
                val categoryNoMatch =
                    value as CategoryNoMatch
                // Only the tab moves to the default category; the view model is left unchanged
                // here.
                fragment.updateCategoryTab(categoryNoMatch.defaultCategoryId)
            }
            else -> {
                val shareContent =
                    value as String
                // The progress dialog is closed before the share dialog opens, using the share
                // item as title and the received string as message.
                fragment.progressBarDialog.dismiss()
                val shareItem =
                    fragment.viewModel.getShareItem()
                fragment.viewModel.getReferSalePageId()
                val data =
                    ShareDialogData.Builder().apply {
                        title = shareItem
                        message = shareContent
                    }.build()
                data.show(fragment.binding.root.context)
            }
        }
    }
}
