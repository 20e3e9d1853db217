/*
 * Enumerates the coupon kinds, each paired with the lowercase type string that stands for it.
 */
package app.coupon5

enum class CouponType(val typeDef: String) {
    DRAW_OUT("drawout"),
    CODE("code"),
    OPEN_CARD("opencard"),
    BIRTHDAY("birthday"),
    FIRST_DOWNLOAD("firstdownload"),
    POINT_EXCHANGE("pointexchange");

    companion object
}
