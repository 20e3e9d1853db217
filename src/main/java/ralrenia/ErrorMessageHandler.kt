/*
 * Posts a non-null error message to the view model's message event, then always clears the loading
 * flag.
 */
package ralrenia

import app.ralrenia.RalreNiaMessage

class ErrorMessageHandler(
    private val viewModel: RalreNiaViewModel
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        errorMessage?.let { viewModel.messageEvent.postValue(RalreNiaMessage(it)) }
        viewModel._isLoading.postValue(false)
    }
}
