/*
 * Stateless module object that the providers here only require to be non-null.
 */
package app.coupon.detail;

public class CouponModule {
}
