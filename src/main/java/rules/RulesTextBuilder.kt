package rules

import android.content.Context
import app.resources.StringIds
import com.torlanix.data.model.promotion.v2.PromotionV2Data
import pricing.PriceFormatHelper

/**
 * The rules of a promotion as shown on its info page: one dotted line per rule.
 */
object RulesTextBuilder {

    @JvmStatic
    fun buildRulesText(context: Context, data: PromotionV2Data): CharSequence =
        data.ruleList.orEmpty().joinToString("\n") { rule ->
            PriceFormatHelper.convertCurrencySymbols(context.getString(StringIds.product_salepage_startwith_dot, rule))
        }
}
