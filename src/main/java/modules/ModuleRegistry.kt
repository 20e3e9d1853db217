package modules

/**
 * The screens of the feature modules that the home tabs show, named by class so each module's
 * fragment is built through the fragment factory.
 */
object ModuleRegistry {

    /**
     * A module screen: the class name of its fragment.
     */
    class Module(val className: String) {
        fun className(): String = className
    }

    /** The hot-sale ranking module's list. */
    @JvmField
    val HotSaleRankingModule = Module("com.torlanix.module.hotsale.HotSaleRankingFragment")

    private val infoModule = Module("com.torlanix.module.infomodule.ui.list.InfoModuleListFragment")

    private val promotionModule = Module("com.torlanix.module.promotion.ui.list.PromotionListFragment")

    /** The info module's article list. */
    @JvmStatic
    fun moduleInfo(): Module = infoModule

    /** The promotion module's list of promotions. */
    @JvmStatic
    fun promotionModule(): Module = promotionModule
}
