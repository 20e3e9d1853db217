/*
 * Fills a printf-style pattern with the first number arguments; copyOf pads with nulls if number
 * exceeds the array.
 */
package app.log

object StringFormatter {
    @JvmStatic
    fun format(args: Array<Any?>, number: Int, format: String): String {
        return format.format(*args.copyOf(number))
    }
}
