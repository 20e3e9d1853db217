package cart.salepage

/**
 * Told when the member registration settings could not be loaded.
 */
interface RegistrationSettingListener {
    fun showError()
}
