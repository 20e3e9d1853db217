/*
 * Chooses a sale page id by the activity's page kind, turns its share URL into a short link with
 * image and title preview tags, and hands that link with eventText and the constructor's
 * salePageWrapper to the activity's launch helper using the edit action. Any Throwable is caught
 * and passed to ErrorHandler only when reportErrors is true.
 */
package com.torlanix.product

import android.content.Intent
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import coupon.ticket.store.ErrorHandler
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import dynamiclinks.SocialMetaTag
import sharing.ShareType
import sharing.ShareUrlBuilder

// Builds a short link to the sale page and opens the calendar event editor with it.
class CalendarEventCoroutine(
    val reportErrors: Boolean,
    val activity: ProductPageActivity,
    val salePageWrapper: SalePageWrapper,
    val eventText: String,
) {
    suspend fun run() {
        try {
            // MARKETING uses currentSalePageId, ADDON uses salePageId as a string, and any other
            // kind yields null.
            val type = when (activity.salePageKind) {
                SalePageKindDef.MARKETING -> activity.currentSalePageId
                SalePageKindDef.ADDON
                -> activity.salePageId.toString()

                else -> null
            } ?: run {
                // Returning inside try still runs finally, so the loading dialog is dismissed even
                // when no link is built.
                return
            }

            // The preview title comes from the activity's wrapper, while the launch below passes
            // the constructor's salePageWrapper.
            val result = ShortLinkCreator.createShortLink(
                DynamicLinkParameters(
                    ShareUrlBuilder().buildShareUrl(ShareType.SalePage, type),
                    null,
                    SocialMetaTag(
                        null,
                        activity.shareImageUrl,
                        activity.salePageWrapper?.title,
                    ),
                ),
            )
            activity.launchIntentSafely(
                action = Intent.ACTION_EDIT,
                salePage = salePageWrapper,
                salePageTitle = eventText,
                shortLinkUri = result,
            )
        } catch (e: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            // Runs after success, early return or a caught failure alike.
            activity.loadingDialog.dismiss()
        }
    }
}
