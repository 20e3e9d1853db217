/*
 * Wraps a fixed Float as a zero-argument provider that always returns it.
 */
package productbrand.category.ui

class FloatValueLambda(val value: Float) : () -> Float {
    override fun invoke(): Float {
        return value
    }
}
