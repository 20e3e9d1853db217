/*
 * RxJava mapping step that writes the incoming value into a shared CouponDetail holder and emits
 * that same holder.
 */
package app.coupon.detail;

import io.reactivex.functions.Function;

import java.util.List;

public final class CouponFieldSetter implements Function {
    public final CouponDetailPresenter.CouponDetail holder;
    public final int kind;


    @Override
    public Object apply(Object value) {
        // Kind 0 expects a List and sets locations. Every other kind expects a String and sets
        // title, so a value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                List locations = (List) value;
                this.holder.locations = locations;
                return this.holder;
            default:
                String title = (String) value;
                this.holder.title = title;
                return this.holder;
        }
    }

    public CouponFieldSetter(CouponDetailPresenter.CouponDetail holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }
}
