/*
 * Handles a service type picked in the sidebar: it updates the first layer with an empty list and
 * null, then logs the selection to analytics.
 */
package app.lazy

import analytics.AnalyticsTracker
import com.torlanix.navigationpage.multilayer.MultiLayerNavigationFragment
import com.torlanix.px.telremex.data.ServicePageWrapper
import app.resources.StringIds

internal class ServiceTypeSelectedLambda(
    private val fragment: MultiLayerNavigationFragment
): Function1<ServicePageWrapper, Unit> {
    override operator fun invoke(serviceType: ServicePageWrapper) {
        fragment.navigationViewModel.updateFirstLayer(emptyList(), null)
        // Sends the type's value and name with the sidebar string resource; the remaining fields
        // are null.
        AnalyticsTracker.getInstance().logSelectContent(
            serviceType.type.value,
            null, serviceType.name, fragment.getString(StringIds.fa_sidebar), null, null
        )
    }
}
