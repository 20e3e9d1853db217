/*
 * Holds the display data for one product card and builds it from three server models. Each factory
 * maps its own source shape into the same constructor and leaves the fields it does not map at
 * their constructor defaults. Null titles and picture lists become empty values, and two of the
 * factories also turn null prices into zero. Picture URLs are made absolute by prefixing the https
 * scheme. The sale page id is what the list diff callback compares.
 */
package app.productcard

import app.config.StockStatus
import app.download.parseRatio
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.salepage.SalePageShort
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import data.gson.TimestampMillis
import java.math.BigDecimal
import product.sale.ProductCardAttribute
import product.sale.SalePage2

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable productCartQtyWrapper, so replacing that wrapper changes equality.
 */
data class ProductCardEntity(
    val salePageId: Int,
    val title: String,
    val multiplePicUrls: List<String>,
    val singlePicUrl: String,
    val price: BigDecimal,
    val suggestPrice: BigDecimal,
    val isSoldOut: Boolean,
    val isComingSoon: Boolean,
    val isFavButtonVisible: Boolean,
    val isShoppingCartButtonVisible: Boolean,
    val sellingStartDateTime: TimestampMillis = TimestampMillis(0),
    val isSoldCountVisible: Boolean = false,
    val soldCount: Int = 0,
    val imgRatio: CmsProductCardEdge = CmsProductCardEdge(1.0),
    val skuTitle: String = "",
    val skuText: String = "",
    val brandName: String = "",
    val salePageCode: String = "",
    val statusDef: SalePageKindDef = SalePageKindDef.Normal,
    val soldOutActionType: StockStatus = StockStatus.OUT_OF_STOCK,
    val sellingQty: Int = 0,
    var productCartQtyWrapper: ProductCartQtyWrapper = ProductCartQtyWrapper()
) {
    companion object {
        /**
         * A card counts as sold out only when sellingQty is zero, and it is always marked coming
         * soon with the cart button shown. A null salePageCode falls back to the id as text, so id
         * 42 gives the code "42".
         */
        fun fromCmsProduct(
            data: CmsProduct,
            imageRatio: CmsProductCardEdge,
            isFavButtonVisible: Boolean
        ): ProductCardEntity {
            return data.run {
                ProductCardEntity(
                    salePageId = salePageId,
                    salePageCode = salePageCode ?: salePageId.toString(),
                    statusDef = SalePageKindDef.from(statusDef),
                    title = title ?: "",
                    singlePicUrl = imgUrl,
                    multiplePicUrls = pictureList ?: emptyList(),
                    isSoldOut = sellingQty == 0,
                    isComingSoon = true,
                    isFavButtonVisible = isFavButtonVisible,
                    isShoppingCartButtonVisible = true,
                    sellingStartDateTime = TimestampMillis(sellingStartDateTime),
                    imgRatio = imageRatio,
                    suggestPrice = suggestPrice ?: BigDecimal.ZERO,
                    price = price ?: BigDecimal.ZERO,
                    soldOutActionType = StockStatus.from(soldOutActionType)
                )
            }
        }

        /**
         * Positional arguments follow the constructor order: id, title, pictures, picture, price,
         * suggest price, sold out, coming soon, favourite, cart button, selling start.
         */
        fun fromSalePageShort(
            data: SalePageShort,
            isShoppingCartButtonVisible: Boolean
        ): ProductCardEntity {
            return data.run {
                ProductCardEntity(
                    SalePageId,
                    Title ?: "",
                    ((PicList?.map { if (it.startsWith("https:")) it else "https:$it" }) ?: emptyList()),
                    if (PicUrl.startsWith("https:")) PicUrl else "https:$PicUrl",
                    Price ?: BigDecimal.ZERO,
                    SuggestPrice ?: BigDecimal.ZERO,
                    IsSoldOut,
                    true,
                    true,
                    isShoppingCartButtonVisible,
                    TimestampMillis((SellingStartDateTime ?: TorlanixDate()).timeLong),
                    soldOutActionType = StockStatus.from(SoldOutActionType)
                )
            }
        }

        /**
         * Unlike fromSalePageShort, this factory adds the "https:" prefix unconditionally and
         * passes the prices through unchanged. The single picture comes from dynamicPicUrl when
         * isDynamicPic is true and from picUrl otherwise. The image ratio is parsed from the
         * attribute, and a null sellingQty becomes zero.
         */
        fun fromProductCardData(
            data: SalePage2,
            productCardAttribute: ProductCardAttribute
        ): ProductCardEntity {
            return data.run {
                ProductCardEntity(
                    salePageId,
                    title ?: "",
                    picList?.map {
                        "https:$it"
                    } ?: emptyList(),
                    if (isDynamicPic) "https:${dynamicPicUrl}" else "https:${picUrl}",
                    price,
                    suggestPrice,
                    isSoldOut,
                    isComingSoon,
                    productCardAttribute.isFavButtonVisible,
                    productCardAttribute.isShoppingCartButtonVisible,
                    sellingStartDateTime,
                    imgRatio = productCardAttribute.imgRatio.parseRatio(),
                    soldOutActionType = StockStatus.from(soldOutActionType),
                    sellingQty = sellingQty ?: 0
                )
            }
        }
    }
}
