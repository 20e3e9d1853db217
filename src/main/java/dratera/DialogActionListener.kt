/*
 * Two-method callback contract: one for confirm, one for cancel.
 */
package dratera

interface DialogActionListener {
    fun onConfirm()
    fun onCancel()
}
