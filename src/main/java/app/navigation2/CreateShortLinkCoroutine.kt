package app.navigation2

import android.util.Log
import androidx.lifecycle.viewModelScope
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Generates a short link for the given URL and publishes it.
 */
fun MultiLayerNavigationViewModel.createShortLink(url: String) {
    // Failures from createShortLink are caught and logged here.
    viewModelScope.launch {
        try {
            val params = DynamicLinkParameters(url)
            val shortLinkUrl = ShortLinkCreator.createShortLink(params)
            // The link is published on the main dispatcher after creation completes.
            shortLinkLiveData.value = shortLinkUrl
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("createShortLink", "Short link creation failed", e)
        }
    }
}
