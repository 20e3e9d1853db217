package app.infomodule.detail

import app.util3.createJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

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
}
