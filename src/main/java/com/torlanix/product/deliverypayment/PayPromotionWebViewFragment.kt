/*
 * Shows a pay-promotion page in a web view with controls. It takes the URL and the bottom-tab
 * setting from fragment arguments, which are read lazily on first use.
 */
package com.torlanix.product.deliverypayment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import app.res2.BottomNavigationHelper
import com.torlanix.base.router.args.PayPromotionWebFragmentArgs
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment
import navigation.LazyFragmentArgs

class PayPromotionWebViewFragment : WebViewWithControlsFragment() {

    private val args: PayPromotionWebFragmentArgs by LazyFragmentArgs(PayPromotionWebFragmentArgs::class) {
        // Missing arguments throw on the first access of args, which happens in onCreate.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bottom navigation visibility is updated before the base onCreate runs, and url is
        // assigned only after it.
        BottomNavigationHelper.updateVisibility(requireActivity(), args.isHideBottomTab)
        super.onCreate(savedInstanceState)

        url = args.url
    }

    /**
     * The base menu handling is not called. Only when the tab is hidden and the host is a
     * WebViewContentActivity does it update that activity's menu state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (args.isHideBottomTab
            && activity is WebViewContentActivity) {
            (activity as WebViewContentActivity).updateMenuState(true, true)
        }
    }
}
