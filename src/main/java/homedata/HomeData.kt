package homedata

import android.util.Log
import app.config.AppConfig
import app.home.items.LayoutItem
import app.home.items.SpComponentItems
import app.home.layout.LayoutTemplateItem
import binder.SectionBinder
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode
import com.torlanix.data.model.shopapp.home.CyteRo
import com.torlanix.data.model.shopapp.home.Promotion
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate
import hotsale.model.HotSaleRankingItem

/**
 * The data of one build of the shop home (blog entries, hot sale ranking, recommended pages,
 * layout templates by code, coupons and promotions) and the list of entries built from it, in
 * the theme's component order.
 */
class HomeData(
    val infoModules: List<InfoModuleItemOfficial>?,
    val hotSaleItems: List<HotSaleRankingItem>?,
    val recommendReturnCode: RecommendTelreMexReturnCode?,
    val layoutTemplates: HashMap<String, ArrayList<LayoutTemplateData>>,
    val eCoupons: ArrayList<CyteRo>,
    val promotions: ArrayList<Promotion>?
) {

    val layoutItems = ArrayList<LayoutItem>()

    /**
     * The SpRcmdCatOfficial component, to which later pages of recommended sale pages are added.
     */
    var recommendComponent: ShopHomeTemplate.Component? = null

    /**
     * How many recommended sale pages have been added; the next one gets this index.
     */
    var recommendCount = 0

    fun logSkippedComponent(componentName: String?) {
        Log.d(TAG, "component skipped (no data): $componentName")
    }

    /**
     * The templates of the carousel component, or null when the layout has none.
     */
    fun buildCarouselItems(
        component: ShopHomeTemplate.Component,
        templates: HashMap<String, ArrayList<LayoutTemplateData>>
    ): ArrayList<LayoutTemplateData>? = templates[templateCode(component)]

    /**
     * Adds one entry of the factory's kind per template of the component; a component without
     * templates is skipped.
     */
    fun addThemeComponent(
        factory: SpComponentItems.Factory,
        component: ShopHomeTemplate.Component,
        templates: HashMap<String, ArrayList<LayoutTemplateData>>
    ) {
        val list = templates[templateCode(component)]
        if (list.isNullOrEmpty()) {
            logSkippedComponent(component.ComponentName)
            return
        }
        val section = SectionBinder(component)
        list.forEachIndexed { index, data ->
            layoutItems.add(factory.create(LayoutTemplateItem(AppConfig.getMaxCount(), "", data), index, section))
        }
    }

    companion object {
        private const val TAG = "HomeData"

        /**
         * Layout templates are keyed by "MobileHome_" and the component name, e.g.
         * MobileHome_SpBanner.
         */
        fun templateCode(component: ShopHomeTemplate.Component): String = "MobileHome_" + component.ComponentName
    }
}
