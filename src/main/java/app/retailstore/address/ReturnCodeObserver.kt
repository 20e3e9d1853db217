/*
 * Acts on the return code of a retail-store location lookup. The success codes report a successful
 * selection, record the current full address in the logged-in user's delivery history and ask a
 * SelectRetailStoreActivity host to finish. Error09, SEP02Failure and CustomerIdError report a
 * location failure. A null wrapper or any other code does nothing.
 */
package app.retailstore.address

import androidx.lifecycle.Observer
import com.torlanix.data.model.px.AvailableLocationReturnCode
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.helpers.AuthHelper
import app.location.wrapper.AvailableRetailStoreLocationWrapper

class ReturnCodeObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<AvailableRetailStoreLocationWrapper?> {

    override fun onChanged(wrapper: AvailableRetailStoreLocationWrapper?) {
        when (wrapper?.returnCode) {
            AvailableLocationReturnCode.Success, AvailableLocationReturnCode.SuccessWithResult -> {
                fragment.onSelectSuccess()
                fragment.viewModel
                    .let {
                        if (AuthHelper.isLogin()) {
                            // History holds at most five addresses, newest first, and an address
                            // already present is not added again. For example, with five saved
                            // addresses and a new one, the last is dropped and the new one goes to
                            // index 0.
                            val addressArray = ArrayList(it.prefs.getDeliveryHistoryAddresses())
                            val currentAddress = it.prefs.fullAddress2
                            if (!addressArray.contains(currentAddress)) {
                                val maxSavedCount = 5
                                if (addressArray.size >= maxSavedCount) {
                                    addressArray.removeAt(addressArray.lastIndex)
                                }
                                addressArray.add(0, currentAddress)
                                it.prefs.setDeliveryHistoryAddresses(addressArray)
                            }
                        }
                    }
                (fragment.context as? SelectRetailStoreActivity)?.handleFinishAction()
            }

            AvailableLocationReturnCode.Error09 -> {
                fragment.onLocationFailure()
            }

            AvailableLocationReturnCode.SEP02Failure, AvailableLocationReturnCode.CustomerIdError -> {
                fragment.onLocationFailure()
            }
            else -> {}
        }
    }
}
