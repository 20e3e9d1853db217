/*
 * Hosts the shopping cart store list. It turns the launching intent's integer type into a
 * StoreListType and hands it to ShoppingCartStoreListFragment as a serializable argument. Once
 * created, it sets the back handler and shows the bottom navigation.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.res2.BottomNavigationHelper
import app.storelist.StoreListBackClickListener
import com.torlanix.activity.NyBaseContentFragmentActivity

class ShoppingCartStoreListActivity : NyBaseContentFragmentActivity() {

    override fun createFragment(): Fragment {
        // A missing extra reads as 0 from the empty Bundle, and any value StoreListType.from
        // rejects with null becomes All.
        val extras = intent.extras ?: Bundle()
        val storeListType = StoreListType.from(
            extras.getInt(
                "com.torlanix.base.utils.navigator.argument.provider.ShoppingCartStoreListArgumentProvider.type"
            )
        ) ?: StoreListType.All
        return ShoppingCartStoreListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ShoppingCartStoreListFragment.StoreListType", storeListType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackNavigation(StoreListBackClickListener(this))
        BottomNavigationHelper.updateVisibility(this, true)
    }
}
