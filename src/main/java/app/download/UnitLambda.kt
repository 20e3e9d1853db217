package app.download

import kotlinx.coroutines.CoroutineScope

// No-op default for Poller's onFinal callback.
object UnitLambda : (CoroutineScope)->Unit {
    /**
     * Does nothing, so a Poller built without onFinal just ends quietly.
     */
    override operator fun invoke(scope: CoroutineScope) {
    }
}
