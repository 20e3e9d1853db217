package com.torlanix.px.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.galdatec.GaldaTecTypeStore
import app.livedata.TaggedObserver
import com.torlanix.R
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.px.telremex.PxTelreMexMainFragment
import product.sale.ServiceType

/**
 * The home of a PX shop (the single page of the shop main tabs then): the product list of the
 * service chosen in the service drop-down (delivery, pick-up, pre-order ...). Choosing another
 * service shows that service's list; the retail store service keeps the page as it is.
 */
class PxShopMainFragment : Fragment() {

    /**
     * While set, a service change leaves the shown page as it is.
     */
    @JvmField
    var isSwitchingDisabled = false

    /**
     * Set when the page already shows the current service, so the next change heard (the
     * current value, handed on when observing starts) is skipped.
     */
    @JvmField
    var skipNextServiceType = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.px_shop_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.px_shop_main_content) == null) {
            showFragment(createFragment(GaldaTecTypeStore.getCurrentType()))
            skipNextServiceType = true
        }
        GaldaTecTypeStore.getTypeData().observe(viewLifecycleOwner, TaggedObserver(this))
    }

    /**
     * The product list of the service.
     */
    fun createFragment(serviceType: ServiceType): Fragment {
        return PxTelreMexMainFragment().apply {
            arguments = PxTelreMexMainFragmentArgs(0, null, serviceType).toBundle()
        }
    }

    fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.px_shop_main_content, fragment)
            .commitAllowingStateLoss()
    }
}
