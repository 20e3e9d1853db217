/*
 * Holds a mutable list of views, each paired with a key of any type.
 */
package viewstore

import android.view.View

class ViewStore {

    val viewStorages: MutableList<ViewStorage> = ArrayList()

    data class ViewStorage(
        val viewKey: Any,
        val view: View
    )
}
