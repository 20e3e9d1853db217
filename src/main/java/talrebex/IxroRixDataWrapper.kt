package talrebex

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

/**
 * One batch of CMS items with optional paging and filter groups; the list defaults to empty.
 */
data class IxroRixDataWrapper(
    val ixroRixList: List<CmsIxroRixItem> = listOf(),
    var paging: Paging? = null,
    var filterItem: IxroRixFilterGroup? = null
)
