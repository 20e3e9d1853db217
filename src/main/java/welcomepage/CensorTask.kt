/*
 * When censor mode is 1, fetches the non-Google-Play info and saves it to NonGooglePlayPrefs.
 * Unless that info marks the build as non-Google-Play, it then fetches censor info. The version
 * code, expiry and cancelable flag are stored both in ApiRepository's static fields and in
 * AdultCensorPrefs.
 */
package welcomepage

import android.content.Context
import analytics.PrefsUtils
import app.helpers.ApiRepository
import app.prefs.AdultCensorPrefs
import app.prefs.NonGooglePlayPrefs

class CensorTask(
    private val censorSettings: ApiRepository,
    private val viewModel: WelcomePageViewModel
) {
    suspend operator fun invoke() {
        // Only mode 1 runs the censor checks
        if (censorSettings.censorMode != 1) return

        val play = viewModel.repo.fetchNonGooglePlayInfo()
        play?.let { info ->
            NonGooglePlayPrefs.getInstance(viewModel.repo.context).let {
                it.appVersionName = info.appVersion
                it.updateTime = info.updateTime
                it.isNonGooglePlay = info.isNonGooglePlay
            }
        }

        // A null fetch result skips the prefs write above but still goes on to the censor fetch;
        // only an explicit true stops here.
        if (play?.isNonGooglePlay == true) return

        val info = viewModel.repo.fetchCensorInfo()
        ApiRepository.censorVersionCode = info.versionCode
        ApiRepository.censorExpireTime = info.expireTime
        ApiRepository.censorCancelable = info.isCancelable

        val ctx: Context = viewModel.repo.context
        val expireTime = info.expireTime
        val versionCode = info.versionCode
        val cancelable = info.isCancelable

        // Each value is written with commit rather than apply, so every write finishes before the
        // task returns.
        AdultCensorPrefs.getInstance(ctx).prefs.edit()
            .putInt("com.torlanix.adultcensor.expiretime", expireTime)
            .commit()
        AdultCensorPrefs.getInstance(ctx).prefs.edit()
            .putInt("com.torlanix.adultcensor.versioncode", versionCode)
            .commit()
        PrefsUtils.putBooleanCommit(
            AdultCensorPrefs.getInstance(ctx).prefs,
            "com.torlanix.adultcensor.cancelable",
            cancelable
        )
    }
}
