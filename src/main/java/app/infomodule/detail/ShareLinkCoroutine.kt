/*
 * The nested try lets cancellation propagate while other errors are only reported. The outer
 * finally dismisses the loading dialog on every path, cancellation included.
 */
package app.infomodule.detail

import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import coupon.ticket.store.handleError
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.createShortLink
import sharing.ShareContent
import sharing.ShareDialogData
import kotlin.coroutines.cancellation.CancellationException

// Builds a short link for the shareable content and shows the share dialog, closing the loading dialog afterwards.
class ShareLinkCoroutine(private val showError: Boolean, private val shareable: ShareContent.Shareable, private val fragment: InfoModuleDetailFragmentV2, private val loadingDialog: LoadingDialogFragment) {

    suspend fun share() {
        try {
            try {
                val url = shareable.createLink()
                val shortLink = createShortLink(DynamicLinkParameters(url))
                val builder = ShareDialogData.Builder()
                builder.title = shareable.title
                builder.link = shortLink
                // requireContext throws IllegalStateException if the fragment is detached, and
                // that exception lands in the Throwable catch below.
                builder.build()
                    .show(fragment.requireContext())
            } catch(e: CancellationException) {
                // Rethrowing keeps the coroutine cancelled instead of letting the Throwable catch
                // swallow it.
                throw e
            } catch(e: Throwable) {
                if (showError) {
                    handleError(e)
                }
            }
        } finally {
            loadingDialog.dismiss()
        }
    }
}
