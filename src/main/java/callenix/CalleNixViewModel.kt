/*
 * Holds the popup's wrapper data and runs a once-per-second countdown that reports through
 * one-shot LiveData events. The countdown runs only when the wrapper's close type is CountDown.
 * Each tick posts text sizes and the remaining seconds, and cancelLiveData fires when the count
 * reaches zero.
 */
package callenix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.callenix.AdsCloseType
import com.torlanix.callenix.CalleNixWrapper
import app.coroutine.launchEx
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.livedata.refreshLiveData
import app.observers.MutableLiveEvent

class CalleNixViewModel : ViewModel() {
    lateinit var calleNixWrapper: CalleNixWrapper
    var countDownSeconds = 0
    val timeSizeLiveData by lazy { MutableLiveEvent<Float>() }
    val secTextSizeLiveData by lazy { MutableLiveEvent<Float>() }
    val imageUrlLiveData by lazy { MutableLiveEvent<String>() }
    val timeLiveData by lazy { MutableLiveEvent<UpdateTimer>() }
    val cancelLiveData by lazy { MutableLiveEvent<CalleNixDismissEvent>() }
    val textSizeLiveData by lazy { MutableLiveEvent<SetCountDownTextSize>() }
    val defaultLiveData by lazy { MutableLiveEvent<Unit>() }

    var countDownJob: Job? = null

    fun startCountDownTimer() {
        // calleNixWrapper is lateinit, so it must be assigned before this is called.
        if (AdsCloseType.fromValue(calleNixWrapper.adsCloseType) === AdsCloseType.CountDown) {
            // A later call while a job exists does not start a second count; start() on an already
            // started job does nothing.
            if (countDownJob != null) {
                countDownJob!!.start()
                return
            }
            countDownJob = viewModelScope.launchEx {
                // With countDownSeconds at 3, the screen shows 3, 2 and 1 a second apart, and
                // cancel fires about three seconds in. A start value of 0 cancels at once.
                while (countDownSeconds > 0) {
                    updateCountDown(countDownSeconds)
                    delay(1000L)
                    countDownSeconds--
                }
                cancelLiveData.refreshLiveData()
                countDownJob?.cancel()
                countDownJob = null
            }
        }
    }

    private fun updateCountDown(seconds: Int) {
        // Values of 10 or more use the smaller sizes 10 and 6 so that two digits fit. Values below
        // 10 use 18 and 9.
        if (seconds >= 10) {
            textSizeLiveData.postValue(SetCountDownTextSize(10f, 6f))
        } else {
            textSizeLiveData.postValue(SetCountDownTextSize(18f, 9f))
        }
        if (seconds > 0) {
            timeLiveData.postValue(UpdateTimer(seconds.toString()))
        }
    }
}
