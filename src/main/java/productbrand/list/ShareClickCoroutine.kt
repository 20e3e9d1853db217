package productbrand.list

import coupon.ticket.store.ErrorHandler
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import sharing.ShareContent
import sharing.ShareDialogData
import kotlin.coroutines.cancellation.CancellationException

suspend fun BrandListViewModel.shareClickCoroutine(isNeedLogError: Boolean, brandTagKey: String) {
    try {
        val shareAbleObj = ShareContent.Link(brandTagKey)

        val shortLink = ShortLinkCreator.createShortLink(
            DynamicLinkParameters(
                targetUrl = shareAbleObj.createLink()
            )
        )

        // Any failure building the link or short link is caught below, so shareData is set only
        // when a short link was created.
        val builder = ShareDialogData.Builder()
        builder.title = shareAbleObj.title
        builder.url = shortLink
        shareData.value = builder.build()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (isNeedLogError) {
            ErrorHandler.handleError(e)
        }
    }
}
