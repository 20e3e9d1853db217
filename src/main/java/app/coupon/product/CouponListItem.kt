/*
 * Wraps one SalePage2 as a list item with view type 2.
 */
package app.coupon.product

import product.sale.SalePage2

class CouponListItem(
    data: SalePage2,
    override val itemData: SalePage2 = data,
    override val viewType: Int = 2
) : ListItem<SalePage2>
