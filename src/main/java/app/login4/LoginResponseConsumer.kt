package app.login4

import io.reactivex.functions.Consumer

/**
 * Ends the loading state as a login answer arrives, before its code is handled; a handler that
 * starts the next request shows it again. [type] tells which request (0 third-party status, 1
 * Facebook status, 2 registration).
 */
class LoginResponseConsumer(
    private val presenter: RegistrationViewModel,
    private val type: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        presenter.view.hideProgress()
    }
}
