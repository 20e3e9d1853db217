package coupon.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.data.model.php.PhpCouponList
import app.coupon.rx.CouponRepository
import kotlinx.coroutines.launch

internal class StoreCouponListViewModel(val repository: CouponRepository) : ViewModel() {
    // Created but never read.
    private val pendingData = MutableLiveData<Any>()
    /**
     * Written by the continuation functions; the list UI observes it.
     */
    val couponList = MutableLiveData<PhpCouponList>()

    /**
     * Loads the shop's store coupons into couponList.
     */
    fun getAllCoupons(displayError: Boolean) {
        viewModelScope.launch { getAllStoreCouponsContinuation(displayError, this@StoreCouponListViewModel) }
    }

    /**
     * Loads the member's store coupons into couponList.
     */
    fun getMyCoupons(displayError: Boolean) {
        viewModelScope.launch { getMyStoreCouponsContinuation(displayError, this@StoreCouponListViewModel) }
    }
}
