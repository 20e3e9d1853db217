package app.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * The view model of class [viewModelClass] that belongs to the first child fragment of [fragment]
 * passing [filter], so a sheet can read the state its child screens keep. Read it only once the
 * child fragment is added.
 */
class ChildFragmentViewModelDelegate<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val filter: (Fragment) -> Boolean,
) : ReadOnlyProperty<Any?, VM> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): VM {
        val child = fragment.childFragmentManager.fragments.firstOrNull(filter)
            ?: throw IllegalStateException("No child fragment of ${fragment.javaClass.name} holds ${viewModelClass.java.name}")
        return ViewModelProvider(child).get(viewModelClass.java)
    }
}
