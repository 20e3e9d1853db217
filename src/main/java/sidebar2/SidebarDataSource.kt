/*
 * Turns the raw sidebar query parts handed over in a Builder into the app's sidebar models and
 * exposes them through SidebarData. The constructor only copies the raw parts and the referee
 * flag. The converted models stay null until refresh fills cmsAttributes, phpCouponList and the
 * four list fields. sidebarInfo, couponList and refereeEnabled are getters over backing fields, so
 * they reflect the latest refresh.
 */
package sidebar2

import app.download.ErrorReporter
import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cms.attribute.customsidebar.CustomMenu
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.graphql.api.fragment.MultiLayerCategoryItem
import com.torlanix.graphql.api.fragment.SidebarCategoryListItem
import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery

class SidebarDataSource(builder: Builder) : SidebarData {

    override val sidebarInfo: CmsSidebarInfo.Attributes?
        get() = cmsAttributes

    override val couponList: PhpCouponList?
        get() = phpCouponList
    override var eCoupons: ArrayList<CyteRoDetail>? = null
    override var categories: ArrayList<Category>? = null
    override var promotions: ArrayList<Promotion>? = null
    override var activities: ArrayList<ActivityListData>? = null
    override val refereeEnabled: Boolean?
        get() = flag

    var cmsAttributes : CmsSidebarInfo.Attributes? = null
    var phpCouponList: PhpCouponList? = null

    /**
     * Copied from the builder in init and read only through refereeEnabled; refresh leaves it
     * untouched.
     */
    private var flag : Boolean? = null
    /**
     * The raw parts are copied once at construction, so changing the builder afterwards does not
     * affect this source.
     */
    val cyteRoLists: List<Android_getSidebarQuery.ShopCyteRoList?>? = builder.cyteRoLists
    val activityLists: List<Android_getSidebarQuery.ActivityList>? = builder.activityLists
    val shopIntroduction: Android_getSidebarQuery.ShopIntroduction? = builder.shopIntroduction
    val cmsSidebarInfo: Android_getSidebarQuery.CmsSidebarInfo? = builder.cmsSidebarInfo
    val shopCategoryListV2: Android_getSidebarQuery.ShopCategoryListV2? = builder.shopCategoryListV2
    val couponFeed: Android_getSidebarQuery.CouponList? = builder.couponFeed

    init {
        flag = builder.flag
    }

    /**
     * Rebuilds every converted field from the raw parts; a field becomes null when its raw part is
     * null, and calling it again replaces the earlier objects. The flag picks which category shape
     * is read from each categoryList entry.
     */
    fun refresh(shouldMapToMultiLayeredCategory: Boolean) {
        // Attributes are built only when the custom link list itself is present; a missing menu or
        // list leaves cmsAttributes null even if the menu switches were sent.
        cmsAttributes = cmsSidebarInfo?.let { d ->
            d.customLinkListMenu?.customLinkList?.let { customLinkList ->
                val e = CmsSidebarInfo.Attributes()
                // Each assignment goes through a safe call on the new Attributes, so a value is
                // set only where that sub-object already exists.
                e.run {
                    categoryMenuSwitch?.isTurnOn = d.categoryMenuSwitch
                    activityMenuSwitch?.isTurnOn = d.activityMenuSwitch
                    customLinkListMenuSwitch?.isTurnOn = d.customLinkListMenuSwitch
                    activityMenu?.caption = d.activityMenu?.caption
                    activityMenu?.title = d.activityMenu?.title
                }

                val customSideBarFirstLevelList = ArrayList<CustomSideBarFirstLevel>()
                // A null top-level link still yields a first-level item, with null text and link
                // and an empty child list.
                customLinkList.forEach {
                    val level1Item = CustomSideBarFirstLevel().apply {
                        text = it?.fragments?.sidebarCmsLink?.text
                        linkUrl = it?.fragments?.sidebarCmsLink?.linkUrl
                        childList = ArrayList()
                    }
                    // Null children are dropped; each remaining child carries its own child list,
                    // so the menu can reach three levels.
                    it?.childList?.let {
                        it.filterNotNull().forEach {
                            level1Item.childList?.add(
                                toCustomLink(
                                    it.fragments.sidebarCmsLink,
                                    it.childList
                                )
                            )
                        }
                    }
                    customSideBarFirstLevelList.add(level1Item)
                }

                e.customLinkListMenu = CustomMenu().apply {
                    title.text = d.customLinkListMenu?.title
                    customSideBarFirstLevel = customSideBarFirstLevelList
                }
                e
            }
        }

        // Null feed items are added as null entries, so a feed of [item, null] gives two entries;
        // nothing is added if the new PhpCouponList has no feed list.
        phpCouponList = couponFeed?.feed?.let { it ->
            val feed = PhpCouponList()
            it.forEach {
                feed.feed?.add(it?.let { PhpCouponItem(it) })
            }
            feed
        }

        // Only the first cyteRo list is read; an empty outer list or a null first entry gives null
        // eCoupons.
        eCoupons = cyteRoLists?.let { cyteRoLists ->
            cyteRoLists.firstOrNull()?.cyteRoList.let { cyteRoList ->
                cyteRoList?.map {
                    CyteRoDetail().apply {
                        TypeDef = it?.typeDef
                        // Missing start or end times leave that date at its default value.
                        CouponTotalCount = it?.couponTotalCount ?: 0
                        // Dates are stored as the millisecond value written as a decimal string in
                        // the middle argument of TorlanixDate.
                        it?.startDateTime?.getMillis()?.let { millis ->
                            StartDateTime = TorlanixDate("", millis.toString(), "")
                        }
                        it?.endDateTime?.getMillis()?.let { millis ->
                            EndDateTime = TorlanixDate("", millis.toString(), "")
                        }
                    }
                } as ArrayList<CyteRoDetail>?
            }
        }

        categories = shopCategoryListV2?.let { g ->
            try {
                g.categoryList?.map {
                    val c: Category
                    val f: ArrayList<Category>?
                    if (shouldMapToMultiLayeredCategory) {
                        // Multi-layer mode builds three levels: each category, its children and
                        // their children, the last level getting no child list of its own.
                        c = toCategory(it?.asMultiLayerCategoryListItem?.fragments?.multiLayerCategoryItem)
                        f = it?.asMultiLayerCategoryListItem?.childList?.map {
                            toCategory(it?.fragments?.multiLayerCategoryItem).apply {
                                childList = it?.childList?.map {
                                    toCategory(it?.fragments?.multiLayerCategoryItem)
                                } as ArrayList<Category>?
                            }
                        } as ArrayList<Category>?
                    } else {
                        // List-item mode builds only two levels, a category and its direct
                        // children.
                        c = toCategoryFromListItem(it?.asCategoryListItem?.fragments?.sidebarCategoryListItem)
                        f = it?.asCategoryListItem?.childList?.map {
                            toCategoryFromListItem(it?.fragments?.sidebarCategoryListItem)
                        } as ArrayList<Category>?
                    }

                    c.childList = f
                    c
                } as ArrayList<Category>?
            } catch (e: Exception) {
                ErrorReporter.getInstance().logException(e)
                null
            }

        }


        // Built only when the shop introduction carries a promotion list; a null promotion entry
        // still gives a Promotion with null fields and an empty target list.
        promotions = shopIntroduction?.let {
            it.promotionList?.let { list ->
                list.map {
                    Promotion()
                        .apply {
                            PromotionConditionType = it?.promotionConditionType
                            PromotionConditionDiscountType = it?.promotionConditionDiscountType
                            PromotionTargetType = it?.promotionTargetType
                            PromotionTargetList = ArrayList<Long>().apply {
                                it?.let {
                                    // Null target ids are skipped; each remaining id goes through
                                    // toInt before being stored as a Long.
                                    it.promotionTargetList?.filterNotNull()
                                        ?.forEach { t ->
                                            this.add(t.toInt().toLong())
                                        }
                                }
                            }
                        }
                } as ArrayList<Promotion>
            }
        }

        activities = activityLists?.map {
            com.torlanix.data.model.activity.ActivityListData().apply {
                activityId = it.id
                activityName = it.name
            }
        } as ArrayList<ActivityListData>?


    }

