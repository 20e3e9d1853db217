/*
 * Coupon item type whose getType always returns 4.
 */
package coupon.ticket;

public class FourthViewType implements CouponItemType {


    @Override
    public int getType() {
        return 4;
    }
}
