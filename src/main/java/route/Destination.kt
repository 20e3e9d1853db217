package route

import android.content.Context
import android.os.Bundle
import navigation.LazyFragmentArgs

/**
 * A route target that is neither an activity nor a fragment: the engine creates it, hands it the
 * route's arguments and lets it open itself.
 */
abstract class Destination {

    var arguments: Bundle = Bundle()

    abstract fun navigate(context: Context)

    inline fun <reified Args : Any> navArgs(): LazyFragmentArgs<Args> {
        return LazyFragmentArgs(Args::class, ArgsReference(this))
    }
}

typealias RouteDestination = Destination

/**
 * The arguments the engine handed to a destination.
 */
class ArgsReference(private val destination: Destination) : () -> Bundle {
    override fun invoke(): Bundle = destination.arguments
}
