package app.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object SupervisorJobs {
    /**
     * A new supervisor job: a child that fails does not cancel its siblings.
     */
    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()
}
