package apitimeout

/**
 * Gives one API call its own connect, read and write timeout, in milliseconds.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiTimeout(val timeMillis: Int)
