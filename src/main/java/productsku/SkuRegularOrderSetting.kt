/*
 * Groups the deliver periods, the maximum deliver count and the provider and option types for a
 * SKU's regular order.
 */
package productsku

import com.torlanix.data.model.salepage.RegularOrderOption
import com.torlanix.data.model.salepage.RegularOrderProvider

data class SkuRegularOrderSetting(
        val deliverPeriodList: List<Int>,
        val maxDeliverCount: Int,
        val regularOrderProvider: RegularOrderProvider,
        val regularOrderOption: RegularOrderOption
)
