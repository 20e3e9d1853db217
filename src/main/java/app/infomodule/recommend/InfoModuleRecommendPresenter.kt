/*
 * Loads recommended items from the repository on the main dispatcher and sends them to the
 * attached view as items, an empty state or an error. Calls are skipped while view is null.
 */
package app.infomodule.recommend

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InfoModuleRecommendPresenter(private val repo: InfoModuleRecommendRepo) {
    var view: RecommendView? = null
    private var dispatcher: CoroutineDispatcher = Dispatchers.Main
    private var job: Job? = null

    fun fetchListData(showList: Boolean) {
        // Cancels any earlier load so only the latest request reaches the view.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            try {
                val result = repo.getInfoModuleRecommend()

                if (result.isNotEmpty())
                    view?.showItems(result)
                else
                    view?.showEmpty()

            } catch (ex: Throwable) {
                // Rethrowing cancellation lets a superseded job end without showing an error.
                if (ex is CancellationException) throw ex
                // Failures reach the view only when showList is true.
                if (showList) {
                    view?.showError()
                }
            }
        }
    }
}
