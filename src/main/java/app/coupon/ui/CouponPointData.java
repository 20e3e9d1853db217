/*
 * Pairs a total point balance with a coupon list so both travel as one value; either field may be
 * left null.
 */
package app.coupon.ui;

import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.module.coupon.model.CouponInfo;

import java.util.List;

public class CouponPointData {
    public TotalBalancePointData totalBalancePoint = null;
    public List<CouponInfo> couponList = null;

    public CouponPointData(TotalBalancePointData totalBalancePoint, List<CouponInfo> couponList) {
        this.totalBalancePoint = totalBalancePoint;
        this.couponList = couponList;
    }
}
