package app.jalrirel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dynamiclinks.DynamicLinkParameters
import kotlinx.coroutines.launch

/**
 * Holds detail, share link and loading state for the staff board detail screen.
 */
class JalriRelViewModel(internal val repo: JalriRelRepo) : ViewModel() {

    val detailLiveData = MutableLiveData<JalriRelWrapper>()
    val shareLiveData = MutableLiveData<String>()
    var loadingLiveData = MutableLiveData(false)

    /**
     * Loads the work [workId]; with an empty [primaryId] its staff's primaryId is looked up first.
     */
    fun fetchJalriRel(workId: String, primaryId: String) = viewModelScope.launch {
        FetchJalriRelCoroutine(this@JalriRelViewModel, primaryId, workId).invokeSuspend()
    }

    /**
     * Makes the short link the work is shared with; it arrives in [shareLiveData].
     */
    fun createShareLink(request: DynamicLinkParameters) = viewModelScope.launch {
        ShareIxroRixJob(this@JalriRelViewModel, request).share()
    }
}
