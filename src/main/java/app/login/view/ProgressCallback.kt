package app.login.view

/**
 * Shows and hides the login screen's progress indicator.
 */
interface ProgressCallback {
    fun showProgress()
    fun hideProgress()
}
