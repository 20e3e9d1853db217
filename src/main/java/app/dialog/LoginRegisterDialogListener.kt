/*
 * Click listener that closes the dialog and sends the user to the main login screen; both type
 * values take the same steps.
 */
package app.dialog

import android.content.DialogInterface
import com.torlanix.module.login.fragments.LoginRegisterFragment
import route.NyRouter
import app.resources.StringIds

class LoginRegisterDialogListener(
    private val fragment: LoginRegisterFragment,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                dialogInterface!!.dismiss()
                // prepareRoute gets the route before navigate runs, and requireActivity throws if
                // the fragment is already detached.
                val routeMeta = NyRouter.route(StringIds.routingLoginMainFragment)
                fragment.prepareRoute(routeMeta)
                routeMeta.navigate(fragment.requireActivity(), null)
            }
            else -> {
                dialogInterface!!.dismiss()
                val routeMeta = NyRouter.route(StringIds.routingLoginMainFragment)
                fragment.prepareRoute(routeMeta)
                routeMeta.navigate(fragment.requireActivity(), null)
            }
        }
    }
}
