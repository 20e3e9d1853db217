/*
 * Contract the list presenter drives: three display states, the list type and a Context, with
 * setPresenter coming from BaseView.
 */
package app.coupon.list;

import android.content.Context;

import java.util.List;

import app.config.CouponType;
import coupon.ticket2.BaseTicket;
import coupon.nav.BaseView;

public interface CouponListView extends BaseView<Presenter> {
    void showEmpty();
    void showError();
    void showCoupons(List<BaseTicket> coupons);
    Context getContext();
    void setFragmentType(CouponType fragmentType);
}
