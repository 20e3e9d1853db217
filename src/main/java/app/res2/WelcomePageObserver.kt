/*
 * Handles LiveData values for the welcome activity in one of two roles chosen by mode. Mode 0
 * records where the launch came from as an ad-tracking id, then posts the activity's pending
 * runnable on its handler. Any other mode turns a UiState into either the offline page or an error
 * message, depending on the state and the error type.
 */
package app.res2

import app.adtracking.AdTrackingHelper
import androidx.lifecycle.Observer
import com.torlanix.WelcomePageActivity
import com.torlanix.base.retrofit.DisplayCodeException
import app.download.NetworkErrorUi
import app.errorcode2.UiState

class WelcomePageObserver(private val activity: WelcomePageActivity, private val mode: Int): Observer<Any?> {
	override fun onChanged(t: Any?) {
		when (mode) {
			0 -> {
				// Mode 0 expects Unit values. Any other value makes this cast throw.
				val it = t as Unit
				val adTrackingHelper =
					AdTrackingHelper(activity)
				val intent = activity.intent
				val extras = intent?.extras
				// A push launch has fromwhere equal to "FromGcm". For example, a frcode of "abc"
				// saves "abc", while a missing or empty frcode saves "direct".
				if (extras != null && extras.containsKey("com.torlanix.welcomepageactivity.fromwhere") && extras.get(
						"com.torlanix.welcomepageactivity.fromwhere"
					) == "FromGcm"
				) {
					val trackingId =
						intent?.getStringExtra("com.torlanix.welcomepageactivity.frcode") ?: ""
					if (trackingId.isNotEmpty()) {
						adTrackingHelper.saveTrackingId(trackingId)
					} else {
						adTrackingHelper.saveTrackingId(
							"direct"
						)
					}
				} else {
					// For other launches, "ref" is saved only when the ref flag is true and the
					// third-party-pay flag is false. With no ref flag, nothing is saved.
					val fromRef = intent?.extras
						?.getBoolean("com.torlanix.welcomepageactivity.from.ref", false) ?: false
					if (fromRef) {
						if (intent?.extras?.getBoolean("com.torlanix.welcomepageactivity.from.thirdpartypay", false) ?: false) {
							// ignore ad tracking
						} else {
							adTrackingHelper.saveTrackingId(
								"ref"
							)
						}
					}
				}
				// The runnable is posted on every mode 0 path, including when no tracking id was
				// saved.
				activity.handler.post(activity.pendingRunnable)
			}
			else -> {
				val it = t as UiState
				val error = it.cause
				// An ErrorState opens the offline page, passing the error only when it is a
				// DisplayCodeException. Other states show an error message, using its display code
				// when there is one.
				if (it is UiState.ErrorState) {
					if (error is DisplayCodeException) {
						activity.showOfflinePage(error)
					} else {
						activity.showOfflinePage(null)
					}
				} else {
					if (error is DisplayCodeException) {
						NetworkErrorUi.showDisplayCodeError(activity, error.code)
					} else {
						NetworkErrorUi.showGenericError(activity)
					}
				}
			}
		}
	}
}
