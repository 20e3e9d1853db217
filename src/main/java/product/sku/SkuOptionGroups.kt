/*
 * Turns each SkuGroup into a ProductSkuOptionGroup with its title, wrapping every option; only the
 * group at index 0 consults SKU stock, so options in other groups get isEnabled false and
 * isAddToCartEnabled true.
 */
package product.sku

import app.sku.ProductSkuOptionWrapper
import productsku.SkuGroup
import productsku.SkuProperty

internal fun buildSkuOptionGroups(
    skuGroups: List<SkuGroup>,
    skuPropertySetList: List<SkuProperty>,
    isPublishMode: Boolean
): List<ProductSkuOptionGroup> {
    return skuGroups.mapIndexed { index, group ->

        val isProductSkuOptionGroup0 = index == 0

        ProductSkuOptionGroup(
            groupName = group.title,
            children = group.options.map { option ->
                // only the first group checks whether every matching sku is sold out
                val isEnabled = isProductSkuOptionGroup0 &&
                    isAvailable(skuPropertySetList, option.propertyNameSet).all { it.sellingQty <= 0 }
                // False only for a sold-out first-group option outside publish mode.
                val isAddToCartEnabled = !isEnabled || isPublishMode
                ProductSkuOptionWrapper(option.propertyNameSet, false, option.name, isEnabled, isAddToCartEnabled, true)
            }
        )
    }
}

private fun isAvailable(
    optionGroups: List<SkuProperty>,
    propertyNameSet: String,
): List<SkuProperty> {
    return optionGroups.filter { it.propertyNameSet.contains(propertyNameSet) }
}
