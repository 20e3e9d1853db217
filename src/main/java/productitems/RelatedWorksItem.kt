/*
 * Product list item pairing a list of CmsIxroRixItem entries with the IxroRixItemCallback passed
 * along with them.
 */
package productitems

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.product.ProductItem
import app.jalrirel.IxroRixItemCallback

class RelatedWorksItem(
    val relatedWorks: List<CmsIxroRixItem>,
    val itemClickListener: IxroRixItemCallback,
) : ProductItem
