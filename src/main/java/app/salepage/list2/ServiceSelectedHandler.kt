/*
 * Handles the user picking a service: marks it on the fragment, jumps the pager to its page
 * without animation, and notifies the view model.
 */
package app.salepage.list2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.prefs.RetailStorePrefs
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.data.ServicePageWrapper
import product.sale.ServiceType

class ServiceSelectedHandler(
    private val fragment: PxTelreMexMainFragment,
    private val pager: ViewPager2,
    private val services: List<ServicePageWrapper>,
    private val view: View
) : (ServicePageWrapper) -> Unit {

    override fun invoke(selectedService: ServicePageWrapper) {
        fragment.selectService(selectedService)
        // Pages are matched by service type rather than by object identity.
        val index = services.indexOfFirst { selectedService.type == it.type }
        pager.setCurrentItem(index, false)
        // Only the retail store service lets a stored preference decide the store-location hint;
        // every other type always passes true.
        val showStoreLocationHint = if (selectedService.type == ServiceType.RetailStore) {
            RetailStorePrefs.getInstance(view.context).isLocationStoreEnable2
        } else {
            true
        }
        fragment.mainViewModel().onServiceSelected(
                fragment.pageKey(),
                selectedService.type,
                showStoreLocationHint = showStoreLocationHint
        )
    }
}
