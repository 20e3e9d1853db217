package salepage.bff.model

import com.torlanix.data.bffmodel.salepage.RelatedCategory

data class SalePageRelatedCategoryData(
    val salePageId: Int?,
    val major: RelatedCategory?,
    val mirrorList: List<RelatedCategory>,
) {
    /** The major category, if any, followed by the mirror categories. */
    fun getAllCategories(): List<RelatedCategory> {
        // Copies mirrorList before inserting, so the stored list is never changed. With no major
        // category the mirror list is returned as is.
        return major?.let {
            mirrorList.toMutableList().apply {
                add(0, it)
            }
        } ?: mirrorList
    }
}
