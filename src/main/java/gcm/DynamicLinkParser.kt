/*
 * Turns a launch intent into a deep-link string by resolving it through Firebase Dynamic Links.
 * parse chooses one of three sources: a GCM notification payload, a third-party notification URL,
 * or the intent itself. It builds a getDynamicLink task from that source and suspends on it
 * through awaitDynamicLink. isFromGcm and parse's second branch both read the same "fromwhere"
 * extra and differ only in the value they expect.
 */
package gcm

import android.content.Intent
import android.net.Uri
import app.order.NotifyTargetType
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.torlanix.data.model.NotifyMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DynamicLinkParser {
    // Suspends until the task delivers a link; a missing link or a task failure resumes with an exception
    suspend fun awaitDynamicLink(task: Task<PendingDynamicLinkData>): Uri {
        return suspendCoroutine { cont ->
            task.addOnSuccessListener {
                val deepLink = it?.link
                if (deepLink == null) {
                    cont.resumeWithException(Exception("onFailure: getDynamicLink:onFailure Fail link null"))
                } else {
                    cont.resume(deepLink)
                }
            }
            .addOnFailureListener {
                cont.resumeWithException(Exception("onFailure: getDynamicLink:onFailure Fail"))
            }
        }
    }

    fun isFromGcm(intent: Intent?): Boolean {
        // Returns false for a null intent, null extras or a missing key; otherwise it is true only
        // when the value equals "FromGcm".
        return if (intent?.extras != null && intent.extras!!.containsKey("com.torlanix.welcomepageactivity.fromwhere")) {
            intent.extras!!["com.torlanix.welcomepageactivity.fromwhere"] == "FromGcm"
        } else false
    }

    suspend fun parse(
        intent: Intent?
    ): String? {
        return when {
            isFromGcm(intent) -> {
                val notifyMessage = intent?.extras?.getParcelable<NotifyMessage>("com.torlanix.gcm.notify.message")
                val targetType = notifyMessage?.TargetType
                // Only a message whose TargetType maps to NotifyTargetType.FullUrl is resolved,
                // with CustomField1 parsed as the link URL; any other message, or none, gives null
                // without awaiting.
                val deepLink = if (notifyMessage != null && targetType != null && NotifyTargetType.from(targetType) == NotifyTargetType.FullUrl) {
                    val deepLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(notifyMessage.CustomField1))
                    awaitDynamicLink(deepLinkTask)
                } else null

                deepLink?.toString()
            }
            // Reached only when the GCM check failed; here the same extra must equal
            // "FromThirdPartyNotification".
            intent?.extras != null
                    && intent.extras!!.containsKey("com.torlanix.welcomepageactivity.fromwhere")
                    && intent.extras!!["com.torlanix.welcomepageactivity.fromwhere"] == "FromThirdPartyNotification" -> {
                val url = intent.extras?.getString("com.torlanix.welcomepageactivity.url")
                val deepLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(url))
                val deepLink = awaitDynamicLink(deepLinkTask)
                
                deepLink.toString()
            }
            // Fallback for any other non-null intent: Firebase reads the link from the intent
            // itself, and an empty or failed result throws from awaitDynamicLink rather than
            // returning null.
            intent != null -> {
                val deepLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                val deepLink = awaitDynamicLink(deepLinkTask)
                deepLink.toString()
            }
            else -> null
        }
    }

}
