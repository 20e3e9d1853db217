package session

/**
 * Something that keeps a login session running between start and stop; PhoneShareprefsHelper
 * starts and stops the one it holds.
 */
interface SessionTracker {

    fun start()

    fun stop()
}
