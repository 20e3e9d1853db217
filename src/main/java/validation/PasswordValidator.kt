package validation

/**
 * The password rule the force-reset screen checks before it starts a reset; it is the same rule
 * as the login screens' validation.isValid.
 */
object PasswordValidator {

    fun isValid(password: CharSequence?): Boolean = validation.isValid(password?.toString().orEmpty())
}
