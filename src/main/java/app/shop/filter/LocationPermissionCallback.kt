/*
 * Handles the outcomes of a location permission request for O2OLocationListFragment. A denial
 * opens the app settings, a rationale shows an indefinite snackbar whose OK action repeats the
 * request, and a result retries the location lookup. The snackbar is stored on the fragment, and
 * its shown callback records it in PageVisitTracker, which stops later rationales from showing it
 * again.
 */
package app.shop.filter

import app.click.DispatchingClickListener
import app.crm.SnackbarState
import app.resources.StringIds
import app.res2.UiUtils
import app.util2.Navigator
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment
import app.permission.PermissionDenial

class LocationPermissionCallback(private val fragment: O2OLocationListFragment) : RxPermissionChecker.PermissionListener {
    override fun onAllGranted() {
    }

    override fun onDenied() {
        // 999 is the request code handed to Navigator with the settings screen.
        Navigator.openAppSettings(fragment.requireActivity(), 999)
    }

    override fun onRationale(requestAgainInvokable: () -> Unit) {
        // The key is the inner callback's simple class name, the same key that onShown writes.
        if (!PageVisitTracker.getInstance().isPageShown(LocationPermissionSnackbarCallback::class.java.simpleName)) {
            fragment.run {
                (this.parentFragment?.view ?: this.view)?.let {
                    // The snackbar is anchored to the parent fragment's view when there is one,
                    // and to the fragment's own view otherwise.
                    snackbar = Snackbar.make(it, StringIds.location_permission_snackbar_allow_position_info,
                            Snackbar.LENGTH_INDEFINITE).setAction(getString(StringIds.ok),
                            DispatchingClickListener(fragment, requestAgainInvokable))
                            .addCallback(LocationPermissionSnackbarCallback(fragment))
                }
                snackbar?.let {
                    UiUtils.applySnackbarColors(it)
                }
                snackbar?.show()
            }
        }
    }

    override fun onRequestAgain(requestAgainInvokable: () -> Unit) {

    }

    override fun onResult(permission: PermissionDenial) {
        fragment.retryLocation()
    }

    class LocationPermissionSnackbarCallback(private val fragment: O2OLocationListFragment) : O2OLocationListFragment.SnackbarCallback() {

        /**
         * Marks the rationale snackbar as shown once it appears, then publishes its state to
         * snackbarSubject if that subject exists.
         */
        override fun onShown(snackbar: Snackbar) {
            PageVisitTracker.getInstance().alterShownPages(LocationPermissionSnackbarCallback
                    ::class.java.simpleName)
            fragment.snackbarSubject?.onNext(SnackbarState(snackbar, true))
        }
    }
}
