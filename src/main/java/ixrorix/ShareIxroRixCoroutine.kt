/*
 * Creates a short link from the given parameters and stores it in searchKeyword, keeping isLoading
 * true meanwhile; finally clears isLoading whether or not the call throws.
 */
package ixrorix

import androidx.lifecycle.viewModelScope
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.createShortLink
import kotlinx.coroutines.launch

internal fun IxroRixListViewModel.ShareIxroRixCoroutine(requestRequest: DynamicLinkParameters) = viewModelScope.launch {
    try {
        isLoading.value = true
        searchKeyword.value = createShortLink(requestRequest)
    } catch (ex: Exception) {
        // Failures are ignored; the loading state is reset below.
    } finally {
        isLoading.value = false
    }
}
