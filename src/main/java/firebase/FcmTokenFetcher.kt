/*
 * Gets the FCM registration token as a suspend call. fetchToken suspends on the Firebase token
 * task, and FcmTokenCompleteListener resumes it with the token on success. On failure, the
 * listener records the error and resumes with null. If starting the request throws, the throw is
 * recorded and the call also yields null.
 */
package firebase

import app.download.ErrorReporter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * FCMのトークンを取得する処理をラップしたクラス
 */
class FcmTokenFetcher {
    /**
     * Firebaseの機能を使用してFCMトークンを取得する。
     *
     * @return トークン文字列。失敗した場合はnull
     */
    suspend fun fetchToken(): String? {
        // The coroutine is resumed either by the listener on task completion or by the catch block
        // below.
        return suspendCoroutine { continuation ->
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    FcmTokenCompleteListener(continuation, this)
                )
            } catch (e: Throwable) {
                ErrorReporter.getInstance().recordException(e)
                continuation.resume(null)
            }
        }
    }

    /**
     * TaskのOnCompleteListener。
     * 結果を受けて、トークンの文字列、または失敗した場合はnullを返す。
     *
     * @param continuation コルーチン
     * @param fetcher Top Level Classへの参照
     */
    class FcmTokenCompleteListener(
        private val continuation: Continuation<String?>,
        private val fetcher: FcmTokenFetcher,
    ) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (!task.isSuccessful) {
                // A failed task can lack an exception, so a placeholder exception is recorded in
                // that case.
                val exception = task.exception
                    ?: Exception("get FCM token failed with unknown reason")
                ErrorReporter.getInstance().recordException(exception)
                continuation.resume(null)
                return
            }
            continuation.resume(task.result)
        }
    }
}
