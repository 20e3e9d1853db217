/*
 * Uses apiServerValue as a format pattern with maxCount as its single argument.
 */
package app.config

internal object FormatStringLambda : () -> String {
    override fun invoke(): String = String.format(AppConfig.featureConfig.apiServerValue, AppConfig.maxCount)
}
