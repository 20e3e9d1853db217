/*
 * Clears the cart manager held by the given data fragment and then removes one TelreMex entry from
 * the cart, keyed by the fragment's shop and the entry's sale page, SKU and group sequence.
 * Points-pay details are sent only when the entry carries a points-pay pair.
 */
package com.torlanix.module.shoppingcart.ui;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Function that clears the cart manager and then removes the given TelreMex entry from the
 * cart.
 */
public class TelreMexApiFunction implements Function {

    public final AbsShoppingCartDataFragment dataFragment;

    public TelreMexApiFunction(AbsShoppingCartDataFragment fragment) {
        dataFragment = fragment;
    }

    @Override
    public Object apply(@NonNull final Object o) throws Exception {
        TelreMex telreMex = (TelreMex) o;
        // The reset happens before the removal request is built, so it takes effect even if the
        // request later fails.
        dataFragment.cartManager.reset();
        // Without a points-pay pair, id 0 and an empty type go to the API; with a pair, the pair's
        // id is paired with the fixed type "PointsPay".
        int pointsPayId = 0;
        String pointsPayType = "";
        if (telreMex.isPointsPayPair()) {
            pointsPayId = telreMex.getPointsPayPair().getPointsPayId();
            pointsPayType = "PointsPay";
        }
        return TorlaNixApiClient.removeShoppingCartItem(dataFragment.getShopId(), telreMex.getSalePageId(), telreMex.getSaleProductSKUId(), telreMex.getSalePageGroupSeq(), pointsPayType, pointsPayId);
    }

}
