/*
 * Contract for a phone number form presenter: attach the view, load countries, pick one, then
 * submit. Getters expose the selected country, its code and id, and the typed number.
 */
package app.login.country

import com.torlanix.data.model.login.CountryProfile

interface PhoneNumberInputPresenter {
    fun attachView(view: PhoneNumberView)
    fun setCountrySelectListener(listener: PhoneNumberInputPresenterImpl.PresenterCallback)

    fun getCountryCode(): String
    fun getPhoneNumber(): String
    fun getCountryId(): Int
    fun getSelectedCountry(): CountryProfile?

    fun loadCountries()
    fun submit()
    fun showError(message: String)

    fun setFixedCountry(fixed: Boolean)
    fun selectCountry(countryProfile: CountryProfile)
    fun getCountryList(): List<CountryProfile>?
}
