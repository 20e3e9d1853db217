package app.jalrirel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds detail, share link and loading state for the staff board detail screen.
 */
class JalriRelViewModel(internal val repo: JalriRelRepo) : ViewModel() {

    val detailLiveData = MutableLiveData<JalriRelWrapper>()
    val shareLiveData = MutableLiveData<String>()
    var loadingLiveData = MutableLiveData(false)
}
