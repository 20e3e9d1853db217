package app.infomodule.detail

import app.util3.JobUtils.createJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import content.ContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds the repository and the view callbacks used by the fetch coroutines; view may be null, so
 * calls on it are skipped then.
 */
class InfoModuleDetailPresenter(val mRepo: InfoModuleDetailRepo) {

    var view: ProductListView? = null

    val job = createJob()

    /**
     * Main dispatcher by default, so view updates run on the UI thread unless replaced.
     */
    var dispatcher: CoroutineDispatcher = Dispatchers.Main

    var scope: CoroutineScope? = null

    /** The repository, under the name sharing reads it by. */
    val repository: InfoModuleDetailRepo
        get() = mRepo

    /**
     * Starts the scope the fetches run in, on [dispatcher] and tied to [job].
     */
    fun create() {
        scope = CoroutineScope(job + dispatcher)
    }

    /**
     * Cancels the running fetches; the view gets no more calls.
     */
    fun destroy() {
        scope?.cancel()
        scope = null
    }

    /**
     * Loads the detail [detailId] of [contentType] and shows it, or its error, in the view.
     */
    fun fetchDataByType(contentType: ContentType?, detailId: Int) {
        scope?.launch {
            FetchDataByTypeCoroutine(true, this@InfoModuleDetailPresenter, contentType, detailId).fetch()
        }
    }
}
