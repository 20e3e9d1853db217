package app.login.record

/**
 * A timed login attempt: from [startMillis] to [endMillis] (elapsed-realtime milliseconds).
 */
class LoginRecord(val startMillis: Long, val endMillis: Long) {

    /** How long the login took. */
    fun durationMillis(): Long = endMillis - startMillis
}
