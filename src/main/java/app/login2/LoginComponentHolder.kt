package app.login2

import app.login.di.LoginModuleComponent
import app.login.di.loginComponent

/**
 * Gives the login screens the login module's component; it is built when the module is attached
 * (LoginModuleInitializer), and reading it before that throws UninitializedPropertyAccessException.
 */
object LoginComponentHolder {

    @JvmStatic
    fun getLoginComponent(): LoginModuleComponent = loginComponent

    @JvmStatic
    fun component(): LoginModuleComponent = loginComponent
}
