/*
 * Sealed set of coupon tab descriptors, each carrying a fragment class name, a tab title and an
 * arguments Bundle, which CouponPagerAdapter reads in mode 0. The four subclasses add no fields
 * and differ only by type.
 */
package app.coupon3

import android.os.Bundle

sealed class CouponPageItem(val fragmentName: String, val title: String, val bundle: Bundle) {
    class CyteRo(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : CouponPageItem(fragmentName, title, bundle)

    class ShippingCoupon(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : CouponPageItem(fragmentName, title, bundle)

    class GiftCoupon(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : CouponPageItem(fragmentName, title, bundle)

    class StoreCoupon(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : CouponPageItem(fragmentName, title, bundle)
}
