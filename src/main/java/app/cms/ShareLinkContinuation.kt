/*
 * Creates a link for a shareable item and shortens it. It then shows a share dialog on the
 * fragment's activity and logs a select-content analytics event. Any throwable goes to the error
 * handler only when logErrors is true, and the progress bar is hidden whether or not a failure
 * occurs.
 */
package app.cms

import analytics.AnalyticsTracker
import com.torlanix.cms.CustomPageFragment
import coupon.ticket.store.ErrorHandler
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import app.res2.StringRes2
import sharing.ShareContent
import sharing.ShareDialogData

internal class ShareLinkContinuation(
    private val logErrors: Boolean,
    private val shareable: ShareContent.Shareable,
    private val fragment: CustomPageFragment,
) {

    suspend operator fun invoke() {
        val pageUrl: String
        try {
            pageUrl = shareable.createLink()
            val dynamicLinkParams = DynamicLinkParameters(pageUrl)
            // The short link, not the page URL, is what the dialog shares and analytics records.
            val link = ShortLinkCreator.createShortLink(dynamicLinkParams)
            val shareDialogData = ShareDialogData.Builder().run {
                this.title = this@ShareLinkContinuation.shareable.title
                this.url = link
                build()
            }
            shareDialogData.show(fragment.activity)
            val analytics = AnalyticsTracker.getInstance2()
            // Logging runs after the dialog is shown, so a logging failure comes after the user
            // already sees the dialog and is routed to the catch block.
            analytics.logSelectContent(
                fragment.getString(StringRes2.fa_share_button),
                fragment.pageHashCode,
                fragment.title,
                fragment.getString(StringRes2.fa_custom_page),
                fragment.pageHashCode,
                link,
            )
        } catch (t: Throwable) {
            invoke(t)
        } finally {
            // The finally block runs on success and failure alike, so the progress bar is cleared
            // either way.
            fragment.hideProgressBar()
        }
    }

    fun invoke(error: Throwable) {
        if (logErrors) {
            ErrorHandler.handleError(error)
        }
    }
}
