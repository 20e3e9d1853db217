/*
 * A RouterLogger whose log calls discard their input, tagging itself NyRouter.
 */
package router.log

internal class NyRouterLogger : RouterLogger {
    override fun logError(tag: String, message: String?) {
    }

    override fun logDebug(tag: String, message: String?) {
    }

    override fun getTag(): String = "NyRouter"
}
