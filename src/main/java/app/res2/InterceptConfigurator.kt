/*
 * Gives a route interceptor binding RouteMetaMapper as its innerToOuter mapping and a
 * FinishActivityAction bound to the holder activity as its action.
 */
package app.res2

import com.torlanix.ContentFragmentHolderActivity
import routing.RouteInterceptorBinding

class InterceptConfigurator(val activity: ContentFragmentHolderActivity) : (RouteInterceptorBinding) -> Unit {
    override fun invoke(withInterceptInfo: RouteInterceptorBinding) {
        withInterceptInfo.innerToOuter(RouteMetaMapper)
        withInterceptInfo.action(FinishActivityAction(activity))
    }
}
