/*
 * Mutable holder for one shipping choice, pairing the shipping type with selection and expansion
 * flags and an optional coupon; both flags start false and coupon stays null until assigned.
 */
package app.cart.callback;

import com.torlanix.data.model.cytero.ShippingCouponDetail;
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType;

public class ShippingOption {
        public DisplayShippingType shippingType;
        public boolean selected;
        public boolean expanded = false;
        public ShippingCouponDetail coupon;

        public ShippingOption(DisplayShippingType shippingType) {
            this.shippingType = shippingType;
        }

        public DisplayShippingType getDisplayShippingType() {
            return shippingType;
        }
    }
