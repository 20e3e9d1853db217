/*
 * Lets ViewModelProvider build InviteCodeRecordViewModel with a new InviteCodeRecordRepo over the
 * given Context; any other requested class throws IllegalArgumentException.
 */
package app.binding2

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InviteCodeRecordViewModelFactory internal constructor(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(InviteCodeRecordViewModel::class.java) -> InviteCodeRecordViewModel(
            InviteCodeRecordRepo(this.context)
        ) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
