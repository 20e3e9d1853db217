package productmodel

import com.torlanix.data.bffmodel.salepage.NotKeyProperty
import com.torlanix.product.ProductDetailsModel

/**
 * The specification table: one row per property.
 */
class ProductSpecModel(@JvmField val specs: List<NotKeyProperty?>?) : ProductDetailsModel
