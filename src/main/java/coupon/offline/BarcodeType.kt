/*
 * Tells the offline-use views whether a barcode belongs to a coupon or a member.
 */
package coupon.offline

enum class BarcodeType {
    Coupon,
    Member,
}
