package navigation

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Reads a route's arguments on first use: the Bundle from argumentProducer is handed to the args
 * class's static fromBundle.
 */
class LazyFragmentArgs<Args : Any>(
    private val argsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {

    private var cached: Args? = null

    override val value: Args
        get() {
            return cached ?: argsClass.java.getMethod("fromBundle", Bundle::class.java)
                .invoke(null, argumentProducer())
                .let { argsClass.java.cast(it)!! }
                .also { cached = it }
        }

    override fun isInitialized(): Boolean = cached != null
}
