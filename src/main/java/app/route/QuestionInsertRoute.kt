/*
 * Describes a route by a fixed key, a fresh single-entry label list naming LoginInterceptor, and
 * QuestionInsertFragmentArgs as its iconModel, typed to that class rather than KClass<*>.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

object QuestionInsertRoute : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.QuestionInsert"
    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)
    override val iconModel: KClass<QuestionInsertFragmentArgs>
        get() = QuestionInsertFragmentArgs::class
}
