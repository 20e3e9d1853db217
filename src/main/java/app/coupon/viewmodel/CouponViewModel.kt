package app.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlanix.module.coupon.ui.CouponRoute
import coupon.nav.CouponDestination

/**
 * Shared by the coupon main screen and its tabs (activity scoped): which main tab and sub tab to
 * show. The main fragment selects the tab; the tabs ask to move with [navigate].
 */
class CouponViewModel : ViewModel() {

    val destination = MutableLiveData<CouponDestination>()

    /**
     * The tabs the screen was opened with; an unknown or missing main tab opens the coupon list.
     */
    fun setTabs(mainTab: String?, subTab: String?) {
        destination.value = CouponDestination(CouponRoute.fromScheme(mainTab) ?: CouponRoute.CouponList, subTab.orEmpty())
    }

    /**
     * Moves to the main tab named by its scheme (see [CouponRoute]) and the given sub tab.
     */
    fun navigate(mainTab: String, subTab: String) {
        setTabs(mainTab, subTab)
    }
}
