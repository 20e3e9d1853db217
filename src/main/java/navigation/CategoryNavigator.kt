package navigation

import android.content.Context
import app.modules.ModuleService
import route.RouteProvider

/**
 * Module service that owns a NavigatorState, a label and the routes of its screens;
 * attachContext supplies the Android Context it works with.
 */
interface CategoryNavigator : ModuleService {
    fun getState(): NavigatorState
    fun getLabel(): String
    fun getRouteProvider(): RouteProvider
    fun attachContext(context: Context)
}
