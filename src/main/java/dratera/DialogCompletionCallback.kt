/*
 * Callback contract that separates a finished flow from a plain dismissal.
 */
package dratera

interface DialogCompletionCallback {
    fun onComplete()
    fun onDismiss()
}
