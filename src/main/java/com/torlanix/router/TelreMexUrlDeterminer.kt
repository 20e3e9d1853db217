/*
 * Turns whitelisted sale page category URLs into a route to TelreMexFragment. matches checks the
 * URL path against SALE_PAGE_CATEGORY_PATTERN and the AppConfig switch. resolveRoute then takes
 * the category id from the raw URL, the list mode and sort order from a lowercased copy, and
 * product filters from a decoded copy that keeps case. A route is returned only when an id is
 * found.
 */
package com.torlanix.router

import android.content.Context
import android.net.Uri
import android.util.Log
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.CategoryType
import com.torlanix.base.utils.SalePageProductFilterArgument
import router.log.findGroup
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import app.order.ListMode
import app.util2.UrlParser
import app.router2.ContentRedirectRoutes
import urlutil.isWhitelistedUrl
import urlquery.toLowerCaseDefault
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.regex.Pattern

internal object TelreMexUrlDeterminer : UrlDeterminer() {

    /**
     * Case-insensitive. The digits after salepagecategory/ are captured as id and may be followed
     * by nothing, or by a / or ? and anything after it; for example
     * ".../SalePageCategory/42?m=grid" gives id 42.
     */
    private val SALE_PAGE_CATEGORY_PATTERN =
        Regex(".*/salepagecategory/(?<id>\\d+)(?:[/?].*|)", RegexOption.IGNORE_CASE)

    override fun resolveRoute(target: String, context: Context): RouteMeta? {
        // This lowercased copy is used for m and sort parsing, where letter case does not matter.
        val urlLowerCase = UrlParser.unescapeAmpersands(target.toLowerCaseDefault())
        // A malformed percent escape makes URLDecoder throw IllegalArgumentException. On either
        // caught exception the undecoded target is used instead, so parsing goes on.
        val decodedUrl = try {
            URLDecoder.decode(target, StandardCharsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            Log.e("ShoppingUrlDeterminer", "Url String Decode error: $e", e)
            target
        } catch (e: IllegalArgumentException) {
            Log.e("ShoppingUrlDeterminer", "Url String Decode error: $e", e)
            target
        }
        // Filters are read from this case-preserving copy, because parameter names such as
        // minPrice contain capitals and would not be found in the lowercased URL.
        val urlRaw = UrlParser.unescapeAmpersands(decodedUrl)

        var resultRouteMeta: RouteMeta? = null
        // The id is taken from the undecoded target. toIntOrNull turns a digit run beyond Int
        // range into null, which leads to no route.
        val categoryId = SALE_PAGE_CATEGORY_PATTERN.toPattern().matcher(target).findGroup("id")?.toIntOrNull()

        // The list mode comes from the "m" query parameter
        val m = Uri.parse(urlLowerCase)?.let {
            // Values are compared with lowercased enum names because the URL was lowercased; a
            // missing or unknown m leaves the list mode null.
            when (it.getQueryParameter("m")) {
                ListMode.GRID.toString().lowercase(Locale.getDefault()) -> ListMode.GRID
                ListMode.LIST.toString().lowercase(Locale.getDefault()) -> ListMode.LIST
                ListMode.STANDARD.toString().lowercase(Locale.getDefault()) -> ListMode.STANDARD
                else -> null
            }
        }

        val parseSortModeResult = UrlParser.parseSortMode(urlLowerCase)
        val filterArgument = Uri.parse(urlRaw)?.let { uri ->
            val tags = uri.getQueryParameter("tags")?.split(",") ?: emptyList()
            val minPrice = uri.getQueryParameter("minPrice") ?: ""
            val maxPrice = uri.getQueryParameter("maxPrice") ?: ""
            val payType = uri.getQueryParameter("payType") ?: ""
            val shippingType = uri.getQueryParameter("shippingType") ?: ""
            val selectedTags = ArrayList<SelectedItemTag>()
            // Each tag is written as "group::value"; malformed tags are skipped
            for (tag in tags) {
                // find looks for group::value anywhere in the tag, with both parts made of word
                // characters. For example, "brand::abc,bad" yields one tag (brand, abc) and skips
                // "bad", and an empty tags value splits into one empty string that is also
                // skipped.
                val matcher = Pattern.compile("(\\w+)::(\\w+)").matcher(tag)
                val selectedTag = if (matcher.find() && matcher.group(1) != null && matcher.group(2) != null) {
                    SelectedItemTag(matcher.group(1) ?: "", matcher.group(2) ?: "")
                } else {
                    null
                }
                if (selectedTag != null) {
                    selectedTags.add(selectedTag)
                }
            }
            SalePageProductFilterArgument(selectedTags, minPrice, maxPrice, payType, shippingType)
        } ?: SalePageProductFilterArgument()

        // Without a category id the result stays null. orderBy is null when parseSortMode returns
        // null.
        if (categoryId != null) {
            resultRouteMeta = ContentRedirectRoutes.buildRoute(
                "com.torlanix.base.router.args.TelreMexFragment",
                TelreMexFragmentArgs(
                    historyMode = false,
                    categoryId = categoryId,
                    categoryType = CategoryType.Shop,
                    listMode = m,
                    orderBy = parseSortModeResult?.orderType,
                    filterArguments = filterArgument,
                ).toBundle(),
            )
        }

        return resultRouteMeta
    }

    /**
     * All three conditions must hold: a whitelisted URL, a path matching the pattern, and TelreMex
     * not disabled in AppConfig.
     */
    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(
            target,
            SALE_PAGE_CATEGORY_PATTERN,
        ) && !AppConfig.isTelreMexDisabled()
    }
}
