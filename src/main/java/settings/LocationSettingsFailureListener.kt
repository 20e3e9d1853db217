package settings

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

/**
 * The location settings do not allow a position yet: where the system can fix that, it asks the
 * member; the answer comes back to the fragment under request code 1001.
 */
class LocationSettingsFailureListener(
    private val fragment: RetailStoreAddressSelectFragment,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            fragment.startIntentSenderForResult(exception.resolution.intentSender, 1001, null, 0, 0, 0, null)
        }
    }
}
