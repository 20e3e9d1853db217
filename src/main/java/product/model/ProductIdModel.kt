/*
 * Product-details item holding only a sale page id; equality is by identity.
 */
package product.model

import com.torlanix.product.ProductDetailsModel

class ProductIdModel(val salePageId: Int) : ProductDetailsModel
