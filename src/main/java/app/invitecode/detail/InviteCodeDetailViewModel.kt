/*
 * Holds invite code detail state. fetchDetailCoroutine fills the writable LiveData, which
 * observers see read-only as detail.
 */
package app.invitecode.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InviteCodeDetailViewModel: ViewModel() {

    internal val repository = InviteCodeDetailRepository()
    internal val mutableDetail = MutableLiveData<InviteCodeDetailDataWrapper>()
    val detail: LiveData<InviteCodeDetailDataWrapper> = mutableDetail
}
