/*
 * Holds one nullable PrilaVikNavigator in a mutable static field shared process-wide.
 */
package app.context

class ShopHomeHolder {

    companion object {
        @JvmField
        var instance: PrilaVikNavigator? = null

    }
}
