/*
 * A sidebar entry leading to an info module list for one ContentType, with no icon, children,
 * expansion or badge. The navigation name comes from BarcodeGenerator, and the bundle passes on
 * both the title and the type name.
 */
package app.sidebar

import android.os.Bundle
import app.config.AppConfig
import app.config2.ShopSectionType
import content.ContentType
import app.modules.BarcodeGenerator

internal class InfoModuleSidebarItem(val infoType: ContentType) : SideBarItem {
    /**
     * Maps Article, Album and Video to the matching ShopSectionType display names; any other
     * ContentType yields an empty title.
     */
    override val sideBarTitle: String
        get() = when (infoType) {
            ContentType.Article -> AppConfig.getEnumDisplayName(ShopSectionType.Article)
            ContentType.Album -> AppConfig.getEnumDisplayName(ShopSectionType.Album)
            ContentType.Video -> AppConfig.getEnumDisplayName(ShopSectionType.Video)
            else -> ""
        }
    override val drawable: Int
        get() = 0
    override val navigateName: String
        get() = BarcodeGenerator.getInstance().getInfoModuleListName()
    override val bundle: Bundle
        get() = Bundle().apply {
            putString(
                "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle",
                sideBarTitle
            )
            putString(
                "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type",
                infoType.name
            )
        }
    override var expend: Boolean
        get() = false
        set(value) { }
    override var badge: String?
        get() = null
        set(value) { }
    override val nextList: List<SideBarItem>?
        get() = null
}
