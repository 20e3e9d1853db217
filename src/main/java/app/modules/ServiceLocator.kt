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

}
