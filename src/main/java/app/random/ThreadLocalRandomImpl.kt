/*
 * Gives each thread its own java.util.Random, created on that thread's first call.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandomImpl : AbstractRandom() {
    override fun getRandom(): Random = randomStorage.get()

    private val randomStorage = RandomStorage()

    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
