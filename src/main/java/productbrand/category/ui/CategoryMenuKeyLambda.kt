package productbrand.category.ui

import brand.BrandPromotionData

/**
 * Content type of the promotion banners above the product grid: the key AdsTabKeyLambda gives them.
 */
internal object CategoryMenuKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = AdsTabKeyLambda(item as BrandPromotionData)
}
