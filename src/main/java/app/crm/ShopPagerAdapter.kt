/*
 * Supplies the shop main screen's pager tabs. Callers register each page by key and section type
 * with addPage, and the adapter builds the matching fragment and title per position. pageKeys and
 * pageTypes are parallel lists, so position n in one matches position n in the other, and the
 * count comes from pageTypes. Some fragments are built directly; others come from the fragment
 * manager's factory by a class name from the module registry. Each instantiated fragment gets
 * pageSubject when it implements SubjectBinder, and is recorded in fragments at its position.
 */
package app.crm

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.config.AppConfig
import app.res2.AppContextHolder
import core.R
import modules.ModuleRegistry
import app.config2.ShopSectionType
import app.settings.ShopLanguageSettings
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.CategoryType
import com.torlanix.category.TelreMexFragment
import com.torlanix.cms.CustomPageFragment
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment
import com.torlanix.px.main.PxShopMainFragment
import com.torlanix.shopapp.ShopHomeAdapterWrapper.ShopHomeSection
import com.torlanix.shopapp.theme.ShopHomePageFragmentV3
import com.torlanix.web.FanPageWebFragment
import io.reactivex.subjects.ReplaySubject

class ShopPagerAdapter(
    val fragmentManager: FragmentManager,
    val context: Context,
    /**
     * Whether the Facebook page tab shows the fan page on the web (set when the shop has the tab
     * and its settings are loaded); otherwise the native fan page is shown.
     */
    val isFanPageWeb: Boolean
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * Parallel to pageTypes; the key selects per-page titles and CMS page ids in
     * AppConfig.pageTitleMap.
     */
    val pageKeys = arrayListOf<String>()
    val pageTypes = arrayListOf<ShopHomeSection>()
    /**
     * Filled by instantiateItem, not by getItem; holds null for positions the pager has not
     * created yet.
     */
    val fragments = ArrayList<Fragment?>()

    /**
     * Appends to both lists together, which keeps them the same length; a duplicate key just adds
     * another page.
     */
    fun addPage(pageKey: String, type: ShopHomeSection) {
        pageKeys.add(pageKey)
        pageTypes.add(type)

    }

    /**
     * Read on each instantiateItem call, so a fragment gets the subject current when the pager
     * last instantiated it.
     */
    var pageSubject: ReplaySubject<SnackbarState>? = null
    var shopIntroduction: ShopIntroduction? = null
    /**
     * Put into the home page's arguments when getItem runs, so it must be set before pages are
     * built.
     */
    var shopId = 0

    override fun getCount(): Int {
        return pageTypes.size
    }

    /**
     * FragmentPagerAdapter calls this only when the manager has no fragment for the position yet,
     * so arguments reflect shopId, shopIntroduction and config at that moment.
     */
    override fun getItem(position: Int): Fragment {
        val sectionType = pageTypes[position]
        val pageKey = pageKeys[position]

        return when (sectionType) {
            ShopHomeSection.Home -> {
                val component = AppContextHolder.instance.component
                val fragment = ShopHomePageFragmentV3().apply {
                    arguments = Bundle().apply { putInt("com.shop.main.fragment.v3", shopId) }
                }
                // Let the app component wrap the home fragment when one is available
                if (component != null) component.wrapFragment(fragment) else fragment
            }

            ShopHomeSection.TelreMex -> {
                val telreMexFragment = TelreMexFragment()
                val categoryId = shopIntroduction?.ShopIntroduceEntity?.CategoryId ?: 0
                val args = TelreMexFragmentArgs(
                    false,
                    categoryId,
                    CategoryType.Shop,
                    null,
                    null,
                    AppConfig.maxCount,
                    true
                )
                telreMexFragment.arguments = args.toBundle()
                telreMexFragment
            }

            ShopHomeSection.HotSaleRanking -> {
                val className = ModuleRegistry.HotSaleRankingModule.className
                fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
            }

            ShopHomeSection.InfoModule -> {
                val className = ModuleRegistry.moduleInfo().className()
                fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
            }

            ShopHomeSection.FacebookPage -> {
                // The web variant appends the FacebookPage config value to the Facebook base URL.
                if (isFanPageWeb) {
                    val url =
                        "https://www.facebook.com/" + AppConfig.getShopTypeConfig(ShopSectionType.FacebookPage)?.value
                    FanPageWebFragment().apply {
                        arguments = Bundle().apply { putString("com.torlanix.extra.url", url) }
                        arguments?.putBoolean("com.torlanix.extra.ismodifytitle", false)
                    }
                } else {
                    FanPageFragment().apply {
                        arguments = Bundle().apply { putBoolean("bundle.ismodifytitle", false) }
                    }
                }
            }

            ShopHomeSection.Location -> {
                val args: O2OLocationListFragmentArgs =
                    O2OLocationListFragmentArgs(AppConfig.maxCount)
                val bundle = args.toBundle().apply {
                    // The introduction is passed as a parcelable keyed by its class name and may
                    // be null.
                    putParcelable(ShopIntroduction::class.java.name, shopIntroduction)
                }
                fragmentManager.fragmentFactory.instantiate(
                    context.classLoader,
                    O2OLocationListFragment::class.java.name
                ).also { it.arguments = bundle }
            }

            ShopHomeSection.PromotionList -> {
                val className = ModuleRegistry.promotionModule().className
                fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
            }

            ShopHomeSection.PXMainPage -> {
                PxShopMainFragment()
            }

            ShopHomeSection.CmsCustomPage1,
            ShopHomeSection.CmsCustomPage2 -> {
                // CMS pages read their page id from the title map entry for this page's key; a
                // missing entry passes null.
                val pageName = AppConfig.pageTitleMap[pageKey]?.get("CmsCustomPageId")
                CustomPageFragment.newInstance(pageName, false, false)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The home tab uses a fixed string resource; other tabs look up their title by key.
        if (ShopHomeSection.Home == ShopHomeSection.fromKey(pageKeys[position])) {
            return context.getString(R.string.main_tab_home_whats_news)
        } else {
            val key = pageKeys[position]
            val pageTitleMap = (AppConfig.pageTitleMap)[key]
            // Example: for display key L, an entry with a blank L and a defaultDisplayName of Shop
            // gives Shop; a non-blank L gives that value; no entry for the key gives an empty
            // string.
            val displayKey = ShopLanguageSettings(
                context
            ).switchLanguage2

            // Falls back to the default name when no title exists for the current language
            return if (pageTitleMap != null && pageTitleMap[displayKey].isNullOrBlank()) {
                pageTitleMap["defaultDisplayName"] ?: ""
            } else {
                pageTitleMap?.get(displayKey)
            } ?: ""
        }

    }

    /**
     * Super returns the existing fragment when the manager already has one, so binding and
     * recording run on every instantiation, not only on creation.
     */
    override fun instantiateItem(container: ViewGroup, position: Int) =
        super.instantiateItem(container, position).also { item ->
            if (item is Fragment) {
                (item as? SubjectBinder)?.bindSubject(pageSubject)
                // The pager may make a page before the ones left of it: the list keeps each page at its position.
                while (fragments.size <= position) fragments.add(null)
                fragments[position] = item
            }
        }
}
