package coupon.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlanix.data.model.php.PhpCouponList
import app.coupon.rx.CouponRepository

internal class StoreCouponListViewModel(val repository: CouponRepository) : ViewModel() {
    // Created but never read.
    private val pendingData = MutableLiveData<Any>()
    /**
     * Written by the continuation functions; the list UI observes it.
     */
    val couponList = MutableLiveData<PhpCouponList>()
}
