/*
 * Declares a single method that reports a count as an Int.
 */
package app.productfilter

interface CountProvider {
    fun getCount(): Int
}
