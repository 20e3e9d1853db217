package app.login.country

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.base.views.custom.CustomInputTextLayout

/**
 * The phone number input: the country code (tapping it picks another country), the number field
 * and its error line, inside [view]. [presenter] gets the user's choices.
 */
class PhoneNumberViewImpl(
    private val presenter: PhoneNumberInputPresenter,
    private val view: View,
) : PhoneNumberView {

    private val countryCodeView: TextView? = view.findViewById(ViewIds.id_tv_phone)
    private val phoneInput: CustomInputTextLayout = view.findViewById(ViewIds.id_et_phone)
    private val errorView: TextView? = view.findViewById(ViewIds.text_phone_num_error)

    init {
        countryCodeView?.setOnClickListener { showCountryList() }
    }

    override fun setCountryPickerVisible(visible: Boolean) {
        countryCodeView?.isEnabled = visible
    }

    override fun getPhoneNumber(): String = phoneInput.editText.text.toString().trim()

    override fun showError(message: String) {
        if (errorView != null) {
            errorView.text = message
            errorView.visibility = View.VISIBLE
        } else {
            phoneInput.editText.error = message
        }
    }

    /**
     * Puts the cursor in the number field and opens the keyboard.
     */
    override fun showProgress() {
        phoneInput.editText.requestFocus()
        inputMethodManager().showSoftInput(phoneInput.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Closes the keyboard.
     */
    override fun hideProgress() {
        inputMethodManager().hideSoftInputFromWindow(phoneInput.windowToken, 0)
    }

    override fun showCountryRequired() {
        showError(view.context.getString(StringIds.login_main_cellphone_format_error_tip))
    }

    override fun showCountryCode(countryCode: String) {
        countryCodeView?.text = countryCode
    }

    override fun onCountriesLoaded() {
        countryCodeView?.visibility = View.VISIBLE
    }

    /**
     * Empties the number field and its error.
     */
    fun clear() {
        phoneInput.setText("")
        errorView?.visibility = View.GONE
    }

    /**
     * The screen around the input has loaded: the number field takes the focus.
     */
    fun onLayoutLoaded() {
        phoneInput.editText.requestFocus()
    }

    private fun showCountryList() {
        val countries = presenter.getCountryList() ?: return
        val labels = countries.map { "${it.name.orEmpty()} +${it.countryCode.orEmpty()}" }.toTypedArray()
        AlertDialog.Builder(view.context)
            .setItems(labels) { dialog, which ->
                presenter.selectCountry(countries[which])
                dialog.dismiss()
            }
            .show()
    }

    private fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
