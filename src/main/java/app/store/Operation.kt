/*
 * Wraps one store computation that may run only once. execute() claims a flag, then calls the
 * subclass's doExecute and wraps any Exception in ApolloException. of() builds one around a value
 * that is already known.
 */
package app.store

import com.apollographql.apollo.exception.ApolloException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class Operation<T>(dispatcher : Executor) {

    val dispatcher = dispatcher
    private val result: AtomicReference<T?> = AtomicReference()
    private val executed : AtomicBoolean = AtomicBoolean()


    // May run only once; a second call throws
    @Throws(ApolloException::class)
    fun execute(): T? {
        // compareAndSet lets exactly one call through, even across threads. The flag stays set if
        // doExecute fails, so a retry throws IllegalStateException, which is raised outside the
        // try and is not wrapped.
        check(executed.compareAndSet(false, true)) { "Already Executed" }

        try {
            return doExecute()
        } catch (e: Exception) {
            throw ApolloException("Failed to perform store operation", e)
        }
    }

    abstract fun doExecute(): T?

    companion object {
        @JvmStatic
        fun <T> of(o: T) : Operation<T> {
            return ImmediateOperation(o,DirectExecutor)
        }
    }
}
