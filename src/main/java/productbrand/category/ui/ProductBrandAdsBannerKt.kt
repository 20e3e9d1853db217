/*
 * Shows a brand promotion image at full width with cropping. It is tappable only when the
 * promotion has a non-empty link. A tap logs a select-content analytics event tagged with the
 * brand id and image URL, then opens the link. An in-app route is tried first, then an external
 * open for reference URLs, and otherwise an in-app web view.
 */
package productbrand.category.ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import analytics.AnalyticsTracker
import app.modules.ServiceLocator
import app.resources.StringIds
import app.util.CommonUtils2
import app.util2.Navigator
import app.util2.NotifyMessageParser
import app.navi.NaviInfoClassifier
import brand.BrandPromotionData
import app.image.NetworkImage

@Composable
fun ProductBrandAdsBanner(
    brandId: String,
    promotionData: BrandPromotionData
) {

    val context = LocalContext.current

    val modifier = Modifier
        .padding(vertical = 2.dp)
        .fillMaxWidth()
        .wrapContentHeight()

    NetworkImage(
        model = promotionData.imageUrl,
        contentDescription = "ads_banner",
        modifier = modifier.clickable(
            enabled = !promotionData.link.isNullOrEmpty()
        ) {
            val eventName = context.getString(StringIds.fa_brand_banner_ad)
            val screenName = context.getString(StringIds.fa_brand_sale_page)
            // The second argument is passed as an empty string, and the brand id and image URL
            // identify which banner was selected.
            AnalyticsTracker.getInstance().logSelectContent(
                eventName,
                "",
                promotionData.imageAlt,
                screenName,
                brandId,
                promotionData.imageUrl
            )
            promotionData.link?.let {
                // If the service locator's navi is null, the route is null and control falls
                // through to the URL checks below.
                val route = (ServiceLocator.navi as NaviInfoClassifier?)?.createRouteForUrl(it)
                // Without a matching in-app route the link itself is handled
                if (route != null) {
                    route.navigate(context)
                } else if (NotifyMessageParser.isRefUrl(it, false)) {
                    // This branch requires the composition's context to be an Activity, because
                    // the cast throws otherwise.
                    CommonUtils2.openUrl(context as Activity, it)
                } else {
                    Navigator.openWebViewWithControls(context, it, false)
                }
            }
        },
        contentScale = ContentScale.Crop
    )
}
