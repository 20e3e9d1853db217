/*
 * Logging contract; logDebug's tag defaults to whatever getTag returns.
 */
package router.log

interface RouterLogger {
    fun logError(tag: String, message: String?)
    fun logDebug(tag: String = getTag(), message: String?)
    fun getTag(): String
}
