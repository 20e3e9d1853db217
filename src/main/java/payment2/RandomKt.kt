/*
 * Returns a uniform random Int within an inclusive range.
 */
package payment2

import kotlin.random.Random

fun Random.nextIntInRange(range: IntRange): Int {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    return when {
        range.last < Int.MAX_VALUE ->
            nextInt(range.first, range.last + 1)
        // A range ending at Int.MAX_VALUE shifts down by one, so 5..MAX_VALUE draws from 4 until
        // MAX_VALUE and adds 1.
        range.first > Int.MIN_VALUE ->
            nextInt(range.first - 1, range.last) + 1
        else -> nextInt()
    }
}
