/*
 * Shares the brand page. It builds a link from the brand id, sort order, display name and page
 * number, then turns it into a short link. The result is published as `ShareDialogData` through
 * `shareData`. If any step throws, `shareData` keeps its old value, and the error is shown only
 * when requested.
 */
package brand.salepage

import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import coupon.ticket.store.ErrorHandler
import sharing.ShareDialogData
import share.Shareable

suspend fun BrandTelreMexViewModel.onShareClick(showToastForError: Boolean) {
        try {
        val shareable = Shareable.BrandLink(
            brandId,
            categoryState.value?.getOrderType(),
            brandInfo.value.brandDisplayName,
            pageNumber.value
        )
        // This suspends until the short link is created, and the link is then placed into the
        // dialog data.
        ShortLinkCreator.createShortLink(
                DynamicLinkParameters(shareable.createLink())
        ).let {
            // The builder holds only the brand id and the short link.
            val dialogData = ShareDialogData.Builder().also { builder ->
                        builder.brandId = shareable.brandId
                        builder.shoppingShareLink = it
                    }
                shareData.value = dialogData.build()
            
        }
        } catch (ex: Throwable) {
            if (showToastForError) {
                ErrorHandler.handleError(ex)
            }
        }
    }
