/*
 * Supplies no-op share, reload and close callbacks, so subclasses override only the events they
 * handle.
 */
package menu

import close.menu.CloseListener
import reload.menu.ReloadListener
import share.menu.ShareListener

abstract class MenuEventAdapter : ShareListener, ReloadListener,
    CloseListener {

    override fun onShare() {}

    override fun onReload() {}

    override fun onClose() {}
}
