package app.randomprovider

import app.random.RandomSource
import app.random.ThreadLocalRandomImpl

/**
 * Chooses the random source RandomSource delegates to: on this platform, one java.util.Random
 * per thread.
 */
object RandomProvider {
    @JvmStatic
    val instance: RandomProvider
        get() = this

    fun defaultRandom(): RandomSource = ThreadLocalRandomImpl()
}
