/*
 * Runs one privacy policy fetch for the view model and posts loading state before and after the
 * repository call.
 */
package evlalin.view

import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

class PrivacyPolicyFetchCoroutine(
    private val logErrors: Boolean,
    private val viewModel: LineBindingPrivacyViewModel
) {
    suspend fun invokeSuspend(coroutineScope: CoroutineScope): Unit {
        // If the repository throws, no HTML is posted, and the error goes to ErrorHandler only
        // when logErrors is true. The finally block clears loading on both paths, so the progress
        // view does not stay visible after a thrown error.
        try {
            // 1. Show Loading UI
            viewModel.loadingData.postValue(true)

            // 2. Call Repo
            val privacyHtml = viewModel.repo.getLineBindingPrivacyPolicyHtml()

            // 3. Post HTML string back to LiveData
            viewModel.htmlData.postValue(privacyHtml)
        } catch (throwable: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(throwable)
            }
        } finally {
            // 4. Hide Loading UI
            viewModel.loadingData.postValue(false)
        }
    }
}
