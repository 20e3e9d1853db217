/*
 * Declares one log call taking a priority, tag, optional throwable and arguments.
 */
package logging.api

interface LogSink {
    fun log(priority: Int, tag: String, throwable: Throwable?, vararg args: Any?)
}
