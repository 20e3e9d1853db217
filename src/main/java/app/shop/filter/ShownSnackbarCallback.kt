/*
 * Once the snackbar appears, records this class's simple name through alterVisitedPages, then
 * pushes a shown SnackbarState to snackbarSubject if that subject exists.
 */
package app.shop.filter

import app.crm.SnackbarState
import com.google.android.material.snackbar.Snackbar
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment

class ShownSnackbarCallback(private val fragment: O2OLocationListFragment) : O2OLocationListFragment.SnackbarCallback() {

    override fun onShown(snackbar: Snackbar) {
        PageVisitTracker.getInstance().alterVisitedPages(ShownSnackbarCallback::class.java.simpleName)
        fragment.snackbarSubject?.onNext(SnackbarState(snackbar, true))
    }
}
