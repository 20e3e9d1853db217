package app.productsku

import android.view.View
import com.torlanix.product.sku.RegularOrderTimesLayout
import com.torlanix.product.sku.productskuoption.ProductSkuOptionView
import product.sku.SkuRegularOrderOption

// Shows the option view while period options are enabled; the times layout is only
// made visible when the stock value is not 0.
internal class RegularOrderVisibilityUpdater(
    private val options: SkuRegularOrderOption?,
    private val optionView: ProductSkuOptionView,
    private val skuView: ProductSkuView,
    private val timesLayout: RegularOrderTimesLayout,
) : () -> Unit {
    override fun invoke() {
        if (options != null && options.isShowPeriodOptions) {
            optionView.visibility = View.VISIBLE
            // Only hides nothing here: when stock is 0 the times layout keeps whatever visibility
            // it already had.
            if (!(skuView.viewModel.stock.value == 0)) {
                timesLayout.visibility = View.VISIBLE
            }
        } else {
            // Without period options both views are hidden together, whatever the stock.
            optionView.visibility = View.GONE
            timesLayout.visibility = View.GONE
        }
    }
}
