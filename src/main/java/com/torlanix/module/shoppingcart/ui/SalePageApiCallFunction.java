/*
 * An RxJava Function that, whatever value it receives, issues a cart-item removal request built
 * from six values fixed at construction: shop, sale page, SKU, sale page group sequence,
 * points-pay type and points-pay id. The same instance can be reused, and each application sends
 * the same removal key again.
 */
package com.torlanix.module.shoppingcart.ui;

import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class SalePageApiCallFunction implements Function {
    public final int shopId;

    public final int salePageId;

    public final int skuId;

    public final int salePageGroupSeq;

    public final String pointsPayType;

    public final int pointsPayId;

    public SalePageApiCallFunction(final AbsShoppingCartDataFragment fragment,
                            final int shopId,
                            final int salePageId,
                            final int skuId,
                            final int salePageGroupSeq,
                            final String pointsPayType,
                            final int pointsPayId) {
        this.shopId = shopId;
        this.salePageId = salePageId;
        this.skuId = skuId;
        this.salePageGroupSeq = salePageGroupSeq;
        this.pointsPayType = pointsPayType;
        this.pointsPayId = pointsPayId;
    }

    @Override
    public Object apply(@NonNull final Object o) throws Exception {
        // The incoming value is ignored, so the result is whatever the API client returns for this
        // fixed item key, not anything derived from upstream data.
        return TorlaNixApiClient.removeShoppingCartItem(this.shopId, this.salePageId, this.skuId, this.salePageGroupSeq, this.pointsPayType, this.pointsPayId);
    }
}
