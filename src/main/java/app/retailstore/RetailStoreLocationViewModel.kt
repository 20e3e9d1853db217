/*
 * Holds the loading flag, the latest location and a lazily created event for the store-location
 * screen, and runs a location timeout. Callers assign locationManager and set pendingUpdate, then
 * call updateLocation, which consumes the flag, shows loading, starts location updates and
 * launches a countdown in viewModelScope. When the countdown ends it clears loading and, if no
 * location arrived meanwhile, calls clearCache; cancelUpdate stops the countdown early.
 */
package app.retailstore

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helpers.GeoLocation
import app.livedata.refreshLiveData
import app.observers.MutableLiveEvent
import com.torlanix.base.helper.NyLocationManagerV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetailStoreLocationViewModel(application: Application) : AndroidViewModel(application) {

    private var updateJob: Job? = null
    /**
     * The event object is created on the first read of value, which may be the one in clearCache.
     */
    internal val helperLazy = lazy { MutableLiveEvent<RetailStoreStabilityMarker?>() }

    private val _isLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> = _isLoading
    private val _location = MutableLiveData<GeoLocation?>(null)
    val location: MutableLiveData<GeoLocation?> = _location
    val permissionRequest = MutableLiveData<Array<String>?>(null)
    /**
     * This is the same object as permissionRequest, exposed read-only.
     */
    val storeNames: LiveData<Array<String>?> = permissionRequest

    /**
     * Each true value allows one start: updateLocation resets it, so repeat calls do nothing until
     * it is set again.
     */
    var pendingUpdate = false
    /**
     * This must be assigned before updateLocation runs with pendingUpdate true, or reading it
     * throws.
     */
    lateinit var locationManager: NyLocationManagerV2

    /**
     * 設置是否顯示 Loading
     */
    fun setLoading(isLoading: Boolean) {
        _isLoading.postValue(isLoading)
    }

    fun clearCache() {
        helperLazy.value.refreshLiveData()
    }

    /**
     * 取消定位逾時的 job
     */
    fun cancelUpdate() {
        updateJob?.cancel()
        updateJob = null
    }

    /**
     * 開始定位，5 秒後逾時
     */
    fun updateLocation() {
        if (pendingUpdate) {
            pendingUpdate = false
            setLoading(true)

            locationManager.startLocationUpdates()

            // An existing countdown job is kept, and no second one is launched.
            updateJob?.let {
                it.start()
            } ?: run {
                updateJob = viewModelScope.launch {
                    try {
                        // 5 秒倒數
                        repeat(5) {
                            delay(1000L)
                        }
                        // 逾時後若仍未取得 location 則清除快取
                        cancelUpdate()
                        // cancelUpdate has just cancelled this job and cleared the reference;
                        // these lines still run because no suspension point follows.
                        _isLoading.postValue(false)
                        if (_location.value == null) {
                            clearCache()
                        }
                    } catch (e: Throwable) {
                        // 發生例外或被取消時重設 Loading；取消則再拋出，其他例外只記錄，不讓 App 崩潰
                        _isLoading.postValue(false)
                        if (e is CancellationException) throw e
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
