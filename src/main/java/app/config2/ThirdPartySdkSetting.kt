package app.config2

/**
 * Gson model of the outside SDKs the shop uses: the sign-in and tracking switches, and one
 * [Sdk] entry per vendor with its JSON option text.
 */
data class ThirdPartySdkSetting(
    val facebookAppId: String,
    val isFacebookLoginEnabled: Boolean,
    val isGoogleLoginEnabled: Boolean,
    val isLineLoginEnabled: Boolean,
    val isAppleLoginEnabled: Boolean,
    val isTrackingEnabled: Boolean,
    val isAnalyticsEnabled: Boolean,
    val isCrashReportEnabled: Boolean,
    val sdkList: List<Sdk>,
) {
    /**
     * An SDK vendor entry; enable and option may be absent, and a missing enable counts as off.
     */
    data class Sdk(
        val name: String,
        val enable: Boolean?,
        val option: String?,
    )
}
