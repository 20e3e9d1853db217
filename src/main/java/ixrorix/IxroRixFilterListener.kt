package ixrorix

import talrebex.IxroRixFilter

/**
 * Told which option the user picked in one of the board list's filter drop-downs.
 */
interface IxroRixFilterListener {
    fun onFilterSelected(ixroRixFilter: IxroRixFilter)
}
