/*
 * Progress event payload; the preview view model here posts false to hide it.
 */
package shoppingcart.preview

data class ShowProgressBar(
    val shouldShowProgressBar: Boolean
)
