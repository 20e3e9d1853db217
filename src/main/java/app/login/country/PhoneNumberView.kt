/*
 * Screen contract driven by the presenter: picker visibility, country code text, errors, progress
 * and reading the typed phone number.
 */
package app.login.country

interface PhoneNumberView {
    fun setCountryPickerVisible(visible: Boolean)
    fun getPhoneNumber(): String
    fun showError(message: String)
    fun showProgress()
    fun hideProgress()
    fun showCountryRequired()
    fun showCountryCode(countryCode: String)
    fun onCountriesLoaded()
}
