/*
 * Models the two row kinds of the list: item rows whose id is the item's work id as a Long, and a
 * count header with fixed id -1.
 */
package ixrorix

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

sealed class IxroRixListItem {

    abstract val id: Long

    data class IxroRixItemView(
        val ixroRixItem: CmsIxroRixItem
    ) : IxroRixListItem() {

        override val id: Long
            get() = ixroRixItem.workId.toLong()
    }

    data class CountHeaderView(val title: String) : IxroRixListItem() {

        override val id: Long = -1
    }
}
