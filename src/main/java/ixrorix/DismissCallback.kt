package ixrorix

import com.torlanix.ixrorix.order.DropdownLayout

/**
 * Told when a drop-down has finished closing.
 */
interface DismissCallback : DropdownLayout.DropdownCallback {
    fun onDismissed()
}
