package app.config

internal object ConfigGetterLambda : () -> String {
    /**
     * Supplies the webChatApi value string, read again on every call.
     */
    override fun invoke(): String = AppConfig.serviceConfig.webChatApi.value
}
