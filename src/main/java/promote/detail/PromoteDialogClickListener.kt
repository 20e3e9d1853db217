/*
 * Handles dialog button clicks for the promotion detail screen, based on the type given at
 * construction: type 1 opens the home screen, while every other type, including the default 0,
 * finishes the hosting activity if one is attached.
 */
package promote.detail

import android.content.DialogInterface
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import app.util2.Navigator

class PromoteDialogClickListener(
    private val fragment: PromoteDetailFragment,
    private val type: Int = 0
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                fragment.activity?.finish()
            }
            1 -> {
                // requireActivity throws if the fragment is detached, unlike the null-safe finish
                // calls in the other branches.
                Navigator.openHome(fragment.requireActivity())
            }
            2 -> {
                fragment.activity?.finish()
            }
            3 -> {
                fragment.activity?.finish()
            }
            else -> {
                fragment.activity?.finish()
            }
        }
    }
}
