package app.salepage.list

import coupon.ticket.store.ErrorHandler
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.createShortLink
import intent.ActivityStarter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import sharing.ShareContent
import sharing.ShareDialogData

/**
 * Shares a category's sale page list: makes a short link for shareData and shows the share dialog
 * from the screen. completion is not used. Failures are reported only when logErrors is set; the
 * loading the caller showed is hidden either way.
 */
class ShareLinkCoroutine(
    private val logErrors: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val shareData: ShareContent.Data,
    private val presenter: TelreMexPresenter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val shortLink = createShortLink(DynamicLinkParameters(shareData.createLink()))
            presenter.view.showActivity(ActivityStarter { activity ->
                ShareDialogData.Builder()
                    .setTitle(shareData.title)
                    .setLink(shortLink)
                    .build()
                    .show(activity)
            })
        } catch (e: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            presenter.view.hideLoading()
        }
    }
}
