/*
 * Pairs a group title with its ProductSkuOptionWrapper children, keeping their order.
 */
package product.sku

import app.sku.ProductSkuOptionWrapper

data class ProductSkuOptionGroup(
    val groupName: String,
    val children: List<ProductSkuOptionWrapper>
)
