/*
 * Route configurer that adds a start action applying fixed enter and exit animations.
 */
package app.router2

import route.RouteInfo

internal class AnimationConfigurer(
    private val enterAnim: Int,
    private val exitAnim: Int
) : (RouteInfo) -> Unit {

    override fun invoke(withInfo: RouteInfo) {
        withInfo.addStartAction(AnimationOptions(enterAnim, exitAnim))
    }
}
