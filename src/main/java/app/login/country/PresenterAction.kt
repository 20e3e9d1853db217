/*
 * RxJava Action that runs from doFinally after a country fetch; kind 0 and every other value make
 * the same picker-visibility update.
 */
package app.login.country

import io.reactivex.functions.Action

class PresenterAction(
    private val presenter: PhoneNumberInputPresenterImpl,
    private val kind: Int
) : Action {

    override fun run() {
        when (kind) {
            0 -> presenter.updateCountryPickerEnabled()
            else -> presenter.updateCountryPickerEnabled()
        }
    }
}
