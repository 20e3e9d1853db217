/*
 * Each invoke call returns a new, empty, untyped MutableLiveData.
 */
package melnolor

import androidx.lifecycle.MutableLiveData

object LiveDataInitializerG : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }
}
