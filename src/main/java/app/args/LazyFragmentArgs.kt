package app.args

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * A screen's typed arguments, read on first use from the bundle [argumentProducer] gives, through
 * the args class's fromBundle(Bundle) (static or on its companion).
 */
class LazyFragmentArgs<Args : Any>(
    private val argsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {

    private var cached: Args? = null

    override val value: Args
        get() = cached ?: create().also { cached = it }

    override fun isInitialized(): Boolean = cached != null

    @Suppress("UNCHECKED_CAST")
    private fun create(): Args {
        val javaClass = argsClass.java
        val bundle = argumentProducer()
        return try {
            javaClass.getMethod("fromBundle", Bundle::class.java).invoke(null, bundle) as Args
        } catch (e: NoSuchMethodException) {
            val companion = javaClass.getField("Companion").get(null)
            companion.javaClass.getMethod("fromBundle", Bundle::class.java).invoke(companion, bundle) as Args
        }
    }
}
