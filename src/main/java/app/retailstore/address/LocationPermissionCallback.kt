/*
 * Handles the outcome of a location permission request for RetailStoreAddressSelectFragment. A
 * denial shows an indefinite snackbar whose OK action is RetailStoreAddressClickListener with code
 * 4. Both onResult and onAllGranted end in the fragment's onLocationPermissionHandled.
 */
package app.retailstore.address

import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.permission.PermissionDenial
import app.resources.StringIds
import app.res2.UiUtils

class LocationPermissionCallback(
    private val fragment: RetailStoreAddressSelectFragment,
) : RxPermissionChecker.PermissionListener {

    override fun onDenied() {
        // the snackbar is shown only once
        if (this.fragment.shouldShowLocationSnackbar) {
            // The flag is cleared before the snackbar is built, so later denials show no second
            // snackbar while the flag stays false.
            this.fragment.shouldShowLocationSnackbar = false
            val snackbar: Snackbar =
                Snackbar.make(this.fragment.rootView,
                    StringIds.location_permission_snackbar_allow_position_info,
                    Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(fragment.getString(StringIds.ok),
                RetailStoreAddressClickListener(fragment, 4))
            UiUtils.applySnackbarColors(snackbar)
            snackbar.show()
            // A LENGTH_INDEFINITE snackbar does not hide on its own. Storing it on the fragment
            // gives the fragment a handle to it.
            this.fragment.snackbar = snackbar
        }
    }

    override fun onRationale(requestAgainInvokable: () -> Unit) {
        // A rationale request asks again at once, without showing any explanation first.
        requestAgainInvokable()
    }

    override fun onRequestAgain(requestAgainInvokable: () -> Unit) {
    }

    override fun onResult(permission: PermissionDenial) {
        this.fragment.onLocationPermissionHandled()
    }

    override fun onAllGranted() {
        this.fragment.onLocationPermissionHandled()
    }

}
