/*
 * Minimal show, dismiss and visibility contract for an on-screen alert.
 */
package app.screenshot

interface AlertView {
    fun isShown(): Boolean
    fun dismiss()
    fun show()
}
