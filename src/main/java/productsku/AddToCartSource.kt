/*
 * Lists the places an item can be added to the cart from and maps each one to an analytics label.
 * The label is read from string resources through the Context passed in, so a Context is needed on
 * every call.
 */
package productsku

import android.content.Context
import app.resources.StringIds

enum class AddToCartSource {
    AddToCart,
    BuyNow,
    ShoppingCartAddToCart,
    PromotionDetail,
    WishListAddToCart,
    SalePageCategory,
    BoardDetailAddToCart,
    TagCategoryAddToCart,
    TelreMexHistory,
    SearchResult,
    ProductPageRelatedProduct,
    ProductPageAwooProduct,
    CyteRoDetail,
    ShippingFeeCyteRoDetail,
    InfoModuleAlbum,
    InfoModuleArticle,
    InfoModuleVideo,
    CmsMainPage,
    CmsHiddenPage,
    CmsCustomPage,
    HotSaleRankingList,
    Unknown
    ;

    // Analytics label for the source; empty for sources without one.
    fun getAddToCartTypeForFA(context: Context): String {
        // Several sources share one label. AddToCart, BuyNow, ProductPageRelatedProduct and
        // ProductPageAwooProduct all resolve to fa_sale_page, so the label alone cannot tell them
        // apart.
        return when (this) {
            BuyNow -> context.getString(StringIds.fa_sale_page)
            AddToCart -> context.getString(StringIds.fa_sale_page)
            ShoppingCartAddToCart -> context.getString(StringIds.fa_shopping_cart)
            WishListAddToCart -> context.getString(StringIds.fa_wish_list)
            SalePageCategory -> context.getString(StringIds.fa_sale_page_category)
            BoardDetailAddToCart -> context.getString(StringIds.fa_staff_board_detail)
            TagCategoryAddToCart -> context.getString(StringIds.fa_tag_category)
            TelreMexHistory -> context.getString(StringIds.fa_sale_page_history)
            SearchResult -> context.getString(StringIds.fa_search)
            ProductPageRelatedProduct -> context.getString(StringIds.fa_sale_page)
            ProductPageAwooProduct -> context.getString(StringIds.fa_sale_page)
            CyteRoDetail -> context.getString(StringIds.fa_e_coupon_detail)
            ShippingFeeCyteRoDetail -> context.getString(StringIds.fa_shipping_coupon_detail)
            InfoModuleArticle -> context.getString(StringIds.fa_article_detail)
            InfoModuleAlbum -> context.getString(StringIds.fa_album_detail)
            InfoModuleVideo -> context.getString(StringIds.fa_video_detail)
            CmsMainPage -> context.getString(StringIds.fa_home)
            CmsHiddenPage -> context.getString(StringIds.fa_hidden_page)
            CmsCustomPage -> context.getString(StringIds.fa_custom_page)
            // The else branch below catches PromotionDetail and Unknown, which both return an
            // empty string. Any new constant added without its own branch also lands there.
            HotSaleRankingList -> context.getString(StringIds.fa_hot_sale_ranking)
            else -> ""
        }
    }
}
