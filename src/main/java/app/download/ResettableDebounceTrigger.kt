package app.download

import app.theme.ScopeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResettableDebounceTrigger(private val scope: CoroutineScope = ScopeUtils.createScope(Dispatchers.Default)) {
    var job: Job? = null
    private var idle = true
    private val duration = 500L
    var onFire: (()->Unit)? = null

    // A call while waiting only sets the flag back, which restarts the wait;
    // onFire runs once a whole wait passes without another call.
    fun start() {
        // Each call starts a new coroutine. While a wait is running, idle is false, so the new
        // loop exits at once and only clears the flag.
        scope.launch {
            try {
                while (idle) {
                    idle = false
                    delay(duration)
                    if (!idle) {
                        // Cancels any job stored from outside before firing.
                        job?.cancel()
                        onFire?.invoke()
                    }
                }
            } catch (e: Throwable) {
            } finally {
                // Reset even on cancellation, so the next start begins a fresh wait.
                idle = true
            }
        }
    }
}
