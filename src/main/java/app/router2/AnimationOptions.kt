/*
 * Start action that copies its stored enter and exit animations onto an activity builder.
 */
package app.router2

import navigation.ActivityBuilder

internal class AnimationOptions(
    private val enterAnim: Int,
    private val exitAnim: Int
) : (ActivityBuilder) -> Unit {

    override fun invoke(activity: ActivityBuilder) {
        with(activity) {
            // The labels are needed because the builder's properties share these names.
            this.enterAnim = this@AnimationOptions.enterAnim
            this.exitAnim = this@AnimationOptions.exitAnim
        }
    }
}
