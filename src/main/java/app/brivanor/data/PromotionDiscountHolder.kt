/*
 * Mutable holder for one nullable PromotionDiscount, null until a caller sets it.
 */
package app.brivanor.data

import com.torlanix.data.model.promotion.discount.PromotionDiscount

class PromotionDiscountHolder {
    var promotionDiscount: PromotionDiscount? = null
}
