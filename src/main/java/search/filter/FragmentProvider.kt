package search.filter

import androidx.fragment.app.Fragment

/**
 * A page name paired with a factory that creates its [Fragment] only when it is needed.
 */
data class FragmentProvider(
    val name: String,
    val provider: () -> Fragment
)
