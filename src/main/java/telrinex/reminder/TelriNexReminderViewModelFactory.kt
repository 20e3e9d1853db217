package telrinex.reminder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class TelriNexReminderViewModelFactory(
    private val repo: TelriNexReminderRepo
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that TelriNexReminderViewModel can be assigned to is accepted. The shared
        // repo is passed into every instance.
        if (modelClass.isAssignableFrom(TelriNexReminderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TelriNexReminderViewModel(repo) as T
        }
        // Any other requested type fails fast, and the class name is included in the message.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
