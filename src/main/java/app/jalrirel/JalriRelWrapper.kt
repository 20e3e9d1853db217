/*
 * Bundles a work's info, its single items and related works for detailLiveData, each defaulting to
 * null or empty.
 */
package app.jalrirel

import app.productcard.ProductCardEntity
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import talrebex.JalriRelInfo

data class JalriRelWrapper(
    val ixroRixInfo: JalriRelInfo? = null,
    val singleItemList: List<ProductCardEntity> = emptyList(),
    val relatedWorks: List<CmsIxroRixItem> = emptyList(),
)
