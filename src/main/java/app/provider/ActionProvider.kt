package app.provider

import actions.ActionHolder
import android.content.Context
import app.util2.Navigator

/**
 * The action behind the GaldaTec custom-link relay page: the relay hands the member back to the
 * shop, so the app brings its home screen up instead of showing the relay page.
 */
class ActionProvider : ActionHolder {
    override val action: (Context) -> Unit = { Navigator.openHome(it) }
}
