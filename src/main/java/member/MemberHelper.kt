package member

import app.helpers.AuthHelper

/**
 * The signed-in member as the main screen asks for it.
 */
object MemberHelper {
    @JvmStatic
    fun isLoggedIn(): Boolean = AuthHelper.isLoggedIn()
}
