/*
 * Retry action: reloads coupons through the view model, then posts loading false.
 */
package ralrenia

class ReloadCouponDataOnRetryAction(
    private val viewModel: RalreNiaViewModel
) :
    () -> Unit {
    override fun invoke() {
        viewModel.fetchRalreNiaData()
        viewModel._isLoading.postValue(false)
    }
}
