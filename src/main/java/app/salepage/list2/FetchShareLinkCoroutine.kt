/*
 * Notifies the view model of a share click, then turns its share id into a TelreMex share URL,
 * shortens it and posts the short link. Any failure is dropped, and is reported only when
 * logErrors is true.
 */
package app.salepage.list2

import com.torlanix.px.telremex.PxTelreMexMainViewModel
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.createShortLink
import coupon.ticket.store.ErrorHandler
import sharing.ShareType
import sharing.ShareUrlBuilder

suspend fun fetchShareLink(
        logErrors: Boolean,
        viewModel: PxTelreMexMainViewModel
) {
    try {
        viewModel.onShareClicked()
        val id: Int = viewModel.shareId()
        val shareUrl: String = ShareUrlBuilder()
                .buildShareUrlForId(ShareType.TelreMex, id.toString())
        val dynamicLinkParameters = DynamicLinkParameters(shareUrl)
        val shortLink: String = createShortLink(dynamicLinkParameters)
        // postValue lets this suspend function deliver the link from a background thread.
        viewModel.shareLink.postValue(shortLink)
    } catch (ex: Throwable) {
        if (logErrors) {
            ErrorHandler.handleError(ex)
        }
    }
}
