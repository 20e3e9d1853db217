/*
 * Opens a given URL in the app's web view with controls, when invoked.
 */
package deliverypayment.ui

import android.content.Context

import app.util2.Navigator

/**
 * Invoking it launches Url
 */
class OpenUrlAction(
    private val context: Context
) : (String) -> Unit {
    override fun invoke(url: String) {
        Navigator.openWebViewWithControls(context, url, true)
    }
}
