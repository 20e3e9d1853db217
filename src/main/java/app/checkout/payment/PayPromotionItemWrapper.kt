/*
 * Immutable image-and-optional-link pair that PayPromotionAdapter displays and compares by value.
 */
package app.checkout.payment

data class PayPromotionItemWrapper(
    val imagePath: String,
    val linkUrl: String?
)
