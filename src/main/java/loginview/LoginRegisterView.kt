package loginview

/**
 * The register screen (set a password for a verified phone number) as its presenter drives it.
 */
interface LoginRegisterView {
    /**
     * A required profile follows: the finish button reads "next step".
     */
    fun updateButtonText()
    fun showError(message: String)
    /**
     * The verification expired: the user starts again from the login screen.
     */
    fun showErrorWithRetry(message: String)
    fun showPasswordError(message: String)
    /**
     * The account cannot be used: the user goes back to the login screen.
     */
    fun showEmailError(message: String)
    fun showOptIn(optInChecked: Boolean)
    fun showProgress()
    fun hideProgress()
}
