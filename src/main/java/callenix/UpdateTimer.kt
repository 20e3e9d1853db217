/*
 * Carries the remaining countdown seconds as text for the timer view.
 */
package callenix

data class UpdateTimer(
    val time: String
)
