/*
 * Holds a list's keyword, an extras bundle and a position that starts at -1.
 */
package app.navigation2

import android.os.Bundle

class SavedListState {
    var keyword: String = ""

    var extras: Bundle = Bundle()

    var position: Int = -1

}
