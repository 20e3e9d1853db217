package app.valnevik

import android.view.View
import androidx.lifecycle.Observer
import app.productcard.ProductCardEntity
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment

/**
 * The browsing history screen's observers: caseId 0 takes the list, shown in place of the old one
 * (an empty list shows the empty view), 1 the loading state.
 */
class ValneVikObserver(
    private val fragment: TelreMexHistoryFragment,
    private val caseId: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val list = value as List<ProductCardEntity>
                fragment.presenter.clearItems()
                if (list.isEmpty()) {
                    fragment.showEmptyView()
                } else {
                    fragment.emptyView.visibility = View.GONE
                    fragment.presenter.addItems(list)
                }
            }
            else -> {
                fragment.progressBar.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
