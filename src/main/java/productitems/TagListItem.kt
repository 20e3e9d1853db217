/*
 * Product list item holding an optional list of query tags and a separate total count.
 */
package productitems

import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.product.ProductItem

class TagListItem(
    val tags: List<Android_nununiDataQuery.Tag>?,
    val totalCount: Int,
) : ProductItem
