/*
 * Builds the public https link used when sharing a page of the shop. buildShareUrl joins a host
 * chosen from AppConfig with a path chosen per ShareType, filling in the id, a shopId query from
 * AppConfig and, for many types, utm tracking parameters whose campaign name is a localized string
 * read through the application context. The context is taken lazily from AppContextHolder, so it
 * must be set there before a type that needs a string is built.
 */
package sharing

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.config.AppConfig
import app.res2.AppContextHolder
import app.resources.StringIds

@StabilityInferred(parameters = 0)
class ShareUrlBuilder {
    /**
     * lazy defers the lookup until a string is first needed, so Home, SalePage, brand and
     * Video/Album/Article links never touch it.
     */
    private val appContext = lazy { AppContextHolder.application as Context }

    fun buildShareUrlForId(type: ShareType, id: String): String {
        return buildShareUrl(type, id)
    }

    /**
     * For example joinDetailPath("Video", "42") gives "Video/Detail/42", with no query or tracking
     * added.
     */
    fun joinDetailPath(name :String,id: String)=
        "$name/Detail/$id"

    private val context: Context
        get() = appContext.value

    /**
     * JvmOverloads lets Java callers omit sortMode and categoryId.
     */
    @JvmOverloads
    fun buildShareUrl(
        type: ShareType,
        id: String,
        sortMode: String = "",
        categoryId: Int = 0
    ): String {
        val uriBase = buildString {
            if (AppConfig.siteKey.isNotEmpty()) {
                append("https://").append(AppConfig.siteKey).append('/')
            } else {
                append("https://").append(AppConfig.appServer2).append('/')
            }
        }

        val uriPath = when (type) {
            ShareType.Home -> "v2/official"
            ShareType.SalePage ->
                "SalePage/Index/$id?shopId=${AppConfig.maxCount}"

            ShareType.SalePageShare ->
                "SalePage/Index/$id?shopId=${AppConfig.maxCount}&utm_source=app_sharing&utm_medium=cpc&utm_campaign=${context.getString(StringIds.fa_sale_page)}[-$id]"

            ShareType.SalePageShareFb ->
                "SalePage/Index/$id?shopId=${AppConfig.maxCount}&utm_source=app_sharing&utm_medium=fb_sharing&utm_campaign=${context.getString(StringIds.fa_sale_page)}[-$id]"

            ShareType.TelreMex ->
                "v2/official/SalePageCategory/$id?shopId=${AppConfig.maxCount}"

            ShareType.BoardList ->
                "catalog/collectionList?utm_source=app_sharing&utm_medium=cpc&utm_campaign=${context.getString(StringIds.fa_staff_board_list)}"

            ShareType.BoardDetail ->
                "catalog/collectionDetail/$id?utm_source=app_sharing&utm_medium=cpc&utm_campaign=${context.getString(StringIds.fa_staff_board_detail)}[-$id]"

            ShareType.CyteRoDetail ->
                "V2/CyteRo/Detail/$id?utm_source=app_sharing&utm_medium=cpc&utm_campaign=${context.getString(StringIds.fa_e_coupon_detail)}[-$id]"

            ShareType.CouponDetail ->
                "Coupon/Detail/$id?utm_source=app_sharing&utm_medium=cpc&utm_campaign=${context.getString(StringIds.fa_coupon_detail)}[-$id]"

            ShareType.ActivityDetail ->
                "v2/activity/$id?utm_source=app_sharing&utm_medium=cpc&utm_campaign=${context.getString(StringIds.fa_activity)}[-$id]"
            ShareType.VideoInfoDetail, ShareType.AlbumInfoDetail,  ShareType.ArticleInfoDetail ->
                 joinDetailPath(
                     when (type) {
                        ShareType.VideoInfoDetail -> "Video"
                        ShareType.AlbumInfoDetail -> "Album"
                         else -> "Article"// ShareType.ArticleInfoDetail
                    },
                    id,
                    )
            // Splits id on commas and URL encodes each tag separately, so the commas between tags
            // stay literal; for example "a b,c" becomes "a+b,c".
            ShareType.TagCategoryList -> {
                "tagCategory/${
                    id.split(",").joinToString(",", transform = UrlEncoder)
                }?pages=1&sortMode=Newest&utm_source=app_sharing&utm_medium=cpc&utm_campaign=${context.getString(StringIds.fa_tag_category)}"
            }

            ShareType.CmsCustomPage ->
                "page/$id?utm_source=app_sharing&utm_medium=cpc&utm_campaign=${context.getString(StringIds.fa_custom_page)}"

            // An empty sortMode omits its parameter; categoryId is appended when zero or more, so
            // the default 0 still adds "&shopCategoryId=0" and only a negative value drops it.
            ShareType.BrandTelreMex -> {
                val sortModeString = if (sortMode.isEmpty()) "" else "&sortMode=$sortMode"
                val categoryIdString =
                    if (categoryId < 0) "" else "&shopCategoryId=$categoryId"

                "v2/Brand/$id?shopId=${AppConfig.maxCount}$sortModeString$categoryIdString"
            }

            ShareType.BrandList ->
                "v2/Brand?shopId=${AppConfig.maxCount}"
        }

        // uriBase already ends in '/', so each path starts without one.
        return "$uriBase$uriPath"
    }
}
