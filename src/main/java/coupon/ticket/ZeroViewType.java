/*
 * Coupon item type whose getType always returns 0.
 */
package coupon.ticket;

public class ZeroViewType implements CouponItemType {

    @Override
    public int getType() {
        return 0;
    }
}
