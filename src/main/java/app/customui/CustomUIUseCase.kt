/*
 * Builds the custom UI page data for the Home and SideBar screens, taking each page either from
 * remote config, from pages cached in preferences, or from built-in defaults. getConfigByPage
 * picks the source by screen and page type, then replaces the sections of any page whose layout
 * type is one of the three default layouts with a fixed list of icons or a shop logo.
 * forceUpdateLocalConfig fills the preference cache from remote config, and readLocalPage reads
 * that cache back through Gson. The companion flag isLocalConfigLoaded is shared by every
 * instance, so the cache is filled at most once per process unless forceUpdateLocalConfig is
 * called again directly.
 */
package app.customui

import app.config.AppConfig
import app.config.CmsConfig
import app.config.CustomUIGsonProvider
import app.config.CustomUIPageTypeToken
import app.config.CustomUIPageWrapperGsonToken
import app.config.CustomUIPageWrapperTypeToken
import app.download.ImageLoader
import com.torlanix.data.model.customui.CustomUIPageDataWrapper
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import com.torlanix.data.model.customui.screen.page.LayoutStructure
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionBaseInfo
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUIShopLogoData
import com.torlanix.data.model.customui.screen.page.section.CustomUITopBarImageData
import com.torlanix.data.model.customui.screen.page.section.LocalResourceIconInfo
import com.torlanix.data.model.customui.screen.page.section.SectionAttribute
import com.torlanix.data.model.customui.type.BadgeMode
import com.torlanix.data.model.customui.type.BadgeNotifySource
import com.torlanix.data.model.customui.type.CustomUILayoutType
import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.data.model.customui.type.CustomUIPageType.Footer
import com.torlanix.data.model.customui.type.CustomUIPageType.FrequentlyUsed
import com.torlanix.data.model.customui.type.CustomUIPageType.Header
import com.torlanix.data.model.customui.type.CustomUIScreenType
import com.torlanix.data.model.customui.type.CustomUISectionType
import java.lang.reflect.Type

/**
 * Everything that touches storage or the network goes through repo: remote config fetches, page
 * caching, the preference store and the Android context for image loading.
 */
class CustomUIUseCase(private val repo: CustomUIRepo) {

    /**
     * Pre-load all customUI images
     */
    fun prefetchImages(customUISectionData: List<CustomUISectionWrapper>) {
        // Only bar icons (both the normal and the active custom URL) and top bar images add URLs;
        // every other section type adds an empty list. A bar icon with no customIcon adds two
        // nulls, which the filterNotNull step drops.
        customUISectionData
            .flatMap { data ->
                when (data) {
                    is CustomUIBarIconData -> listOf(
                        data.customIcon?.normalUrl,
                        data.customIcon?.activeUrl
                    )
                    is CustomUITopBarImageData -> listOf(data.imageUrl)
                    else -> emptyList()
                }
            }
            .filterNotNull()
            .forEach { url ->
                val imageLoader = ImageLoader.getInstance(repo.context)
                // Empty URLs are skipped before they reach Picasso. Each remaining URL is fetched
                // with no target, which only warms the image cache so the images are ready when
                // the bars are drawn.
                if (url.isNotEmpty()) {
                    imageLoader.picasso.load(url)
                        .fetch()
                }
            }
    }

    /**
     * Fetches the Home and SideBar configs from remote, caches every page they return and
     * prefetches that page's images. The Home fetch runs before the SideBar fetch, and a null
     * result for either screen caches nothing for that screen.
     */
    suspend fun forceUpdateLocalConfig() {
        // The flag is set before either fetch. Even when both fetches return null, later
        // getConfigByPage calls skip this method and read whatever is already in the preference
        // cache.
        isLocalConfigLoaded = true
        // update the pages of CustomUIScreenType.Home
        repo.getRemoteConfig(CustomUIScreenType.Home, null)?.let { homeData ->
            homeData.pages.forEach {
                // A page is cached before its images are prefetched. Null entries in its sections
                // are removed first, because prefetchImages takes a non-null list.
                repo.cacheScreenPage(CustomUIScreenType.Home, it)

                prefetchImages(it.sections.filterNotNull())
            }
        }

        // update the pages of CustomUIScreenType.SideBar
        repo.getRemoteConfig(CustomUIScreenType.SideBar, null)?.let { sideBarData ->
            sideBarData.pages.forEach {
                // This does the same thing for the SideBar pages as the Home loop above. The page
                // type passed to getRemoteConfig is null in both calls, and every page in the
                // result is cached.
                repo.cacheScreenPage(CustomUIScreenType.SideBar, it)

                prefetchImages(it.sections.filterNotNull())
            }
        }
    }

