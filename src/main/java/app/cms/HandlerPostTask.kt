/*
 * A timer task that posts the owner's refresh runnable to the owner's handler each time it runs.
 */
package app.cms

import java.util.TimerTask

internal class HandlerPostTask constructor(private val owner: CmsView2) : TimerTask() {
    override fun run() {
        owner.handler.post(owner.refreshRunnable)
    }
}
