/*
 * Takes a TelreMex entry, records a trace of its sale page for the fragment's shop, and then
 * chains a SalePageTraceFunction, which receives this function and the same entry, onto that trace
 * result.
 */
package com.torlanix.module.shoppingcart.ui;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class TelreMexFlatMapFunction implements Function {
    public final AbsShoppingCartDataFragment dataFragment;

    public TelreMexFlatMapFunction(AbsShoppingCartDataFragment fragment) {
        this.dataFragment = fragment;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        TelreMex telreMex = (TelreMex) o;
        // flatMap makes the follow-up step wait for the trace call's emission instead of running
        // in parallel with it.
        return TorlaNixApiClient.insertTraceSalePageItem(telreMex.getSalePageId(),
                dataFragment.getShopId())
                .flatMap(new SalePageTraceFunction(this, telreMex));

    }
}
