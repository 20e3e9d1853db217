package app.login3

/**
 * The three timestamps (milliseconds) of a login that analytics report as durations: when the
 * login screen opened, when the code was requested and when the login finished.
 */
interface TimeSource {
    fun getFirstTime(): Long
    fun getSecondTime(): Long
    fun getThirdTime(): Long
}
