package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A [MediatorLiveData] that remembers its sources, so [clearSources] can drop them all before a
 * new source is added, for example when a list is rebuilt.
 */
class SingleSourceMediatorLiveData<T> : MediatorLiveData<T>() {

    private val sources = mutableListOf<LiveData<*>>()

    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        super.addSource(source, onChanged)
        sources.add(source)
    }

    override fun <S : Any?> removeSource(toRemote: LiveData<S>) {
        super.removeSource(toRemote)
        sources.remove(toRemote)
    }

    /** Stops listening to every source. */
    fun clearSources() {
        for (source in sources.toList()) {
            removeSource(source)
        }
    }
}
