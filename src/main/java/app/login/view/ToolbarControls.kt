package app.login.view

/**
 * The toolbar states the login screens switch between.
 */
interface ToolbarControls {
    fun clearLogo()
    fun showCloseIcon()
    fun showCustomView()
    fun showBackIcon()
    fun showLogo()
    fun clearNavigationIcon()
}