    /**
     * Builds one link node and, when a child list is given, turns its non-null entries into nodes
     * by calling itself with null. Those nodes keep the class's default child list.
     */
    fun toCustomLink(link: SidebarCmsLink, list: List<Android_getSidebarQuery.ChildList1?>?) : CustomSideBarFirstLevel {
        return CustomSideBarFirstLevel().apply {
            text = link.text
            linkUrl = link.linkUrl
            list?.let {
                childList = ArrayList()
                it.filterNotNull().forEach {
                    childList?.add(
                        toCustomLink(
                            it.fragments.sidebarCmsLink,
                            null
                        )
                    )
                }

            }
        }

    }

    /**
     * Missing fields fall back to 0 or false, so a null item yields a category made only of
     * defaults. A present picUrl gets https: prepended, so a path starting with two slashes
     * becomes an https address; a missing one becomes an empty string.
     */
    fun toCategory(item: MultiLayerCategoryItem?) : Category {
        return  Category(
        ).apply {
            categoryId = item?.id ?: 0
            name = item?.name
            sort = item?.sort ?: 0
            displayType = item?.displayType
            picUrl = item?.picUrl?.let { "https:${it}" }
                ?: ""
            isSystemCategory = item?.isSystemCategory ?: false
            isParent = item?.isParent ?: false
        }
    }

    /**
     * Reads only id, name, sort and isParent; display type, picture and the system flag stay at
     * the Category defaults.
     */
    fun toCategoryFromListItem(item: SidebarCategoryListItem?) : Category {
        return  Category(
        ).apply {
            categoryId = item?.id ?: 0
            name = item?.name
            sort = item?.sort ?: 0
            isParent = item?.isParent ?: false
        }
    }

    /**
     * Plain holder for the raw query parts; every field defaults to null and is read once by the
     * constructor.
     */
    class Builder {
        var cyteRoLists: List<Android_getSidebarQuery.ShopCyteRoList?>? = null
        var activityLists: List<Android_getSidebarQuery.ActivityList>? = null
        var shopIntroduction: Android_getSidebarQuery.ShopIntroduction? = null
        var cmsSidebarInfo: Android_getSidebarQuery.CmsSidebarInfo? = null
        var shopCategoryListV2: Android_getSidebarQuery.ShopCategoryListV2? = null
        var couponFeed: Android_getSidebarQuery.CouponList? = null
        var flag: Boolean? = null
    }
}
