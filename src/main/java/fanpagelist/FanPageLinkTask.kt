package fanpagelist

import com.torlanix.event.FanPageRedirectEvent
import de.greenrobot.event.EventBus

/**
 * Follows [url] with [resolver] (run it off the main thread) and posts where it leads as a
 * [FanPageRedirectEvent].
 */
class FanPageLinkTask(
    private val resolver: FanPageLinkResolver,
    private val url: String?
) : Runnable {
    override fun run() {
        EventBus.getDefault().post(FanPageRedirectEvent(resolver.resolve(url)))
    }
}
