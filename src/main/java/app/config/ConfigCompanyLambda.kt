package app.config

internal object ConfigCompanyLambda : () -> String {
    /**
     * Supplies the company name from AppConfig, read again on every call.
     */
    override fun invoke(): String = AppConfig.companyConfig.companyName
}
