/*
 * Runtime-visible annotation holding one string, empty by default, for fields, functions or value
 * parameters.
 */
package app.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class Label(val value: String = "")
