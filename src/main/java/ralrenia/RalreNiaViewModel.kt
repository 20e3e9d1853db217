/*
 * Drives a coupon selector: it sends promo codes through the repository, loads the coupon list and
 * tracks which coupons are ticked, reporting results through LiveData and one-shot events.
 * dispatch sends a code first; accepted referral codes then get a cart check in dispatchPromoCode,
 * and other codes go to handleDispatchResponse, which may reload the list. The handler classes in
 * this package post to the loading flag directly. setSelected only works on a list that
 * fetchRalreNiaData has already loaded.
 */
package ralrenia

import app.ralrenia.RalreNiaMessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.observers.MutableLiveEvent
import app.resources.CartHelper
import app.resources.StringIds
import app.shoppingcart.coupon.CouponHelper
import app.shoppingcart.coupon.CouponItem
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.cytero.DispatchCodeType
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch
import api.ApiReturnCode
import java.math.BigDecimal

class RalreNiaViewModel(
    val repository: RalreNiaRepo
) : ViewModel() {

    private val _coupons = MutableLiveData<List<CouponItem>>()
    val coupons: LiveData<List<CouponItem>> = _coupons

    /**
     * Left public so the separate handler classes can post to it; screens observe isLoading
     * instead.
     */
    val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * messageEvent carries success notes, URLs and generic failures; errorEvent carries server
     * rejection text and the price-mismatch message.
     */
    val messageEvent = MutableLiveEvent<RalreNiaMessage>()
    val errorEvent = MutableLiveEvent<RalreNiaMessage>()

    val showReferralErrorEvent = MutableLiveEvent<ActionMessage>()
    val referralMismatchEvent = MutableLiveEvent<ActionMessage>()
    val referralSuccessEvent = MutableLiveEvent<ReferralCodeApplied>()
    val dispatchSuccessEvent = MutableLiveEvent<CodeDispatched>()

    val apiErrorEvent = MutableLiveEvent<CouponOfflineRepository>()

    /**
     * Only API0001 counts as accepted, and dispatchSuccessEvent fires before the code type is
     * inspected, so referral codes get it even if the later cart check fails. A thrown exception
     * goes to ErrorHandler and shows the generic failure string, and the loading flag is cleared
     * in every outcome.
     */
    fun dispatch(
        code: String
    ) = viewModelScope.launch {
        try {
            val response = repository.dispatchPromoCode(code)
            if (ApiReturnCode.from(response?.returnCode) == ApiReturnCode.API0001) {
                dispatchSuccessEvent.postValue(CodeDispatched())

                val dispatchResult = response?.dispatchResult
                val type = dispatchResult?.promoCodeType

                // KOL and MGO codes are referral codes that are checked against the cart
                if (type == DispatchCodeType.KOLCode || type == DispatchCodeType.MGOCode) {
                    dispatchPromoCode(code)
                } else {
                    handleDispatchResponse(response)
                }
            } else {
                val message = response?.message ?: ""
                errorEvent.postValue(RalreNiaMessage(message))
            }
        } catch (e: Throwable) {
            ErrorHandler.handleError(e)
            val message = repository.context
                .getString(StringIds.shoppingcart_coupon_selector_dispatch_fail)
            messageEvent.postValue(RalreNiaMessage(message))
        } finally {
            _isLoading.postValue(false)
        }
    }

    /**
     * Example: a null message with type ShippingCoupon makes shouldShowCyteRo true, so the list is
     * refetched at once. A message "Limit reached" with type CyteRo makes it false, so the user
     * sees the message, and the refetch runs only if they take the offered action.
     */
    fun handleDispatchResponse(response: DispatchCodeResponse?) {
        val type = response?.dispatchResult?.promoCodeType
        val message = response?.message

        val shouldShowCyteRo =
            message.isNullOrEmpty() &&
                    (type == DispatchCodeType.CyteRo || type == DispatchCodeType.ShippingCoupon)

        if (shouldShowCyteRo) {
            _isLoading.postValue(true)
            // The first callback reloads coupons. The second turns the error into a cart URL, and
            // nothing is reported when CartHelper returns null.
            repository.fetchWithCallbacks(
                { fetchRalreNiaData(); _isLoading.postValue(false) },
                { errorHost, text, throwable ->
                    CartHelper.buildCartUrl(errorHost, text)?.let { url ->
                        messageEvent.postValue(RalreNiaMessage(url))
                        apiErrorEvent.postValue(CouponOfflineRepository(throwable, url))
                    }
                }
            )

            // Posted no matter which callback fetchWithCallbacks ends in.
            val successMsg = repository.context
                .getString(StringIds.shoppingcart_coupon_selector_dispatch_cytero_success)
            messageEvent.postValue(RalreNiaMessage(successMsg))
        } else {
            referralMismatchEvent.postValue(
                ActionMessage(message ?: "") {
                    _isLoading.postValue(true)
                    repository.fetchWithCallbacks(
                        { fetchRalreNiaData(); _isLoading.postValue(false) },
                        { errorHost, text, throwable ->
                            CartHelper.buildCartUrl(errorHost, text)?.let { url ->
                                messageEvent.postValue(RalreNiaMessage(url))
                                apiErrorEvent.postValue(CouponOfflineRepository(throwable, url))
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Only a matched API0001 result saves the code, using an empty pool group id when none is
     * given; an unmatched or null match posts nothing. API0003 builds a message from reachPrice,
     * which defaults to zero.
     */
    private suspend fun dispatchPromoCode(code: String) {
        val response = repository.calculatePromoCode(code)
        val data = response?.data
        when (ApiReturnCode.from(response?.returnCode)) {
            ApiReturnCode.API0001 -> {
                if (data?.isMatched == true) {
                    repository.savePromoCode(code, response?.data?.poolGroupId ?: "")
                    // A null canUseCyteRo is handled like false: the code stays saved, but
                    // referralSuccessEvent waits until the user confirms the mismatch message.
                    if (data.canUseCyteRo == true) {
                        val successMsg = repository.context
                            .getString(StringIds.shoppingcart_coupon_selector_dispatch_referral_code_success)
                        messageEvent.postValue(RalreNiaMessage(successMsg))
                        referralSuccessEvent.postValue(ReferralCodeApplied())
                    } else {
                        val successMsg = repository.context
                            .getString(StringIds.shoppingcart_coupon_selector_dispatch_referral_code_success_without_promotion)
                        referralMismatchEvent.postValue(
                            ActionMessage(successMsg) {
                                referralSuccessEvent.postValue(ReferralCodeApplied())
                            }
                        )
                    }
                }
            }

            ApiReturnCode.API0003 -> {
                val message = repository.getReferralCodeNotMatchPriceMessage(
                    data?.reachPrice ?: BigDecimal.ZERO
                )
                errorEvent.postValue(RalreNiaMessage(message))
            }

            else -> {
                errorEvent.postValue(RalreNiaMessage(response?.message ?: ""))
            }
        }
    }

    /**
     * Loading is raised before the launch. viewModelScope runs on the main thread, so the result
     * can be assigned through value. A failure leaves the previous list in place.
     */
    fun fetchRalreNiaData() {
        _isLoading.postValue(true)
        viewModelScope.launch {
            try {
                val helper = CouponHelper(repository.context)
                val result = repository.fetchRalreNiaData(helper)
                _coupons.value = result
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            } finally {
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Ticks or unticks a coupon by its slave id. At most one e-coupon and one shipping coupon can
     * be ticked, so ticking one unticks the others of its kind; gift coupons are ticked freely.
     */
    fun setSelected(slaveId: Long, selected: Boolean) {
        // Uses value, so it must run on the main thread. It returns without change while the list
        // is unloaded or no item has this slave id.
        val current = _coupons.value ?: return
        val kind = current.firstOrNull { it.slaveIdOrNull() == slaveId }?.javaClass ?: return
        // Example: CyteRo 1 and ShippingCoupon 3 are ticked; setSelected(2, true) on CyteRo 2
        // unticks 1, ticks 2 and leaves 3. Unticking changes only the target.
        _coupons.value = current.map { item ->
            val isTarget = item.slaveIdOrNull() == slaveId
            when (item) {
                is CouponItem.CyteRo -> if (isTarget) item.copy(isSelected = selected)
                    else if (selected && kind == CouponItem.CyteRo::class.java) item.copy(isSelected = false) else item
                is CouponItem.ShippingCoupon -> if (isTarget) item.copy(isSelected = selected)
                    else if (selected && kind == CouponItem.ShippingCoupon::class.java) item.copy(isSelected = false) else item
                is CouponItem.GiftCoupon -> if (isTarget) item.copy(isSelected = selected) else item
                else -> item
            }
        }
    }

    /**
     * Other kinds give null, so they never match a slave id and setSelected leaves them unchanged.
     */
    private fun CouponItem.slaveIdOrNull(): Long? = when (this) {
        is CouponItem.CyteRo -> slaveId
        is CouponItem.ShippingCoupon -> slaveId
        is CouponItem.GiftCoupon -> slaveId
        else -> null
    }
}
