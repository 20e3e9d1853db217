/*
 * Callback for showing or hiding a loading indicator.
 */
package coupon.ui

interface LoadingListener {
    fun setLoadingVisible(visible: Boolean)
}
