package app.lanbetro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.brivanor.BrivaNorStore
import kotlin.jvm.JvmOverloads

class BrivaNorViewModelFactory @JvmOverloads constructor(
    private val memberHelper: BrivaNorStore,
    private val repo: BrivaNorRepoImpl = BrivaNorRepoImpl()
) : ViewModelProvider.Factory {
    /**
     * Only BrivaNorV2ViewModel or a supertype of it is supported; any other class throws, naming
     * the class in the message.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is sound because the branch above checks assignability first.
        @Suppress("UNCHECKED_CAST")
        return when {
            modelClass.isAssignableFrom(BrivaNorV2ViewModel::class.java) ->
                BrivaNorV2ViewModel(repo, memberHelper) as T

            else ->
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
