/*
 * ProductItem with no content, usable as a marker within product item lists.
 */
package productitems

import com.torlanix.product.ProductItem

class ProductFilterMarker : ProductItem
