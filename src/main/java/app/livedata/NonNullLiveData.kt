package app.livedata

import androidx.lifecycle.LiveData

/**
 * A [LiveData] that always holds a value: it starts with [value] and [getValue] is never null.
 */
open class NonNullLiveData<T : Any>(value: T) : LiveData<T>(value) {

    override fun getValue(): T = super.getValue()!!
}
