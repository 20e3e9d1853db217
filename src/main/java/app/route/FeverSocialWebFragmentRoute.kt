/*
 * Describes the fever social web fragment route: its labels hold LoginInterceptor's class name,
 * FeverSocialWebFragmentArgs is its argument type, and key is a fixed lookup string.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.FeverSocialWebFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object FeverSocialWebFragmentRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList<String>().apply {
            add(LoginInterceptor::class.java.name)
        }

    override val iconModel: KClass<out Any>
        get() = FeverSocialWebFragmentArgs::class

    override val key: String
        get() = "com.torlanix.base.router.args.FeverSocialWebFragment"

}
