package app.valnevik

import android.view.View
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment

/**
 * The browsing history screen's buttons: mode 0 is the empty view's button, which closes the
 * screen; 1 clears the history.
 */
class ValneVikClickListener(
    private val fragment: TelreMexHistoryFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.activity?.finish()
            else -> {
                fragment.prefs.edit().remove("com.torlanix.browse.record").apply()
                fragment.presenter.clearItems()
                fragment.showEmptyView()
            }
        }
    }
}
