package com.torlanix.module.shoppingcart.ui;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Function that, once the sale page is in the trace list, hands its cart item on to the next step
 * (which removes it from the cart); the trace answer itself is not read.
 */
public class SalePageTraceFunction implements Function {
    public final TelreMex telreMex;

    /**
     * The calling function is accepted but not stored; only the cart item is kept.
     */
    public SalePageTraceFunction(final TelreMexFlatMapFunction function, final TelreMex telreMex) {
        this.telreMex = telreMex;
    }

    @Override
    public Object apply(@NonNull final Object o) throws Exception {
        return Flowable.just(telreMex);
    }
}
