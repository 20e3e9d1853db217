package app.config

internal object ConfigFieldLambda : () -> String {
    /**
     * Supplies the webChatApi field string, read again on every call.
     */
    override fun invoke(): String = AppConfig.serviceConfig.webChatApi.field
}
