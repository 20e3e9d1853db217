package app.salepage.list

import app.productcard.ProductCardEntity
import app.promotion2.ShopCategoryPromotion
import category.CategoryDisplay
import com.torlanix.category.SalePageOrderType
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.Android_nununiDataQuery
import intent.ActivityStarter
import torlenia.SubCategoryWrapper

/**
 * The screen [TelreMexPresenter] fills with a category's sale page list.
 */
interface TelreMexView {
    /** Breadcrumbs of the category, with the id of the one shown. */
    fun setBanners(categoryDisplays: List<CategoryDisplay>, error: Int)

    /** Sub-category chips; mode 2 lays them out in two lines. */
    fun setSubCategories(subCategoryWrapperList: List<SubCategoryWrapper>, mode: Int)

    /** Promotions running in the category. */
    fun updateBrandState(tags: List<ShopCategoryPromotion>)

    fun showTags(tags: List<Android_nununiDataQuery.Tag>?)

    /** Name, status ("Hide" hides the list) and list mode of the category. */
    fun updateCategory(title: String, status: String, listModeName: String)

    fun setOrderType(data: SalePageOrderType?, checked: Boolean)

    /** The first page, replacing what is shown, with the header template if any. */
    fun showSalePages(layoutTemplateData: LayoutTemplateData?, salePageLists: List<ProductCardEntity>)

    /** A further page. */
    fun addItems(salePageLists: List<ProductCardEntity>)

    fun updateFilterButton(visible: Boolean, filterCount: Int)

    /** An error code to show. */
    fun showMessage(message: String)

    fun showLoading()

    fun hideLoading()

    fun logSalePageEvent(payment: String, shipping: String, priceMin: Double?, priceMax: Double?, itemCategory: String)

    fun showActivity(activity: ActivityStarter)
}
