/*
 * Turns one section of the custom UI GraphQL response into a typed section model.
 * createCustomUISectionWrapper first builds the shared CustomUISectionBaseInfo. It then picks a
 * branch by section type, reads that type's data fragment and returns the matching data class, or
 * null for None. Branches that carry an action also write it into the base info, and bar icons add
 * their action meta and custom icon there too, so those values exist in two places.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.type.BadgeNotifySource
import com.torlanix.data.model.customui.type.CustomUISectionType
import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

/**
 * One section of a custom UI page (search bar, shop logo, top bar image or a bar icon); the
 * concrete data class tells which.
 */
interface CustomUISectionWrapper {
    val sectionBaseInfo: CustomUISectionBaseInfo
}

fun createCustomUISectionWrapper(
    section: Android_getCustomUIQuery.Section
): CustomUISectionWrapper? {
    // A missing index becomes 0 and a missing id becomes an empty string; the attribute is built
    // even when the response has none.
    val baseInfo = CustomUISectionBaseInfo(
        sectionType = CustomUISectionType.from(section.sectionType),
        sectionIndex = section.sectionIndex ?: 0,
        sectionId = section.sectionId.orEmpty(),
        sectionAttribute = SectionAttribute.from(section.sectionAttribute),
    )
    // Every branch returns, so each new CustomUISectionType value needs its own branch here.
    when (CustomUISectionType.from(section.sectionType)) {
        CustomUISectionType.SearchBar -> {
            // When the fragment is of another type this is null, and every field below falls back
            // to its default.
            val data = section.data.asCustomUISearchBarData
            baseInfo.apply {
                action = NavigationAction.from(data?.action)
            }
            return CustomUISearchBarData(
                sectionBaseInfo = baseInfo,
                action = NavigationAction.from(data?.action),
            )
        }

        CustomUISectionType.ShopLogo -> {
            return CustomUIShopLogoData(
                sectionBaseInfo = baseInfo,
                customShopLogoUrl = section.data.asCustomUIShopLogoData?.customShopLogoUrl.orEmpty(),
            )
        }

        CustomUISectionType.TopBarImage -> {
            val data = section.data.asCustomUITopBarImageData
            baseInfo.apply {
                action = NavigationAction.from(data?.action)
            }
            return CustomUITopBarImageData(
                sectionBaseInfo = baseInfo,
                imageUrl = data?.imageUrl.orEmpty(),
                widthHeightRatio = data?.widthHeightRatio?.toFloat(),
                action = NavigationAction.from(data?.action),
            )
        }

        // All three bar icon types share one data class; only sectionBaseInfo.sectionType tells
        // them apart.
        CustomUISectionType.SideBarIcon,
        CustomUISectionType.TopBarIcon,
        CustomUISectionType.BottomBarIcon -> {
            val data = section.data.asCustomUIBarIconData
            baseInfo.apply {
                action = NavigationAction.from(data?.action)
                // Base info always gets a custom icon, with empty URLs when the response has none,
                // while the returned data's customIcon stays null in that case.
                actionMeta = CustomUIActionMeta(
                    url = data?.actionMeta?.url.orEmpty()
                )
                customIcon = CustomUIIconUrl(
                    normalUrl = data?.customIcon?.normal.orEmpty(),
                    activeUrl = data?.customIcon?.active.orEmpty()
                )
            }
            return CustomUIBarIconData(
                sectionBaseInfo = baseInfo,
                action = NavigationAction.from(data?.action),
                actionMeta = CustomUIActionMeta(
                    url = data?.actionMeta?.url.orEmpty()
                ),
                icon = LocalResourceIconInfo(
                    normal = data?.icon?.normal.orEmpty(),
                    active = data?.icon?.active.orEmpty(),
                ),
                iconName = data?.iconName.orEmpty(),
                customIcon = data?.customIcon?.let {
                    CustomUIIconUrl(
                        normalUrl = it.normal,
                        activeUrl = it.active.orEmpty(),
                    )
                },
                customName = data?.customName?.let {
                    CustomUIIconName(
                        text = it.text,
                        translate = it.translate?.filterNotNull()?.map { translatedItem ->
                            CustomUITranslatedText(
                                lang = translatedItem.lang,
                                text = translatedItem.text,
                            )
                        } ?: emptyList(),
                    )
                },
                notificationBadgeSource = data?.notificationBadgeSource.let {
                    BadgeNotifySource.from(it)
                }
            )
        }

        CustomUISectionType.None -> {
            return null
        }
    }
}
