/*
 * One Observer class whose caseId selects which PxTelreMexFragment stream it serves: product
 * items, the paged sale-page list, or the empty-state flag. By default it handles the progress-bar
 * flag. Each branch casts the value to a fixed type, so an instance must be registered only on its
 * matching stream.
 */
package app.salepage.list2

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.salepage2.PageItem
import app.res2.DrawableIds
import app.resources.StringIds
import app.config.AppConfig
import app.prefs.RetailStorePrefs
import product.sale.ServiceType
import app.galdatec.GaldaTecTypeStore
import com.torlanix.px.telremex.PxTelreMexFragment

class TelreMexObserver(
    private val fragment: PxTelreMexFragment,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val items = value as List<PxTelreMexItem>
                fragment.productData.items = items
                fragment.productData.notifyDataSetChanged()
            }
            1 -> {
                val pagedList = value as PagedList<PageItem>
                // Resets the stored scroll position and the decoration state before submitting, so
                // they do not carry over from the previous list.
                fragment.scrollPosition = 0
                fragment.itemDecoration.isReset = true
                fragment.itemDecoration.offset = 0
                fragment.adapter.submitList(pagedList)
            }
            2 -> {
                val isShowEmptyView = value as Boolean
                if (isShowEmptyView) {
                    fragment.emptyView.visibility = View.VISIBLE
                    fragment.emptyView.run {
                        setEmptyImage(DrawableIds.bg_null_category)
                        // The not-supported title is used only when three things hold: a retail
                        // store is configured, the current type is RetailStore, and
                        // isLocationStoreEnable2 is false. Every other combination gets the
                        // generic empty title.
                        setTitle(
                            if (AppConfig.hasRetailStore()) {
                                if (GaldaTecTypeStore.getCurrentType() == ServiceType.RetailStore &&
                                    !RetailStorePrefs.getInstance(fragment.binding.root.context)
                                        .isLocationStoreEnable2) {
                                    StringIds.empty_salepage_retail_store_not_support_title
                                } else {
                                    StringIds.empty_salepage_title
                                }
                            } else {
                                StringIds.empty_salepage_title
                            }
                        )
                    }
                } else {
                    fragment.emptyView.visibility = View.GONE
                }
            }
            else -> {
                // Any caseId other than 0 to 2 lands here and is read as the progress-bar flag.
                val shouldShowProgressBar = value as Boolean
                if (shouldShowProgressBar) {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

}
