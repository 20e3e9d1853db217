package campaign

import android.net.Uri

object CampaignUriHelper {
    /**
     * A campaign link carries campaign tracking parameters (utm_source or utm_campaign).
     */
    @JvmStatic
    fun isCampaignUri(uri: Uri): Boolean =
        uri.isHierarchical &&
            (!uri.getQueryParameter("utm_source").isNullOrEmpty() ||
                !uri.getQueryParameter("utm_campaign").isNullOrEmpty())
}
