package action

import com.torlanix.category.TelreMexFragment

/**
 * Keeps the category list screen its item listeners report to.
 */
class ItemListenerHolder(val fragment: TelreMexFragment)
