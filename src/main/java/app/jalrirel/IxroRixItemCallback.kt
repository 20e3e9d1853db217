/*
 * Declares one click callback that receives the clicked CmsIxroRixItem.
 */
package app.jalrirel

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

interface IxroRixItemCallback {
    fun onItemClick(item: CmsIxroRixItem)
}
