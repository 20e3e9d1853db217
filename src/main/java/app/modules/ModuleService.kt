package app.modules

/**
 * A feature module the app finds at start through the Java service loader (each module is
 * registered with `@AutoService(ModuleService::class)`). [BarcodeGenerator] looks the modules up
 * by their interface.
 */
interface ModuleService
