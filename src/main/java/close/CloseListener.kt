package close

/**
 * Told when the close item in the toolbar is tapped.
 */
interface CloseListener {
    fun onClose()
}
