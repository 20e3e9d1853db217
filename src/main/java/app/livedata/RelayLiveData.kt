package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Live data that passes on the values another live data gives it: observing the source with
 * [TaggedObserver] (tag 0) posts each value here.
 */
class RelayLiveData<T> : MutableLiveData<T>()
