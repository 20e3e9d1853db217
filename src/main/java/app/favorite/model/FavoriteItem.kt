/*
 * Wraps a favorite-list query result, copying its fields and turning both prices into BigDecimal
 * values.
 */
package app.favorite.model

import com.torlanix.graphql.api.FavoriteListQuery
import java.math.BigDecimal

class FavoriteItem(favorite: FavoriteListQuery.Favorite) {
    val salePageId = favorite.salePageId
    val title = favorite.title
    val picUrl = favorite.picUrl
    /**
     * Going through the double's string form turns 19.9 into BigDecimal 19.9 rather than its long
     * binary expansion, and a null price stays null.
     */
    val suggestPrice = favorite.suggestPrice?.let {
        BigDecimal(it.toDouble().toString())
    }
    val price = favorite.price?.let {
        BigDecimal(it.toDouble().toString())
    }
    val shopId = favorite.shopId
}
