/*
 * Holds whether a progress bar should show; toString labels it ShowProgressBar.
 */
package app.retailstore.address

data class ProgressBarState(
    val shouldShow: Boolean = true
) {
    override fun toString(): String = "ShowProgressBar(shouldShow=$shouldShow)"
}
