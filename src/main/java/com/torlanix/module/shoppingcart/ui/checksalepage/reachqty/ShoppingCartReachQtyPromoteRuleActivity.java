/*
 * Opens the reach-quantity promotion rule screen by taking a PromotionDetail out of a nested
 * argument bundle in the intent and passing it as the sole argument of the rule fragment.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlanix.activity.NyBaseContentFragmentActivity;
import com.torlanix.data.model.promotion.PromotionDetail;

public class ShoppingCartReachQtyPromoteRuleActivity extends NyBaseContentFragmentActivity {

    @Override
    public Fragment createFragment() {
        Bundle extras = this.getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        // Only the outer extras fall back to an empty bundle; the nested argument bundle must be
        // present for the detail to be read.
        Bundle realArgument = extras.getBundle("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartReachQtyPromoteRuleArgumentProvider.RealArgument");
        PromotionDetail detail = realArgument.getParcelable("com.torlanix.shoppingcart.reachqty.promote.detail");
        ShoppingCartReachQtyPromoteRuleFragment fragment = new ShoppingCartReachQtyPromoteRuleFragment();

        Bundle bundle = new Bundle();
        // The detail is stored again under the key passed to the rule fragment, so both sides must
        // use this exact spelling.
        bundle.putParcelable("promotion_detial",detail);
        fragment.setArguments(bundle);

        return fragment;
    }

}
