/*
 * Holds the privacy dialog's state as two event streams and starts the fetch that fills them;
 * nothing is posted until getPrivacyPolicy is called.
 */
package evlalin.view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.observers.MutableLiveEvent

@StabilityInferred(parameters = 0)
class LineBindingPrivacyViewModel(val repo: LineBindingPrivacyRepo) : ViewModel() {
    /**
     * Created on first access, so the dialog's observers and the fetch share the same instance.
     */
    val htmlData by lazy { MutableLiveEvent<String>() }
    val loadingData by lazy { MutableLiveEvent<Boolean>() }

    /**
     * Loads the privacy policy HTML into htmlData, with loadingData on while it runs.
     */
    fun getPrivacyPolicy() {
        viewModelScope.launch {
            // Passing true makes failures go to the error handler. The fetch posts loading true,
            // then the HTML, then loading false.
            PrivacyPolicyFetchCoroutine(true, this@LineBindingPrivacyViewModel).invokeSuspend(this)
        }
    }
}
