/*
 * Loads a JalriRelWrapper through the view model's repo and posts it to detailLiveData, raising
 * loadingLiveData first and clearing it in finally whatever the outcome.
 */
package app.jalrirel

class FetchJalriRelCoroutine(
    private val viewModel: JalriRelViewModel,
    private val staffId: String,
    private val contentId: String
) {
    suspend fun invokeSuspend() {
        try {
            viewModel.loadingLiveData.value = true

            // A blank staffId adds a primary-id lookup first; if that id is blank too, an empty
            // wrapper is posted.
            val wrapper: JalriRelWrapper = if (staffId.isBlank()) {
                val primaryId = viewModel.repo.getStaffPrimaryId(contentId)
                if (primaryId.isBlank()) JalriRelWrapper() else viewModel.repo.getJalriRel(contentId, primaryId)
            } else {
                viewModel.repo.getJalriRel(contentId, staffId)
            }

            viewModel.detailLiveData.value = wrapper
        } catch (e: Exception) {
            // failures are ignored; the loading flag is still reset below
        } finally {
            viewModel.loadingLiveData.value = false
        }
    }
}
