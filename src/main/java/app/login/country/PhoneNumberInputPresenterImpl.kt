/*
 * Presenter for a phone number form with a country picker. attachView must come first: it stores
 * the view that every view call needs and fetches the country list, whose response picks a default
 * country and shows its code. After each fetch the picker is hidden when the country is fixed or
 * only one country exists. loadCountries repeats the fetch and also tells the view when it has
 * loaded; submit hands the selected country and the typed number to the callback. Subscriptions go
 * into the shared disposable holder.
 */
package app.login.country

import android.content.Context
import androidx.annotation.VisibleForTesting
import api.ApiReturnCode
import app.res2.AppContextHolder
import app.settings.ShopLanguageSettings
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.GetCountryProfileListResponse
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.Subscribers
import layout.items.PayTypePromotionPresenter

class PhoneNumberInputPresenterImpl constructor(
    private val compositeDisposableHelper: DisposableHolder,
    private val phoneNumberInputRepository: PayTypePromotionPresenter
) : PhoneNumberInputPresenter {

    /**
     * lateinit, so any method that uses the view throws UninitializedPropertyAccessException
     * before attachView.
     */
    private lateinit var view: PhoneNumberView

    private var listener: PresenterCallback? = null
    private var countryList: List<CountryProfile>? = null
    private var selectedCountry: CountryProfile? = null
    /**
     * When true the picker stays hidden whatever the list size.
     */
    private var fixedCountry: Boolean = false

    override fun getCountryCode(): String {
        // Without a selection this gives an empty code, and getCountryId gives 0.
        return selectedCountry?.countryCode ?: ""
    }

    override fun getPhoneNumber(): String {
        return view.getPhoneNumber()
    }

    override fun getCountryId(): Int {
        return selectedCountry?.id ?: 0
    }

    override fun getSelectedCountry(): CountryProfile? {
        return selectedCountry
    }

    override fun showError(message: String) {
        view.showError(message)
    }

    override fun setCountrySelectListener(listener: PresenterCallback) {
        this.listener = listener
    }

    override fun loadCountries() {
        // doFinally runs after success or error, so picker visibility is refreshed either way.
        compositeDisposableHelper.disposables.add(
            phoneNumberInputRepository
                .fetchCountryProfileList()
                .doFinally(PresenterAction(this, 1))
                .subscribeWith(Subscribers.createSubscriber<GetCountryProfileListResponse> { response ->
                    handleCountryListResponse(
                        response
                    )
                    // Called only on success, after the default country has been chosen.
                    view.onCountriesLoaded()
                })
        )
    }

    override fun submit() {
        // Without a selected country the view is asked to show that one is required and nothing is
        // submitted.
        val selectedCountry = this.selectedCountry ?: run {
            view.showCountryRequired()
            return
        }

        // If no callback has been set, a valid submit has no effect.
        listener?.let {
            val phoneNumber = getPhoneNumber()
            it.onPhoneNumberSubmit(selectedCountry, phoneNumber)
        }
    }

    override fun attachView(view: PhoneNumberView) {
        this.view = view
        // Unlike loadCountries, this fetch does not call onCountriesLoaded.
        compositeDisposableHelper.disposables.add(
            phoneNumberInputRepository
                .fetchCountryProfileList()
                .doFinally(PresenterAction(this, 0))
                .subscribeWith(Subscribers.createSubscriber(CountryListResponseLambda(this)))
        )
    }

    override fun setFixedCountry(fixed: Boolean) {
        this.fixedCountry = fixed
    }

    override fun selectCountry(countryProfile: CountryProfile) {
        // A manual choice replaces the default; picker state and code text are refreshed at once.
        this.selectedCountry = countryProfile
        updateCountryPickerEnabled()
        updateCountryCodeText()
    }

    override fun getCountryList(): List<CountryProfile>? {
        return countryList
    }

    @VisibleForTesting
    fun updateCountryPickerEnabled() {
        // && binds tighter than ||, so the picker is hidden if fixed or if the list has exactly
        // one entry; a null list with no fixed country shows it.
        if (fixedCountry || countryList != null && countryList!!.size == 1) {
            view.setCountryPickerVisible(false)
        } else {
            view.setCountryPickerVisible(true)
        }
    }

    @VisibleForTesting
    fun handleCountryListResponse(data: GetCountryProfileListResponse) {
        // Only a success return code with a non-empty list is taken; any other response leaves
        // list and selection unchanged.
        if (ApiReturnCode.API0001.name == data.returnCode &&
            data.data != null &&
            data.data!!.size > 0
        ) {
            countryList = data.data!!
            val context: Context = AppContextHolder.getContext()
            var selected: CountryProfile? = null
            for (country in countryList!!) {
                // The sales market code is compared with each aliasCode ignoring case, e.g. "ab"
                // matches "AB"; the first match wins.
                val salesMarket = ShopLanguageSettings(context).salesMarketCountryCode2
                if (salesMarket.equals(country.aliasCode, ignoreCase = true)) {
                    selected = country
                    break
                }
            }
            // With no match the first country in the list becomes the default.
            selectedCountry = selected ?: countryList!![0]

            updateCountryCodeText()
        }
    }

    fun updateCountryCodeText() {
        val aliasCode = selectedCountry?.aliasCode ?: ""
        val countryCode = selectedCountry?.countryCode ?: ""

        // Shown as alias, plus sign, calling code, e.g. alias "AB" and code "12" give "AB+12";
        // with no selection only "+".
        view.showCountryCode(aliasCode + "+" + countryCode)
    }

    fun interface PresenterCallback {
        fun onPhoneNumberSubmit(countryProfile: CountryProfile, phoneNumber: String)
    }
}
