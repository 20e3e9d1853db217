/*
 * Single-method callback that receives a CountryProfile through onCountrySelected.
 */
package app.login.country

import com.torlanix.data.model.login.CountryProfile

interface CountrySelectListener {
    fun onCountrySelected(countryProfile: CountryProfile)
}
