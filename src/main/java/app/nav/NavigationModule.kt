package app.nav

import app.modules.ModuleService

/**
 * The module of the navigation features, looked up by [app.modules.BarcodeGenerator].
 */
interface NavigationModule : ModuleService
