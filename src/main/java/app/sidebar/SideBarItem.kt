/*
 * Contract for a sidebar entry: title, icon, navigation target with arguments, expansion, children
 * and badge.
 */
package app.sidebar

import android.os.Bundle

interface SideBarItem {
    val sideBarTitle: String?
    val drawable: Int
    val navigateName: String?
    val bundle: Bundle?
    var expend: Boolean
    val nextList: List<SideBarItem>?
    var badge: String?
}
