/*
 * Runs when the user confirms a referee in a dialog. It logs diagnostics when settings mark the
 * user as bound, then sends an insert request with the member token, the configured max count, the
 * chosen employee id and the new-login flag. The response goes to RefereeInsertObserver, and the
 * subscription is registered through the fragment's addDisposable.
 */
package referee

import android.content.DialogInterface
import agatha.logger.AgathaLogger
import app.config.AppConfig
import app.res2.MemberPreferences
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.settings.referee.LocationRefereeListFragment

internal class RefereeBindClickListener(private val fragment: LocationRefereeListFragment,
                                        private val employeeId: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val memberToken = MemberPreferences().guid

        // Logging happens only when the user is marked as bound, but the insert request below is
        // sent either way.
        if (fragment.settings.isRefereeBindMan) {
            fragment.context?.let { context ->
                try {
                    AgathaLogger.obtainInstance(context).logInsertAppReferee(listOf(
                            "LocationRefereeListFragment",
                            employeeId.toString(),
                            "employeeID is null",
                            "hasNeedRefereeLogin in SP:" + fragment.settings.isNewRefereeLogin,
                            "isBindRefereeMan in SP:" + fragment.settings.isRefereeBindMan
                    ))
                } catch (e: Exception) {
                    // If building or sending the log entry throws, the exception message is logged
                    // instead, or an empty string when it has none.
                    AgathaLogger.obtainInstance(context).logInsertAppReferee(listOf(e.message
                            ?: ""))
                }
            }

        }

        fragment.addDisposable(
                TorlaNixApiClient.insertAppReferee(
                        memberToken,
                        AppConfig.instance.maxCount,
                        employeeId,
                        null,
                        fragment.settings.isNewRefereeLogin)
                        .subscribeWith(RefereeInsertObserver(fragment)))
    }
}
