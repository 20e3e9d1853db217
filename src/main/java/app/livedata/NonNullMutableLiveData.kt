package app.livedata

/**
 * A [NonNullLiveData] whose value can be set and posted.
 */
class NonNullMutableLiveData<T : Any>(value: T) : NonNullLiveData<T>(value) {

    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
