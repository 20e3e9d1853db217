/*
 * Adapts a java.util.Random, supplied by subclasses, to RandomSource.
 */
package app.random

import java.util.Random

public abstract class AbstractRandom : RandomSource() {
    public abstract fun getRandom(): Random

    public override fun nextInt(): Int =
        getRandom().nextInt()

    public override fun nextInt(bound: Int): Int =
        getRandom().nextInt(bound)

    public override fun nextBits(bitCount: Int): Int {
        // Keeps the top bitCount bits, so 3 gives 0..7; the mask makes 0 yield 0.
        return (getRandom().nextInt().toUInt() shr (32 - bitCount)).toInt() and (-bitCount).shr(31)
    }
}
