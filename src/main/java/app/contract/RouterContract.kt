package app.contract

import android.content.Context
import app.modules.ModuleService
import route.RouteModule

/**
 * A feature module that brings its own routes.
 */
interface RouterContract : ModuleService {

    /** Called once at start with the application context. */
    fun attach(context: Context)

    /** The routes of the module. */
    fun createRouter(): RouteModule

    /** The class name of the module's main screen. */
    fun getTitle(): String
}
