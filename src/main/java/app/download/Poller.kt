package app.download

import app.theme.ScopeUtils
import coupon.ticket.store.handleError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Runs execute on IO every intervalMillis and hands each value to onEmit on the given dispatcher.
 */
class Poller<T>(
    private val execute: suspend ()->T,
    private val onEmit: ((T) -> Unit)?,
    private val onFinal: (CoroutineScope)->Unit=UnitLambda,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    private val intervalMillis: Long = 1000,
){
    val scope = ScopeUtils.createScope(SupervisorJob() + dispatcher)
    var running:Boolean = true
    fun start(){
        // The loop below keeps going while this is false; setting it to true ends polling after
        // the current run.
        this.running = false
        scope.launch{
            try{
                // Polls until the flag is set again, waiting intervalMillis between runs.
                val p = channelFlow {
                    while(true) {
                        if (running) break
                        send(execute())
                        delay(intervalMillis)
                    }
                }

                // Values are produced on IO and collected on the scope's dispatcher, which is
                // main-immediate by default.
                p.flowOn(Dispatchers.IO).collect{
                    onEmit?.invoke(it)
                }
            }catch(e:Throwable){
                // A failure ends polling and is reported; a plain cancellation is not shown.
                handleError(e)
            }
            // Runs after the flow ends or fails.
            onFinal(this)
        }
    }
}
