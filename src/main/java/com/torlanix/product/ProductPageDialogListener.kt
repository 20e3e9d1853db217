/*
 * Dispatches dialog button clicks by actionType: 0 reloads the sale page kind, 1 to 3 finish the
 * activity, and any other value shares the sale page to Facebook. That share shows the loading
 * dialog, then in a coroutine tied to the activity's lifecycle builds a short link carrying
 * analytics and preview tags and passes it to the Facebook share helper.
 */
package com.torlanix.product

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.resources.StringIds
import dynamiclinks.AnalyticsInfo
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import dynamiclinks.SocialMetaTag
import fbshare.FbShareHelper
import kotlinx.coroutines.launch
import sharing.ShareType
import sharing.ShareUrlBuilder

class ProductPageDialogListener(
    val activity: ProductPageActivity,
    val actionType: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionType) {
            0 -> activity.loadSalePageKind()
            1, 2, 3 -> activity.finish()
            else -> {
                activity.loadingDialog.show(activity.supportFragmentManager, "")

                // launch returns at once, so shareToFacebook below is set before the link is built
                // or shared.
                activity.lifecycleScope.launch {
                    try {
                        val longLink =
                            ShareUrlBuilder().buildShareUrl(ShareType.SalePageShareFb, activity.salePageId.toString())
                        // The campaign value appends [-salePageId] to the sale page string, so id
                        // 42 ends in [-42].
                        val result = ShortLinkCreator.createShortLink(
                            DynamicLinkParameters(
                                longLink,
                                AnalyticsInfo(
                                    activity.getString(StringIds.fa_utm_app_sharing),
                                    activity.getString(StringIds.fa_utm_fb_sharing),
                                    "${activity.getString(StringIds.fa_sale_page)}[-${activity.salePageId}]",
                                    null,
                                    null,
                                ),
                                SocialMetaTag(
                                    null,
                                    activity.shareImageUrl,
                                    activity.salePageWrapper?.title,
                                ),
                            ),
                        )
                        FbShareHelper.getInstance().shareLink(activity, result)
                    } catch (e: Throwable) {
                        // errors of this share are not reported
                    }
                    // Sits after the try, so the dialog closes whether the share succeeded or
                    // threw.
                    activity.loadingDialog.dismiss()
                }

                activity.shareToFacebook = true
            }
        }
    }
}
