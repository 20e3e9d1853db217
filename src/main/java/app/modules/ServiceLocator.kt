package app.modules

object ServiceLocator {

    /**
     * Nullable and unset until assigned; callers must handle null.
     */
    @JvmStatic
    var provider: ServiceProvider? = null

}
