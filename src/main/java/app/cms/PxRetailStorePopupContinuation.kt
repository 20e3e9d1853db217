/*
 * Refreshes the fragment's store status section, then may show a store popup with the given title
 * and message. The popup appears only when popup info is present and enabled, and when DateUtils
 * reports a different day from the last stored popup time.
 */
package app.cms

import androidx.appcompat.app.AlertDialog
import app.datetime.DateUtils
import app.location.wrapper.RetailStorePagePopupWrapper
import app.prefs.RetailStorePrefs
import app.res2.StringRes2
import com.torlanix.cms.CustomPageFragment

internal class PxRetailStorePopupContinuation(
    private val fragment: CustomPageFragment,
    private val popupInfo: RetailStorePagePopupWrapper?,
) {

    suspend operator fun invoke() {
        fragment.updateStoreStatusSection()
        // A null popupInfo skips the popup, but the status section has already been updated.
        popupInfo?.run {
            val context = fragment.requireContext()
            val prefs = RetailStorePrefs.getInstance(context)
            if (isEnable) {
                val lastTime = prefs.prefs.getLong(
                    "com.torlanix.shareprefs.px.retail.store.page.popup.time",
                    0,
                )
                // A stored 0 means no popup has been recorded yet, and it is passed on as null.
                if (DateUtils.isDifferentDay(if (lastTime == 0L) null else lastTime)) {
                    val currentTime = System.currentTimeMillis()
                    // The time is saved with commit before the dialog is built, so it is written
                    // synchronously and counts even if the dialog is closed at once.
                    prefs.prefs.edit().putLong(
                        "com.torlanix.shareprefs.px.retail.store.page.popup.time",
                        currentTime,
                    ).commit()
                    // The positive button has a null listener, so pressing it only closes the
                    // dialog.
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(
                            fragment.requireContext().getString(StringRes2.dialog_i_know),
                            null,
                        )
                        .show()
                }
            }
        }
    }
}
