/*
 * Callback with no arguments, invoked to request a reload.
 */
package reload.menu

interface ReloadListener {
    fun onReload()
}
