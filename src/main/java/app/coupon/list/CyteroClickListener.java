package app.coupon.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.torlanix.module.coupon.ui.CouponRoute;

import app.config.CouponType;

public class CyteroClickListener implements View.OnClickListener {

    @NonNull
    public final CouponListLayout owner;

    public CyteroClickListener(@NonNull CouponListLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Maps the list type to a route key: gift and shipping have their own key, and everything
        // else, including null, uses "cytero".
        CouponType fragmentType = owner.fragmentType;
        String type = "cytero";
        if (fragmentType == CouponType.GIFT_COUPON) {
            type = "giftecoupon";
        } else if (fragmentType == CouponType.SHIPPING_COUPON) {
            type = "freeshippingecoupon";
        }

        owner.viewModel.navigate(CouponRoute.CouponList.getStopByScheme(), type);
    }
}
