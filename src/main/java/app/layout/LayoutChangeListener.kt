/*
 * Receives layout changes to run, given optional parent and child groups.
 */
package app.layout

import android.view.ViewGroup

interface LayoutChangeListener {
    fun dispatchLayoutChange(layoutChange: () -> Unit, parent: ViewGroup?, child: ViewGroup?)
}
