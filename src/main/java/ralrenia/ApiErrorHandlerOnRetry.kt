/*
 * Reports a failed API call: when CartHelper builds a URL from the error host and text, it posts
 * that URL as a message and as an error event carrying the throwable; otherwise it does nothing.
 */
package ralrenia

import app.ralrenia.RalreNiaMessage

import app.resources.CartHelper
import app.errorcode.ErrorCode

class ApiErrorHandlerOnRetry(
    private val viewModel: RalreNiaViewModel
) : (ErrorCode.ErrorHost?, String?, Throwable?) -> Unit {
    override fun invoke(errorHost: ErrorCode.ErrorHost?, text: String?, throwable: Throwable?) {
        CartHelper.buildCartUrl(errorHost, text)?.let { url ->
            viewModel.messageEvent.postValue(RalreNiaMessage(url))
            viewModel.apiErrorEvent.postValue(CouponOfflineRepository(throwable, url))
        }
    }
}
