/*
 * Declares the callbacks a coupon detail screen implements to switch among empty, error, loading
 * and content states, show the coupon, its QR code and dialogs, and close.
 */
package app.coupon6

import com.torlanix.data.model.php.PhpCouponItem

/**
 * Coupon detail view
 */
interface CouponDetailView {
    fun showEmpty()
    fun showNetworkError()
    fun showLoading()
    fun showContent()
    fun showCouponDetail(item: PhpCouponItem)
    fun showQrCode(item: PhpCouponItem)
    fun hideLoading()
    fun onRetry()
    fun showRedeemDialog(item: PhpCouponItem)
    fun showUseDialog(item: PhpCouponItem)
    fun navigateBack()
    fun showProgress()
    fun hideProgress()
    fun dismissDialog()
    fun finishView()
    fun showError()
    fun showMessage(msg: String)
}
