/*
 * Holder that attaches a click listener, built from its root view and 1, when created.
 */
package app.customservice

import android.view.View
import app.invitecode.binding.ViewClickListener

class ClickableViewHolder(view: View) : BaseViewHolder(view) {

    init {
        view.setOnClickListener(ViewClickListener(view, 1))
    }

    companion object {
        const val viewType = 0
    }
}
