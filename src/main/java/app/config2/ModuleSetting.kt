package app.config2

/**
 * A module's setting is the module entry of the shop config, keyed by the module's section name.
 */
typealias ModuleSetting = Module
