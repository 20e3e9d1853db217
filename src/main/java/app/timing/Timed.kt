/*
 * Declares a function annotation, kept at runtime, holding a millisecond value.
 */
package app.timing

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timed(val timeMillis: Int)
