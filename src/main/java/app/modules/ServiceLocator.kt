package app.modules

object ServiceLocator {

    /**
     * Nullable and unset until assigned; callers must handle null.
     */
    @JvmField
    var provider: ServiceProvider? = null

    /** The same as [provider]. */
    @get:JvmName("serviceProviderValue")
    val serviceProvider: ServiceProvider?
        get() = provider

    @JvmStatic
    fun getServiceProvider(): ServiceProvider? = provider

    /** The same as [provider]. */
    val navi: ServiceProvider?
        get() = provider

    /** The registered module entry opened through the main route, or null without one. */
    val routeModuleEntry: RouteModuleEntry?
        get() = moduleEntry()

    @JvmStatic
    fun listModuleEntry(): ListModuleEntry? = moduleEntry()

    @JvmStatic
    fun pageModuleEntry(): PageModuleEntry? = moduleEntry()

    @JvmStatic
    fun argsModuleEntry(): ArgsModuleEntry? = moduleEntry()

    private inline fun <reified T : ModuleEntry> moduleEntry(): T? {
        ModuleLoader.ensureLoaded()
        return BarcodeGenerator.modules.filterIsInstance<T>().firstOrNull()
    }

}
