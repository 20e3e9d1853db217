/*
 * Carries the two countdown text sizes, which the observer scales for the display.
 */
package callenix

data class SetCountDownTextSize(
    val timeSize: Float,
    val secTextSize: Float
)
