package com.torlanix.module.promotion.ui.list

import android.content.DialogInterface

/**
 * OK on the error dialog of the promotion list leaves the screen.
 */
class ErrorDialogClickListener(private val fragment: PromotionListFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.activity?.onBackPressed()
    }
}