    /**
     * The returned page never fails for a missing config: if neither the cache nor the remote
     * config yields a page, the method builds an empty default page with pageId "" and
     * configVersion 1. The three default layout types always receive built-in sections, whatever
     * sections the source page carried.
     */
    suspend fun getConfigByPage(
        currentScreenType: CustomUIScreenType,
        pageType: CustomUIPageType
    ): CustomUIPageDataWrapper {
        // Only three pages come from the preference cache: Home Header, Home Footer and SideBar
        // FrequentlyUsed. Every other combination of screen and page type goes to remote config.
        val isLocal = when (currentScreenType) {
            CustomUIScreenType.Home -> pageType == Header || pageType == Footer
            CustomUIScreenType.SideBar -> pageType == FrequentlyUsed
            else -> false
        }
        val pageWrapper = if (isLocal) {
            // On the first local read in the process, the cache is filled from remote before it is
            // read. The call suspends until both screens have been fetched.
            if (!isLocalConfigLoaded) {
                forceUpdateLocalConfig()
            }
            readLocalPage(currentScreenType, pageType)
        } else {
            // Only the first page of the remote result is used. A null config, null pages or an
            // empty list all fall through to the default page built below.
            repo.getRemoteConfig(currentScreenType, pageType)
                ?.pages?.firstOrNull()
        } ?: CustomUIPageWrapper(
            configVersion = 1,
            pageId = "",
            pageType = pageType,
            layoutType = when (currentScreenType) {
                // For example, Home/Footer with nothing cached gives BottomBarDefault, Home/Header
                // gives TopBarDefault, and SideBar/FrequentlyUsed gives FrequentlyUsedDefault. Any
                // other page type gets None, which keeps the empty sections list.
                CustomUIScreenType.Home -> when (pageType) {
                    Header -> CustomUILayoutType.TopBarDefault
                    Footer -> CustomUILayoutType.BottomBarDefault
                    else -> CustomUILayoutType.None
                }
                CustomUIScreenType.SideBar -> when (pageType) {
                    FrequentlyUsed -> CustomUILayoutType.FrequentlyUsedDefault
                    else -> CustomUILayoutType.None
                }
                else -> CustomUILayoutType.None
            },
            layoutStructure = if (currentScreenType == CustomUIScreenType.Home &&
                pageType == Header
            ) {
                // The four leading arguments are passed as null, and only beforeBlocks is set, to
                // the ShopLogo section type value. For TopBarDefault this value is built again
                // below from the layout type, so it holds however the page was obtained.
                LayoutStructure(
                    null,
                    null,
                    null,
                    null,
                    beforeBlocks = listOf(CustomUISectionType.ShopLogo.value)
                )
            } else {
                null
            },
            pageAttribute = null,
            sections = emptyList()
        )
        // The sections are chosen by the resolved page's layout type, not by its source. A cached
        // or remote page whose layout type is BottomBarDefault, TopBarDefault or
        // FrequentlyUsedDefault has its own sections discarded and replaced here.
        val sections =
            when (pageWrapper.layoutType) {
                // These are the five fixed bottom bar icons, with sectionIndex 0 to 4: Home,
                // Favorite, ShoppingCart, SearchPage and Member. Favorite, ShoppingCart and Member
                // use BadgeMode.Count and each names its badge source; Home and SearchPage have no
                // badge.
                CustomUILayoutType.BottomBarDefault -> {
                    listOf(
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.BottomBarIcon,
                                sectionId = "Home",
                                sectionIndex = 0,
                                action = NavigationAction.NavToHome
                            ),
                            action = NavigationAction.NavToHome,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.Home.value,
                                active = IconFontType.HomeSolid.value
                            ),
                            iconName = NavigationItem.Home.name
                        ),
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.BottomBarIcon,
                                sectionId = "Favorite",
                                sectionIndex = 1,
                                sectionAttribute = SectionAttribute(
                                    notificationBadge = BadgeMode.Count
                                ),
                                action = NavigationAction.NavToFavorite
                            ),
                            action = NavigationAction.NavToFavorite,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.Fav.value,
                                active = IconFontType.FavActive.value
                            ),
                            iconName = NavigationItem.Favorite.name,
                            notificationBadgeSource = BadgeNotifySource.Favorite
                        ),
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.BottomBarIcon,
                                sectionId = "ShoppingCart",
                                sectionIndex = 2,
                                sectionAttribute = SectionAttribute(
                                    notificationBadge = BadgeMode.Count
                                ),
                                action = NavigationAction.NavToShoppingCart
                            ),
                            action = NavigationAction.NavToShoppingCart,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.Cart.value,
                                active = IconFontType.CartSolid.value
                            ),
                            iconName = NavigationItem.ShoppingCart.name,
                            notificationBadgeSource = BadgeNotifySource.ShoppingCart
                        ),
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.BottomBarIcon,
                                sectionId = "SearchPage",
                                sectionIndex = 3,
                                action = NavigationAction.NavToSearchPage
                            ),
                            action = NavigationAction.NavToSearchPage,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.Search.value,
                                active = IconFontType.SearchSolid.value
                            ),
                            iconName = NavigationItem.Search.name
                        ),
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.BottomBarIcon,
                                sectionId = "Member",
                                sectionIndex = 4,
                                sectionAttribute = SectionAttribute(
                                    notificationBadge = BadgeMode.Count
                                ),
                                action = NavigationAction.NavToMember
                            ),
                            action = NavigationAction.NavToMember,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.Member.value,
                                active = IconFontType.MemberSolid.value
                            ),
                            iconName = NavigationItem.Member.name,
                            notificationBadgeSource = BadgeNotifySource.BrivaNor
                        )
                    )
                }
                // The top bar gets a single ShopLogo section whose sectionId is the ShopLogo type
                // value. This matches the beforeBlocks entry set in layoutStructure below, and its
                // custom logo URL is an empty string.
                CustomUILayoutType.TopBarDefault -> {
                    listOf<CustomUISectionWrapper>(
                        CustomUIShopLogoData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.ShopLogo,
                                sectionId = CustomUISectionType.ShopLogo.value,
                                sectionIndex = 0
                            ),
                            customShopLogoUrl = ""
                        )
                    )
                }
                // A mutable list is used so that the BoardList entry can be inserted into it after
                // it is built. The icons have no active glyph, so active is null, and Coupon and
                // Announce carry count badges.
                CustomUILayoutType.FrequentlyUsedDefault -> {
                    mutableListOf<CustomUISectionWrapper>(
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.SideBarIcon,
                                sectionId = "Coupon",
                                sectionIndex = 0,
                                sectionAttribute = SectionAttribute(
                                    notificationBadge = BadgeMode.Count
                                ),
                                action = NavigationAction.NavToCoupon
                            ),
                            action = NavigationAction.NavToCoupon,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.Coupon.value,
                                active = null
                            ),
                            iconName = NavigationItem.Coupon.name,
                            notificationBadgeSource = BadgeNotifySource.Coupon
                        ),
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.SideBarIcon,
                                sectionId = "Discount",
                                sectionIndex = 1,
                                action = NavigationAction.NavToDiscount
                            ),
                            action = NavigationAction.NavToDiscount,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.Discount.value,
                                active = null
                            ),
                            iconName = NavigationItem.Discount.name
                        ),
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.SideBarIcon,
                                sectionId = "Announce",
                                sectionIndex = 2,
                                sectionAttribute = SectionAttribute(
                                    notificationBadge = BadgeMode.Count
                                ),
                                action = NavigationAction.NavToAnnounce
                            ),
                            action = NavigationAction.NavToAnnounce,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.Announce.value,
                                active = null
                            ),
                            iconName = NavigationItem.Announce.name,
                            notificationBadgeSource = BadgeNotifySource.Announce
                        ),
                        CustomUIBarIconData(
                            sectionBaseInfo = CustomUISectionBaseInfo(
                                sectionType = CustomUISectionType.SideBarIcon,
                                sectionId = "History",
                                sectionIndex = 3,
                                action = NavigationAction.NavToHistory
                            ),
                            action = NavigationAction.NavToHistory,
                            icon = LocalResourceIconInfo(
                                normal = IconFontType.History.value,
                                active = null
                            ),
                            iconName = NavigationItem.History.name
                        )
                    ).apply {
                        // Both the CMS setting and the remote config flag must be true for
                        // BoardList to appear. If either is false, the list stays at four entries.
                        val isBoardListEnabled = run {
                            CmsConfig.getInstance().isIxroRixEnable && (
                                AppConfig.getRemoteConfig().isBoardModuleEnabled
                                )
                        }
                        if (isBoardListEnabled) {
                            // Inserting at index 2 shifts Announce and History down by one
                            // position. The resulting order is Coupon, Discount, BoardList,
                            // Announce, History, and the new entry's sectionIndex is also 2.
                            val indexToAdd = 2
                            add(
                                indexToAdd,
                                CustomUIBarIconData(
                                    sectionBaseInfo = CustomUISectionBaseInfo(
                                        sectionType = CustomUISectionType.SideBarIcon,
                                        sectionId = "BoardList",
                                        sectionIndex = indexToAdd,
                                        action = NavigationAction.NavToBoardList
                                    ),
                                    action = NavigationAction.NavToBoardList,
                                    icon = LocalResourceIconInfo(
                                        normal = IconFontType.BoardList.value,
                                        active = null
                                    ),
                                    iconName = NavigationItem.BoardList.name
                                )
                            )
                        }
                    }
                }
                else -> {
                    // For any other layout type, including None, the page's own sections are kept
                    // as they are, so they may be empty.
                    pageWrapper.sections
                }
            }
        // A TopBarDefault page always gets the ShopLogo beforeBlocks structure, replacing any
        // structure it was stored with. Every other layout keeps the layout structure of the page.
        val layoutStructure = if (pageWrapper.layoutType == CustomUILayoutType.TopBarDefault) {
            LayoutStructure(
                null,
                null,
                null,
                null,
                beforeBlocks = listOf(CustomUISectionType.ShopLogo.value)
            )
        } else {
            pageWrapper.layoutStructure
        }
        // The resolved page is copied with the chosen sections and structure, so the cached or
        // remote object itself is not modified. The copy is then converted into the data wrapper
        // type.
        return pageWrapper
            .copy(
                sections = sections,
                layoutStructure = layoutStructure
            )
            .let { CustomUIPageDataWrapper.from(it) }
    }

    /**
     * Maps each of the three local page combinations to its preference key. Every other screen and
     * page type combination returns null, which makes getConfigByPage fall back to its default
     * page.
     */
    private fun readLocalPage(
        currentScreenType: CustomUIScreenType,
        pageType: CustomUIPageType
    ): CustomUIPageWrapper? {
        // This store holds both the preferences and the Gson instance that readPage uses.
        val gsonProvider = repo.customUIConfigPrefs
        return when (currentScreenType) {
            CustomUIScreenType.Home -> when (pageType) {
                Header -> {
                    // The Home Header, Home Footer and SideBar FrequentlyUsed keys each use a
                    // different type token class, and that token decides what Gson builds from the
                    // stored JSON.
                    gsonProvider.readPage(
                        "com.torlanix.custom.ui.config.home.header",
                        CustomUIPageWrapperTypeToken().type
                    )
                }
                Footer -> {
                    gsonProvider.readPage(
                        "com.torlanix.custom.ui.config.home.footer",
                        CustomUIPageTypeToken().type
                    )
                }
                else -> {
                    null
                }
            }
            CustomUIScreenType.SideBar -> {
                when (pageType) {
                    FrequentlyUsed -> {
                        gsonProvider.readPage(
                            "com.torlanix.custom.ui.config.side.bar.frequently.used",
                            CustomUIPageWrapperGsonToken().type
                        )
                    }
                    else -> {
                        null
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * T is inferred from the call site, which here is readLocalPage's CustomUIPageWrapper? return
     * type. Generics are erased at runtime, so Gson builds whatever tokenType describes and the
     * result is not checked against T at this point.
     */
    private fun <T : Any> CustomUIGsonProvider.readPage(
        key: String,
        tokenType: Type
    ): T? {
        // A missing key reads as the empty default, and a null result is treated the same way.
        // Both make the page count as not cached.
        val json = prefs.getString(key, "") ?: ""
        if (json.isEmpty()) {
            return null
        }
        // Gson errors on malformed JSON are not caught here. They reach the caller, including
        // getConfigByPage.
        return gson.fromJson(json, tokenType)
    }

    companion object {
        /**
         * This flag is a mutable process-wide value that is not synchronized. Only
         * forceUpdateLocalConfig sets it, and only to true, so once set it stays true for the life
         * of the process.
         */
        var isLocalConfigLoaded = false
    }
}
