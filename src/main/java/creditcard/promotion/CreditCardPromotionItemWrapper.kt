/*
 * Holds the title and numeric identifier of one credit card promotion row.
 */
package creditcard.promotion

data class CreditCardPromotionItemWrapper(
    val title: String,
    val promotionId: Int
)
