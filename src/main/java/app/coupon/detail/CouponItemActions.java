/*
 * Operations the coupon detail layout calls on its presenter. For example,
 * CouponActionClickListener calls refresh and showUsage through the layout's presenter field.
 */
package app.coupon.detail;

import com.torlanix.module.coupon.model.CouponInfo;
import com.torlanix.module.coupon.service.CouponManager.ChannelType;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;

public interface CouponItemActions {

    void refresh(CouponInfo model);

    void showDialog(@NonNull CouponInfo model, @NonNull ChannelType channelType);

    Boolean isUsable();

    void showUsage();

    void setModel(CouponInfo model);

    BigDecimal getPrice();
}
