/*
 * Gathers the answers of an Rx permission request and, when the stream completes, reports one
 * verdict to the PermissionListener. Granted answers also reach onResult at once. A rationale
 * denial hands onRequestAgain a retry that re-requests the same permissions with the same helper
 * and callback.
 */
package app.helpers

import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.helper.RxPermissionChecker.PermissionListener
import io.reactivex.observers.DisposableObserver
import app.permission.PermissionDenial

internal class PermissionObserver(
    private val permissions: Array<out String>,
    private val callback: PermissionListener,
    private val helper: RxPermissionChecker
) : DisposableObserver<PermissionDenial>() {

    /**
     * Each requested name starts as null, and a name never answered in onNext is still null at
     * completion.
     */
    private val results = permissions.map { it to null }.toMap(mutableMapOf<String, PermissionDenial?>())

    override fun onComplete() {
        when {
            // This check comes first because the branches below use !! on every value. Example: A
            // granted and B denied with rationale gives RATIONAL_DENIED.
            results.values.any { it == null } -> {
                RxPermissionChecker.PermissionResult.OTHER
            }
            results.values.any { !it!!.granted && it.shouldShowRationale } -> {
                RxPermissionChecker.PermissionResult.RATIONAL_DENIED
            }
            results.values.any { !it!!.granted } -> {
                RxPermissionChecker.PermissionResult.UNRATIONAL_DENIED

            }
            else -> RxPermissionChecker.PermissionResult.ALL_GRANTED
        }.let { result ->
            when (result) {
                RxPermissionChecker.PermissionResult.ALL_GRANTED -> callback.onAllGranted()
                RxPermissionChecker.PermissionResult.UNRATIONAL_DENIED -> callback.onDenied()
                RxPermissionChecker.PermissionResult.RATIONAL_DENIED -> callback.onRequestAgain {
                    RxPermissionChecker.requestPermissionsNow(helper, callback, *permissions)
                }
                else -> Unit
            }
        }

        when (callback) {
            is RxPermissionChecker.PermissionCompleteListener -> callback.onComplete()
        }
    }

    override fun onNext(permission: PermissionDenial) {
        // A repeated name overwrites its earlier answer.
        results[permission.name] = permission
        if (permission.granted) {
            callback.onResult(permission)
        }
    }

    override fun onError(e: Throwable) {
        // Errors are ignored.
    }
}
