/*
 * Holds the invite screen's state. Each field is a MutableLiveData that the fetch coroutine
 * writes, paired with a read-only LiveData view of the same object for observers. It also builds
 * the shareable invitation link from the site key.
 */
package app.invitecode.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.AppConfig

class InviteCodeViewModel : ViewModel() {
    val dataSource = StabilityHolder()

    val errorData = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = errorData

    val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    val promoCodeData = MutableLiveData<String>()
    val promoCode: LiveData<String> = promoCodeData

    val inviteInfoData = MutableLiveData<InviteInfoDataWrapper>()
    val inviteInfo: LiveData<InviteInfoDataWrapper> = inviteInfoData

    val activeData = MutableLiveData<Boolean>()
    val active: LiveData<Boolean> = activeData

    /**
     * Builds the link from the configured site key, a fixed path and five query pairs in a fixed
     * order. Each key and value is inserted as given.
     */
    internal fun buildShareUrl(promoCode: String, promotionEngineId: Long): String {
        val siteKey = AppConfig.siteKey
        val engineId = promotionEngineId.toString()
        val origin = "https://$siteKey"
        val path = "/V2/MyAccount/SharedInvitation"
        val queries = listOf(
            "invitePromoCode" to promoCode,
            "promotionEngineId" to engineId,
            "utm_source" to "MGM",
            "utm_medium" to "Share",
            "utm_campaign" to "SharedInvitation"
        )
        // For example, code AB12 and engine id 7 give
        // invitePromoCode=AB12&promotionEngineId=7&utm_source=MGM&utm_medium=Share&utm_campaign=SharedInvitation.
        val queryText = queries.joinToString(separator = "&") { (key, value) -> "$key=$value" }
        return "$origin$path?$queryText"
    }
}
