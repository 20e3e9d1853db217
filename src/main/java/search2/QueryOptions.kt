/*
 * Holds mutable search parameters: sort order, shop category, raw price strings, pay and shipping
 * sets, score threshold, flags, location and selected tags. Prices are stored as entered, and the
 * min and max value properties parse them on every read. Both use one PriceParser that is created
 * lazily the first time it is needed. The pay and shipping sets are also exposed as joined text.
 */
package search2

import app.config.AppConfig
import app.salepage.list.PriceParser
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.category.SearchOrderType

data class QueryOptions(

        var order: SearchOrderType? = null,

        var shopCategoryId: Int? = null,

        var originalMinPrice: String? = null,

        var originalMaxPrice: String? = null,

        val payType: HashSet<String> = HashSet(),

        val shippingType: HashSet<String> = HashSet(),

        /**
         * Provide a score threshold for filtering products.
         */
        var scoreThreshold: Double? = null,

        /**
         * Indicate whether the search request is from user re-search.
         */
        var isResearch: Boolean? = null,

        var isPreciseSearch: Boolean = AppConfig.remoteConfig.defaultPreciseSearch,

        /**
         * The location id for search product card location.
         */
        var locationId: Int? = null,

        /**
         * Selected Tags for filtering Products
         */
        var selectedTags: List<SelectedItemTag> = listOf()

) {

        /**
         * Built through PriceParserFactory the first time either price value is read, then shared
         * by both getters. It is declared outside the constructor, so equals, hashCode and copy
         * ignore it.
         */
        private val priceParser: Lazy<PriceParser> = lazy(PriceParserFactory)

        /**
         * Null when originalMaxPrice is null; otherwise the string is parsed again on every
         * access, with no caching.
         */
        val originalMaxPriceValue
                get() = originalMaxPrice?.run {
                        priceParser.value.parse(this)
                }

        val originalMinPriceValue
                get() = originalMinPrice?.run {
                        priceParser.value.parse(this)
                }

        /**
         * Uses the default ", " separator, so {"A","B"} gives "A, B"; HashSet does not fix the
         * order.
         */
        val payTypeText: String
                get() = payType.joinToString()

        val shippingTypeText: String
                get() = shippingType.joinToString()

}
