package com.torlanix.o2oshop.dotNet

import android.content.DialogInterface
import api.client.WebApiClient
import app.dialog3.AlertDialogUtils
import app.resources.StringIds
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch

class O2OStoreDetailFragment {

class RetryClickListener(private val fragment: O2OStoreDetailFragment) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                 // Retry reloads using the fragment's current shopDetailId, not the id the failed
                 // request used.
                 fragment.getDataFromRemote(fragment.shopDetailId)
            }
        }

        private fun launchDetailLoad(lifecycleScope: kotlinx.coroutines.CoroutineScope, showError: Boolean, locationId: Int) {
            lifecycleScope.launch {
                try {
                    val response = WebApiClient.webApiService.getLocationDetail(locationId)
                    // A non-successful HTTP response falls through silently: no data is shown and
                    // no dialog appears.
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A successful response with no body or a null datum is routed into the
                        // catch below, so the user gets the same retry dialog as for a network
                        // failure.
                        if (body?.datum == null) {
                            throw RuntimeException("no data from /webapi/LocationV2/GetLocationDetail api")
                        }
                        // The body is read again here; datum was already checked non-null above.
                        locationData = response.body()?.datum
                        showLocationDetail()
                    }
                } catch (e: Throwable) {
                    // showError only gates the error handler; the retry dialog is shown on every
                    // failure regardless.
                    if (showError) {
                        ErrorHandler.handleError(e)
                    }
                    // Passing false makes the dialog non-cancellable here, so the user must pick
                    // retry or back.
                    AlertDialogUtils.showYesNoDialog(
                        requireContext(),
                        getString(StringIds.o2olocation_detail_api_error),
                        false,
                        getString(StringIds.o2olocation_detail_dialog_refresh),
                        RetryClickListener(this@O2OStoreDetailFragment),
                        getString(StringIds.o2olocation_detail_dialog_back),
                        BackClickListener(this@O2OStoreDetailFragment)
                    )
                }
            }
        }

        /**
         * Same steps as launchDetailLoad; a change to one should be mirrored in the other.
         */
        private fun launchDetailReload(lifecycleScope: kotlinx.coroutines.CoroutineScope, showError: Boolean, locationId: Int) {
            lifecycleScope.launch {
                try {
                    val response = WebApiClient.webApiService.getLocationDetail(locationId)
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body?.datum == null) {
                            throw RuntimeException("no data from /webapi/LocationV2/GetLocationDetail api")
                        }
                        locationData = response.body()?.datum
                        showLocationDetail()
                    }
                } catch (e: Throwable) {
                    if (showError) {
                        ErrorHandler.handleError(e)
                    }
                    AlertDialogUtils.showYesNoDialog(
                        requireContext(),
                        getString(StringIds.o2olocation_detail_api_error),
                        false,
                        getString(StringIds.o2olocation_detail_dialog_refresh),
                        RetryClickListener(this@O2OStoreDetailFragment),
                        getString(StringIds.o2olocation_detail_dialog_back),
                        BackClickListener(this@O2OStoreDetailFragment)
                    )
                }
            }
        }

}
