package app.login

import app.res2.AppContextHolder
import login.LoginManager2

/**
 * How the member signed in, for screens outside the login module.
 */
object LoginManager {

    @JvmStatic
    fun getInstance(): LoginManager = this

    /**
     * The stored login type, read afresh on each check.
     */
    fun getLoginInfo(): LoginManager2 = LoginManager2(AppContextHolder.getContext())
}
