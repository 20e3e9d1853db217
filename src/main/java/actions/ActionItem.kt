/*
 * Adapts an ActionHolder into a navigation route: navigating runs the holder's action with the
 * given context, skipping a null context.
 */
package actions

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import route.InfoModuleRoute

@StabilityInferred(parameters = 0)
class ActionItem(
    private val wrapper: ActionHolder,
) : InfoModuleRoute {
    override fun navigate(context: Context?) {
        context?.let(wrapper.action)

    }


    fun isEnabled(): Boolean = false


}
