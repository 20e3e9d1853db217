/*
 * Suspending share flow for the product page. It builds a short dynamic link from the shareable's
 * long link, analytics tags that include the selected index, and a social preview made of the
 * share image and page title. It then shows a share dialog with that link. Failures are reported
 * only when asked for, and the progress bar is hidden whether sharing succeeds or fails.
 */
package com.torlanix.product

import android.view.View
import app.resources.StringIds
import coupon.ticket.store.ErrorHandler
import dynamiclinks.AnalyticsInfo
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import dynamiclinks.SocialMetaTag
import sharing.ShareContent
import sharing.ShareDialogData

suspend fun ProductPageActivity.shareLink(
    reportErrors: Boolean, shareable: ShareContent.Shareable
) {
    try {
        val link = ShortLinkCreator.createShortLink(DynamicLinkParameters(
            shareable.createLink(),
            AnalyticsInfo(
                resources.getString(StringIds.fa_utm_app_sharing),
                resources.getString(StringIds.fa_utm_cpc),
                resources.getString(StringIds.fa_sale_page) + "[-" + selectedIndex + "]",
                null,
                null
            ),
            SocialMetaTag(
                null,
                shareImageUrl,
                salePageWrapper?.title
            )
        ))
        ShareDialogData.Builder().apply {
            title = shareable.title
            this.link = link
            // show runs inside apply, so the dialog is built only after both title and link are
            // set on the builder.
            build().show(this@shareLink)
        }
    } catch (err: Throwable) {
        // When reportErrors is false, any failure, including failure to create the link, is
        // dropped silently.
        if (reportErrors) {
            ErrorHandler.handleError(err)
        }
    } finally {
        progressBar.visibility = View.GONE
    }
}
