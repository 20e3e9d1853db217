package app.plugin

import app.modules.ModuleService

/**
 * The module of the plug-in features, looked up by [app.modules.BarcodeGenerator].
 */
interface PluginModule : ModuleService
