/*
 * Builds a log tag from one fixed frame of the current thread's stack trace: trimmed class name,
 * method and line number, formatted through StringFormatter and prefixed with a fixed label.
 */
package app.log

import android.text.TextUtils

object CallerTag {

    // Builds a "Class.method(L:line)" tag for the calling frame
    @JvmStatic
    val callerTag: String
        get() {
            val callerIndex = 4 // for Thread.getStackTrace
            val stackTraceElement = Thread.currentThread().stackTrace[callerIndex]
            val className = stackTraceElement.className
            // Cuts through the first dot, so "app.log.Foo" becomes "log.Foo"; with no dot, indexOf
            // gives -1 and the whole name stays.
            val callerType = className.substring(
                className.indexOf(".") + 1
            )
            val callerSite = StringFormatter.format(
                arrayOf(callerType, stackTraceElement.methodName, stackTraceElement.lineNumber),
                3,
                "%s.%s(L:%d)"
            )
            return if (!TextUtils.isEmpty("atome.sdk"))
                "atome.sdk" + ':' + callerSite
            else callerSite
        }
}
