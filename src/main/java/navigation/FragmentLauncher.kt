package navigation

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import route.ContentHolder
import route.InfoModuleRoute

/**
 * Shows a fragment in a container of the current activity. When the context is not an activity
 * with that container, the fragment is opened in the content holder activity instead.
 */
class FragmentLauncher() : InfoModuleRoute {

    var fragment: Fragment? = null

    /**
     * Used when no fragment instance is given; instantiated with arguments.
     */
    var fragmentClass: Class<out Fragment>? = null

    var arguments: Bundle? = null

    @IdRes
    var containerId: Int = 0

    var transactionMode: TransactionMode = TransactionMode.Replace

    var mode: TransactionMode
        get() = transactionMode
        set(value) {
            transactionMode = value
        }

    var tag: String? = null

    var backStackName: String? = null

    enum class TransactionMode {
        /** Replace what the container shows. */
        Replace,

        /** Replace, and put the transaction on the back stack. */
        AddStack,

        /** Pop the back stack down to backStackName; no fragment is shown. */
        PopStack,

        /** Pop the whole back stack, then replace. */
        PopStackAndReplace
    }

    override fun navigate(context: Context?) {
        context ?: return
        val activity = context as? FragmentActivity
        val fm = activity?.supportFragmentManager ?: return openInHolder(context)
        if (transactionMode == TransactionMode.PopStack) {
            fm.popBackStack(backStackName, 0)
            return
        }
        if (activity.findViewById<android.view.View>(containerId) == null) {
            return openInHolder(context)
        }
        val target = fragment ?: Fragment.instantiate(context, requireNotNull(fragmentClass).name, arguments)
        if (fragment != null && arguments != null && target.arguments == null) {
            target.arguments = arguments
        }
        if (transactionMode == TransactionMode.PopStackAndReplace) {
            fm.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = fm.beginTransaction().replace(containerId, target, tag)
        if (transactionMode == TransactionMode.AddStack) {
            transaction.addToBackStack(backStackName)
        }
        transaction.commitAllowingStateLoss()
    }

    fun start(context: Context?) {
        navigate(context)
    }

    /**
     * Called by the screens before they launch; the transaction itself is built when launched.
     */
    fun prepare() {
    }

    fun attachTo(activity: FragmentActivity) {
        navigate(activity)
    }

    private fun openInHolder(context: Context) {
        val name = fragment?.javaClass?.name ?: requireNotNull(fragmentClass).name
        val args = fragment?.arguments ?: arguments
        context.startActivity(ContentHolder.intent(context, name, args))
    }

    companion object {
        @JvmStatic
        fun create(fragmentClass: Class<out Fragment>): FragmentLauncher {
            return FragmentLauncher().also { it.fragmentClass = fragmentClass }
        }
    }
}
