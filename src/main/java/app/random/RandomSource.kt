/*
 * Abstract source of random numbers whose range method reduces to nextBits or nextInt; the Default
 * companion forwards every call to one IMPL instance and deserializes back to itself.
 */
package app.random

import app.randomprovider.RandomProvider
import java.io.Serializable

abstract class RandomSource {

    public abstract fun nextInt(): Int

    public abstract fun nextInt(bound: Int): Int

    /**
     * Returns an `Int` random number between `from` (inclusive) and `until` (exclusive).
     */
    public open fun nextInt(from: Int, until: Int): Int {
        if (until <= from) {
            val s = "Random range is empty: [$from, $until)."
            throw IllegalArgumentException(s)
        }
        val n = until - from
        var r: Int
        if (n > 0 || n == Int.Companion.MIN_VALUE) {
            // Power-of-two span, so take bits directly: from 10 until 18 gives n 8, nBits 3,
            // result 10..17; an overflowed n of Int.MIN_VALUE takes 31 bits.
            if ((n and -n) == n) {  // n is a power of 2
                val ni = n
                val nBits = 31 - ni.countLeadingZeroBits()
                return from + nextBits(nBits)
            } else {
                // Draws a non-negative value and retries when it lands in the last partial block
                // of n, detected by overflow, so each remainder is equally likely.
                do {
                    val bits = (nextInt() ushr 1)
                    r = bits % n
                } while (bits - r + (n - 1) < 0)
            }
        } else {
            // The span overflowed past Int.MAX_VALUE, so draw full Ints until one falls inside the
            // range.
            do {
                r = nextInt()
            } while (r < from || r >= until)
            return r
        }
        return from + r
    }

    public companion object Default : RandomSource(), Serializable {
        @JvmField
        val IMPL: RandomSource = RandomProvider.instance.defaultRandom()

        // Serialized as a marker object that resolves back to this singleton
        private object Serialized : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = RandomSource
        }

        /**
         * Serialization writes the marker, and readResolve returns this same companion.
         */
        private fun writeReplace(): Any = Serialized

        public override fun nextBits(bitCount: Int): Int = IMPL.nextBits(bitCount)
        public override fun nextInt(): Int = IMPL.nextInt()
        public override fun nextInt(bound: Int): Int = IMPL.nextInt(bound)
        public override fun nextInt(from: Int, until: Int): Int = IMPL.nextInt(from, until)
    }

    public abstract fun nextBits(bitCount: Int): Int
}
