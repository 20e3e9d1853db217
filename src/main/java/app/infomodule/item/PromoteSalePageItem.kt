/*
 * Wraps a sale page with its position and color string as a row of view type 2.
 */
package app.infomodule.item

import com.torlanix.data.model.promotion.v3.SalePage

class PromoteSalePageItem constructor(
    val salePage: SalePage,
    selected: Boolean,
    var position: Int,
    var colorString: String
) : ViewTypeItem<SalePage> {

    var selected: Boolean = false

    override fun getViewType(): Int {
        return 2
    }
}
