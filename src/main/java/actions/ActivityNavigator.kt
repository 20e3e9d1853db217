/*
 * bundle is the only store behind args, extras and withArgs, so whichever is set last wins.
 * navigate and start do the same thing, and each of the four companion factories just builds a
 * navigator for the given class.
 */
package actions

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import route.ContentHolder
import route.InfoModuleRoute

/**
 * Opens a fragment class in the content holder activity, with bundle as the fragment's arguments.
 */
class ActivityNavigator(val fragmentClass: Class<out Fragment>) : InfoModuleRoute {

    var bundle: Bundle? = null

    var args: Bundle?
        get() = bundle
        set(value) {
            bundle = value
        }

    var extras: Bundle?
        get() = bundle
        set(value) {
            bundle = value
        }

    /**
     * Returns this, so the arguments can be set in the same chain as the factory call.
     */
    fun withArgs(args: Bundle?): ActivityNavigator {
        bundle = args
        return this
    }

    override fun navigate(context: Context?) {
        // A null context starts nothing.
        context ?: return
        context.startActivity(ContentHolder.intent(context, fragmentClass.name, bundle))
    }

    fun start(context: Context?) {
        navigate(context)
    }

    companion object {
        @JvmStatic
        fun forFragment(fragmentClass: Class<out Fragment>): ActivityNavigator = ActivityNavigator(fragmentClass)

        @JvmStatic
        fun of(fragmentClass: Class<out Fragment>): ActivityNavigator = ActivityNavigator(fragmentClass)

        @JvmStatic
        fun create(fragmentClass: Class<out Fragment>): ActivityNavigator = ActivityNavigator(fragmentClass)

        @JvmStatic
        fun from(fragmentClass: Class<out Fragment>): ActivityNavigator = ActivityNavigator(fragmentClass)
    }
}
