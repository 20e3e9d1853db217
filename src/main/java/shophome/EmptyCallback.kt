package shophome

import dk.PlaceholderCallback

/**
 * Callback that ignores both success and error.
 */
class EmptyCallback : PlaceholderCallback {
    override fun onSuccess() {}
    override fun onError(ex: Exception) {}
}
