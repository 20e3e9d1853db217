/*
 * Serves as a flatMap step. Each SalePageV2Info becomes a one-item Flowable holding a
 * SalePageWrapper built from it, so the stream emits exactly one wrapper per input.
 */
package com.torlanix.module.promotion.ui.v2;

import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import promoteui.PromoteDetailHost;

public class SalePageWrapFunction implements Function<SalePageV2Info, Flowable<SalePageWrapper>> {
    public SalePageWrapFunction(PromoteDetailHost host) {
    }

    @Override
    public Flowable<SalePageWrapper> apply(SalePageV2Info salePageV2Info) throws Exception {
        return Flowable.just(new SalePageWrapper(salePageV2Info));
    }
}
