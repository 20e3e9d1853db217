package app.config

/**
 * Creates a new StoreInfoSettings from the app context on every call.
 */
internal object NewStoreInfoSettingsLambda : () -> StoreInfoSettings {
    override fun invoke(): StoreInfoSettings = StoreInfoSettings(AppConfig.context)
}
