/*
 * Moves eight values through a Bundle, each under a "com.torlanix.extra." key: a history flag, a
 * category id and type, an optional list mode and sort string, a shop id, a main-tab flag and
 * optional product filters. Non-null fields are read back with requireNavArg and nullable ones
 * with getNavArgOrNull. A bundle should therefore carry every non-null key, and toBundle always
 * writes them.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import app.config.AppConfig
import navargs.getNavArgOrNull
import navargs.putNavArg
import navargs.requireNavArg
import app.order.ListMode
import com.torlanix.base.utils.CategoryType
import com.torlanix.base.utils.SalePageProductFilterArgument
import navigation.BundleArgs

/**
 * historyMode has a default but comes before the required categoryId and categoryType. Kotlin
 * callers that skip it must pass the later arguments by name.
 */
data class TelreMexFragmentArgs @JvmOverloads constructor(
    val historyMode: Boolean = false,
    val categoryId: Int,
    val categoryType: CategoryType,
    val listMode: ListMode? = null,
    val orderBy: String? = null,
    val shopId: Int = AppConfig.maxCount,
    val fromMainTab: Boolean = false,
    val filterArguments: SalePageProductFilterArgument? = null
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().also {
            Boolean::class.java.putNavArg(it, historyMode, "com.torlanix.extra.historyMode")
            Int::class.java.putNavArg(it, categoryId, "com.torlanix.extra.categoryId")
            CategoryType::class.java.putNavArg(it, categoryType, "com.torlanix.extra.categoryType")
            ListMode::class.java.putNavArg(it, listMode, "com.torlanix.extra.listMode")
            String::class.java.putNavArg(it, orderBy, "com.torlanix.extra.orderBy")
            Int::class.java.putNavArg(it, shopId, "com.torlanix.extra.shopId")
            Boolean::class.java.putNavArg(it, fromMainTab, "com.torlanix.extra.fromMainTab")
            // The key ends in productFilterTags even though the field is filterArguments, so
            // fromBundle must use this exact string.
            SalePageProductFilterArgument::class.java.putNavArg(
                it,
                filterArguments,
                "com.torlanix.extra.productFilterTags"
            )
        }
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle: Bundle): TelreMexFragmentArgs {
            // Constructor defaults such as shopId's AppConfig.maxCount are not applied here,
            // because every value comes from the bundle.
            return TelreMexFragmentArgs(
                bundle.requireNavArg(Boolean::class.java, "com.torlanix.extra.historyMode"),
                bundle.requireNavArg(Int::class.java, "com.torlanix.extra.categoryId"),
                bundle.requireNavArg(
                    CategoryType::class.java,
                    "com.torlanix.extra.categoryType"
                ),
                bundle.getNavArgOrNull(ListMode::class.java, "com.torlanix.extra.listMode"),
                bundle.getNavArgOrNull(String::class.java, "com.torlanix.extra.orderBy"),
                bundle.requireNavArg(Int::class.java, "com.torlanix.extra.shopId"),
                bundle.requireNavArg(Boolean::class.java, "com.torlanix.extra.fromMainTab"),
                bundle.getNavArgOrNull(
                    SalePageProductFilterArgument::class.java,
                    "com.torlanix.extra.productFilterTags"
                )
            )
        }
    }
}
