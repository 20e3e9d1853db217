package app.store

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    /**
     * Operation.of pairs this with ImmediateOperation, whose execute never touches the dispatcher.
     */
    override fun execute(command: Runnable?) {
        // Commands are not run
    }

}
