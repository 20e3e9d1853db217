package share

/**
 * Told when the share item in the toolbar is tapped.
 */
interface ShareListener {
    fun onShare()
}
