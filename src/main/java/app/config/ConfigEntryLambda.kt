package app.config

internal object ConfigEntryLambda : () -> String {
    /**
     * Supplies the app settings entry string, read again on each call.
     */
    override fun invoke(): String = AppConfig.appSettings.entry
}
