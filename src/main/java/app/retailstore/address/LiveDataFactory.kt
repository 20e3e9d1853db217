/*
 * Each call of the instance lambda builds a new MutableLiveData of ProgressBarState.
 */
package app.retailstore.address

import androidx.lifecycle.MutableLiveData

object LiveDataFactory {
    val instance = { MutableLiveData<ProgressBarState>() }
}
