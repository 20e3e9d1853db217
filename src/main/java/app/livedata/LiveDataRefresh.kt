package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Posts the current value again, so the observers run once more with it (for an event stream
 * without a value: with null). Safe from any thread.
 */
fun <T> MutableLiveData<T>.refreshLiveData() {
    postValue(value)
}

/**
 * An event stream of Unit holds no value to post again: the observers run once more with Unit.
 * Safe from any thread.
 */
@JvmName("refreshUnitLiveData")
fun MutableLiveData<Unit>.refreshLiveData() {
    postValue(Unit)
}

/**
 * Posts the current value again, so the observers run once more with it, after the list or
 * object it holds was changed in place. Safe from any thread.
 */
fun <T : Any> NonNullMutableLiveData<T>.refreshNonNullLiveData() {
    postValue(value)
}
