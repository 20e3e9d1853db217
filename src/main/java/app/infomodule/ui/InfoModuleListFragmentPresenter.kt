/*
 * Loads one page of info-module items through the repo on a coroutine and passes the result to the
 * attached view as added items, initial items, empty state or an error message.
 */
package app.infomodule.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class InfoModuleListFragmentPresenter(private val mRepo: InfoModuleListFragmentRepo) {

    fun fetchListData(pageIndex: Int, infoModuleType: String, isLoadMore: Boolean) {
        // Each call builds a new scope, but all calls share one SupervisorJob, so one failed
        // launch does not cancel the others.
        CoroutineScope(dispatcher + job).launch {
            try {
                val list = mRepo.getListByType(pageIndex, infoModuleType)
                if (isLoadMore) {
                    view?.add(list)
                } else {
                    when {
                        list.isNullOrEmpty() -> view?.showEmpty()
                        else -> view?.init(list)
                    }
                }
            } catch (e: Throwable) {
                view?.popError(e.message)
            }
        }
    }

    var dispatcher: CoroutineDispatcher = Dispatchers.Main

    private val job = SupervisorJob()

    var view: InfoModuleListView? = null
}
