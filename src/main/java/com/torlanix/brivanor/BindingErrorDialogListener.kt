package com.torlanix.brivanor

import android.content.DialogInterface
import android.view.View

/**
 * Closes a failed store member binding: the cover shown while the request ran is hidden again, so
 * the form can be corrected.
 */
class BindingErrorDialogListener(private val fragment: BrivanorStoreMemberBindingFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.openCardLayout!!.visibility = View.GONE
    }
}
