/*
 * Subscriber callback that hands each country list response to the presenter's
 * handleCountryListResponse; attachView subscribes with it.
 */
package app.login.country

import com.torlanix.data.model.login.GetCountryProfileListResponse

class CountryListResponseLambda(private val presenter: PhoneNumberInputPresenterImpl) :
    Function1<GetCountryProfileListResponse, Unit> {

    override fun invoke(response: GetCountryProfileListResponse) {
        presenter.handleCountryListResponse(response)
    }
}
