/*
 * Pairs a message text with a flag marking it as phantom.
 */
package app.brivanor.data

data class PhantomMessage(
    val message: String,
    val isPhantom: Boolean,
)
