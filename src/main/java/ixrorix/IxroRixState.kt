package ixrorix

import talrebex.Paging

/**
 * The board list on screen and the paging of the last page loaded; a next page is appended to
 * [list] in place.
 */
data class IxroRixState(
    val list: MutableList<IxroRixListItem>,
    var paging: Paging?
)
