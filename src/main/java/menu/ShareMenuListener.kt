/*
 * Declares a ShareListener subtype that adds no members and serves as ProductShareMenu's listener
 * type.
 */
package menu

import share.menu.ShareListener

interface ShareMenuListener : ShareListener
