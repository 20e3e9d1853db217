/*
 * Describes a route by a fixed key, a label list holding only the LoginInterceptor class name
 * (rebuilt on each read), and NavigationArgs as its iconModel.
 */
package app.route

import navigation.NavigationArgs
import com.torlanix.base.router.LoginInterceptor
import kotlin.reflect.KClass
import sale.item.LabeledItem

object QuestionFragmentRoute2 : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.QuestionFragment"
    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)
    override val iconModel: KClass<*>
        get() = NavigationArgs::class
}
