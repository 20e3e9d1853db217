/*
 * Wraps a pager adapter and reports its page count, lists the home sections as enum constants with
 * lookup by exact name, and resolves a section's display title from AppConfig's page title map.
 * The title comes from the current language's entry, then the default entry; if neither exists it
 * is empty.
 */
package com.torlanix.shopapp

import android.content.Context

import app.config.AppConfig

import app.download.StringUtils

import app.crm.ShopPagerAdapter

import app.settings.ShopLanguageSettings

class ShopHomeAdapterWrapper(@JvmField val adapter: ShopPagerAdapter) {

    /**
     * Reads the wrapped adapter's count on every access, so it always matches the adapter's
     * current state.
     */
    val count: Int
        get() = adapter.count

    enum class ShopHomeSection {
        Home,
        TelreMex,
        HotSaleRanking,
        InfoModule,
        FacebookPage,
        Location,
        PromotionList,
        CmsCustomPage1,
        CmsCustomPage2,
        PXMainPage;

        companion object {

            /**
             * Case-sensitive match on the constant name; any unknown key, such as "home", gives
             * null.
             */
            fun fromKey(key: String): ShopHomeSection? = ShopHomeSection.values()
                .firstOrNull { it.name == key }
        }
    }

    companion object {
        @JvmStatic
        fun getDisplayName(key: String, context: Context): String {
            // For key "Home" and language "en", a non-empty "en" entry wins. Otherwise
            // "defaultDisplayName" is used. A missing key returns "".
            val pageTitleMap = AppConfig.pageTitleMap
            val pageTitle = pageTitleMap[key]
            val lan = ShopLanguageSettings(context).switchLanguage2
            var defaultStrTitle = ""
            if (pageTitle != null) {
                val title: String? = if (pageTitle[lan] != null &&
                    !StringUtils.isNullOrEmpty(pageTitle[lan])
                ) {
                    pageTitle[lan]
                } else {
                    pageTitle["defaultDisplayName"]
                }

                if (title != null) {
                    defaultStrTitle = title
                }
            }

            return defaultStrTitle
        }
    }
}
