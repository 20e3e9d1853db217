/*
 * Requests the permissions named in each non-null array through the fragment's permission checker,
 * using a LocationPermissionCallback bound to the fragment; null values are ignored.
 */
package app.retailstore.address

import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class PermissionResultObserver(
    private val fragment: RetailStoreAddressSelectFragment
) : Observer<Array<String>?> {

    override fun onChanged(permission: Array<String>?) {
        permission?.let {
            fragment.permissionChecker.requestPermissions(
                fragment.requireActivity(),
                LocationPermissionCallback(fragment),
                *it
            )
        }
    }
}
