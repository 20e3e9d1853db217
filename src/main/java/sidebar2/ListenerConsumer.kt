package sidebar2

import app.config.AppConfig
import app.config2.ShopSectionType
import io.reactivex.functions.Consumer

// kind 0 forwards the emitted flag; any other kind handles an error by
// falling back to whether the referee section is enabled.
class ListenerConsumer(
    private val listener: SidebarViewModel.ResultListener,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            // The cast throws ClassCastException if kind 0 is given anything other than a Boolean.
            0 -> listener.onResult(value as Boolean)
            else -> {
                // The emitted value is ignored here, so any kind other than 0 reports the config
                // flag.
                listener.onResult(AppConfig.isEnumEnabled(ShopSectionType.Referee))
            }
        }
    }
}
