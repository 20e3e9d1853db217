/*
 * Module service contract that exposes navigator state, a label and a way to attach a context.
 */
package navigation

import android.content.Context
import app.modules.ModuleService

interface CategoryNavigator : ModuleService {
    val state: NavigatorState
    val label: String
    fun attachContext(context: Context)
}
