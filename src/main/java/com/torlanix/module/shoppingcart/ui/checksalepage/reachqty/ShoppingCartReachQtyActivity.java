package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlanix.activity.NyBaseContentFragmentActivity;

/**
 * Opened by the cart's "<scheme_shoppingcart_reachqty>://" VIEW intent for a reach-quantity promotion: hosts
 * the reach-quantity page, passing on the promotion id the cart put in the extras.
 */
public class ShoppingCartReachQtyActivity extends NyBaseContentFragmentActivity {

    @Override
    public Fragment createFragment() {
        Bundle extras = this.getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        ShoppingCartReachQtyFragment fragment = new ShoppingCartReachQtyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("promotion_id", extras.getInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartReachQtyArgumentProvider.promotionId"));
        fragment.setArguments(bundle);
        return fragment;
    }
}
