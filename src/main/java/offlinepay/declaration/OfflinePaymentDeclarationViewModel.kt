/*
 * Holds the declaration rows and a loading flag as LiveData, exposing read-only views next to the
 * mutable ones that FetchPaymentDeclarationJob posts into. fetchDeclarations hands the network
 * call to that job, which calls back into mapPaymentInfoToItems to turn the response into rows.
 */
package offlinepay.declaration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torlanix.data.model.shoppingcart.PaymentInfo
import com.torlanix.data.model.shoppingcart.PaymentInfoType

class OfflinePaymentDeclarationViewModel(val repo: OfflinePaymentDeclarationRepo) : ViewModel() {
    val mutableItems: MutableLiveData<List<DeclarationItem>> = MutableLiveData()
    /**
     * Starts false, and the fetch job posts false when it finishes.
     */
    val mutableEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val items: LiveData<List<DeclarationItem>> = mutableItems
    val enabled: LiveData<Boolean> = mutableEnabled

    /**
     * Loads the declaration rows; a failure is reported only when [showErrors] is set.
     */
    suspend fun fetchDeclarations(showErrors: Boolean) {
        FetchPaymentDeclarationJob(showErrors, this).fetch()
    }

    /**
     * The result always begins with a HintItem, so an empty list gives one row; for example,
     * entries typed Text, Image and an unknown type give Hint, InfoItem(true) and ImageItem(true),
     * and the unknown entry is dropped.
     */
    fun mapPaymentInfoToItems(info: List<PaymentInfo>): List<DeclarationItem> {
        return ArrayList<DeclarationItem>().apply {
            add(DeclarationItem.HintItem())
            info.forEachIndexed { index, paymentInfo ->
                val isNotLast = index != info.lastIndex
                when (PaymentInfoType.from(paymentInfo.type)) {
                    PaymentInfoType.Text -> add(DeclarationItem.InfoItem(paymentInfo.title, paymentInfo.value, isNotLast))
                    // Note entries map to the same InfoItem as Text entries.
                    PaymentInfoType.Note -> add(
                        DeclarationItem.InfoItem(
                            paymentInfo.title,
                            paymentInfo.value,
                            isNotLast
                        )
                    )
                    PaymentInfoType.Image -> add(
                        DeclarationItem.ImageItem(
                            paymentInfo.title,
                            "https://" + paymentInfo.value,
                            isNotLast
                        )
                    )
                    else -> { /* Skip unkown*/ }
                }
            }
        }
    }
}
