package app.navigation2

import androidx.lifecycle.viewModelScope
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import kotlinx.coroutines.launch

/**
 * Generates a short link for the given URL and publishes it.
 */
fun MultiLayerNavigationViewModel.createShortLink(url: String) {
    // Failures from createShortLink are not caught here.
    viewModelScope.launch {
        val params = DynamicLinkParameters(url)
        val shortLinkUrl = ShortLinkCreator.createShortLink(params)
        // The link is published on the main dispatcher after creation completes.
        shortLinkLiveData.value = shortLinkUrl
    }
}
