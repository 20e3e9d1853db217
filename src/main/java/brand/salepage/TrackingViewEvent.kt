/*
 * Logs a brand sale-page view to the analytics tracker while the lifecycle owner is resumed, once
 * for each distinct brand info value.
 */
package brand.salepage

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import app.resources.StringIds
import brand.BrandImageInfo

@Composable
fun TrackingViewEvent(brandInfo: State<BrandImageInfo>) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The lifecycle state is read during composition but not observed, so reaching RESUMED counts
    // only once this function recomposes.
    when (lifecycleOwner.lifecycle.currentState) {
        Lifecycle.State.RESUMED -> {
            // Keyed on brandInfo.value, so the view is logged again only when the brand info
            // changes or when the effect re-enters composition.
            LaunchedEffect(brandInfo.value) {
                AnalyticsTracker.getInstance2().logViewPage(
                    context.getString(StringIds.fa_brand_sale_page),
                    brandInfo.value.brandDisplayName,
                    brandInfo.value.brandId,
                    false,
                )
            }
        }
        else -> {
            // noop
        }
    }
}
