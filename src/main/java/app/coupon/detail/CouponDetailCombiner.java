/*
 * Joins four upstream results into one CouponDetailPresenter.CouponDetail, created as an inner
 * instance of the given presenter, for use as an RxJava Function4.
 */
package app.coupon.detail;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;
import com.torlanix.data.model.newo2o.RefundCyteRoExchangePointEnabled;

import io.reactivex.functions.Function4;

import java.math.BigDecimal;

public final class CouponDetailCombiner implements Function4 {
    public final CouponDetailPresenter presenter;


    @Override
    public final Object apply(Object detail, Object statusList, Object price, Object exchangeEnabled) {
        // The inputs are cast in order, so a mismatched argument throws ClassCastException. The
        // exchange flag is unwrapped with getEnable() instead of being stored as the wrapper.
        return presenter.new CouponDetail((CyteRoDetail) detail, (CyteRoMemberCyteRoStatusList) statusList,
                (BigDecimal) price, "", ((RefundCyteRoExchangePointEnabled) exchangeEnabled).getEnable());
    }

    public CouponDetailCombiner(CouponDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
