/*
 * Parses a URL and, when it is a campaign link, reports it to the analytics tracker. handleUri
 * reads neither the constructor fields nor the link-type enum.
 */
package welcomepage

import analytics.AnalyticsTracker
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import campaign.CampaignUriHelper

class DeepLinkHandler(
    val host: FragmentActivity,
    val redirectUrl: String?,
    val dynamicLinkUrl: String?,
    val appsLinkUrl: String?
) {

    enum class DeepLinkType {
        ShouldLogin,
        Redirect,
        DynamicLink,
        FacebookAppLink,
        AppsLink,
        Other
    }

    fun handleUri(url: String) {
        val uri = Uri.parse(url)

        if (CampaignUriHelper.isCampaignUri(uri)) {
            AnalyticsTracker.getInstance().trackCampaign(uri)
        }
    }
}
