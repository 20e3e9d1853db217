/*
 * Function object returning a new NavigationHandler for the stored context on each call.
 */
package shophome

import android.content.Context
import app.customui.NavigationHandler

internal class NavigationHelperProvider(
    private val context: Context
) : () -> NavigationHandler {
    override fun invoke() = NavigationHandler(context)
}
