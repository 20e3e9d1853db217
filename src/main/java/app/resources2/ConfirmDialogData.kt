package app.resources2

import android.content.Context
import app.session.SessionHelper
import navigation.LoginManager

/**
 * The login state the login module reports to the app, for the given session.
 */
class ConfirmDialogData(
    val context: Context,
    val sessionHelper: SessionHelper
) : LoginManager {

    /**
     * The login state reads the session each time and keeps nothing of its own between routes, so
     * there is nothing to forget.
     */
    override fun clear() = Unit
}
