/*
 * Maps every promotion item to the constant key "ads" and ignores its contents.
 */
package productbrand.category.ui

import brand.BrandPromotionData

internal object AdsTabKeyLambda : Function1<BrandPromotionData, String> {
    override fun invoke(adsInfo: BrandPromotionData): String = "ads"
}
