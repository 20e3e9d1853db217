/*
 * Reacts to a service drop-down pick by resetting the sidebar state. It then logs a select-content
 * analytics event with the page's type value, its name and the sidebar label.
 */
package app.navigation2

import analytics.AnalyticsTracker
import app.resources.StringIds
import com.torlanix.navigationpage.NavigationPageFragment
import com.torlanix.px.telremex.data.ServicePageWrapper

/**
 * Handles a click in the service drop-down list
 */
class ServiceTypeClickHandler(private val fragment: NavigationPageFragment): Function1<ServicePageWrapper, Unit> {

    override fun invoke(servicePage: ServicePageWrapper) {
        fragment.viewModel.resetSidebarState()
        AnalyticsTracker.getInstance().logSelectContent(
            servicePage.type.value,
            null,
            servicePage.name,
            fragment.getString(StringIds.fa_sidebar),
            null,
            null
        )
    }

}
