/*
 * Checks and requests Android runtime permissions through an ActivityCallback. requestPermissions
 * returns at once when everything is already granted. Otherwise it decides whether to offer a
 * rationale first. Both paths end in requestPermissionsNow, which sends a trigger through a
 * PermissionTransformer and reports the outcome to a PermissionObserver built with the caller's
 * listener.
 */
package com.torlanix.base.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import app.helpers.PermissionChecker
import app.helpers.PermissionObserver
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import app.permission.ActivityCallback
import app.permission.PermissionDenial
import app.permission.PermissionRequestTransformer as PermissionTransformer

class RxPermissionChecker(private val mRxPermissions: ActivityCallback) : PermissionChecker {

    enum class PermissionResult {
        /**
         * Permission granted.
         */
        ALL_GRANTED,

        /**
         * At least one permission denied and at least one of them did not check "Do not ask again".
         */
        RATIONAL_DENIED,

        /**
         * At least one permission denied and all of them checked "Do not ask again".
         */
        UNRATIONAL_DENIED,

        /**
         * Errors.
         */
        OTHER
    }

    interface PermissionListener {
        fun onResult(deniedResult: PermissionDenial)
        fun onAllGranted()
        fun onRationale(rationale: () -> Unit)
        fun onRequestAgain(requestAgain: () -> Unit)
        fun onDenied()
    }

    interface PermissionCompleteListener : PermissionListener {
        fun onComplete()
    }

    override fun checkPermissions(vararg permissions: String): Boolean {
        // An empty request counts as not granted, so requestPermissions never reports onAllGranted
        // when given no permissions.
        if (permissions.isEmpty()) return false

        return permissions.all {
            mRxPermissions.isGranted(it)
        }
    }

    @SuppressLint("CheckResult")
    fun requestPermissions(activity: Activity?, listener: PermissionListener, vararg permissions: String) {
        if (checkPermissions(*permissions)) {
            listener.onAllGranted()
            return
        }

        // True when each permission is either granted or should show a rationale. The activity is
        // read only for ungranted permissions and must then be non-null. With no permissions, all
        // over an empty array gives true.
        val firstTimeRequest = permissions.all {
            mRxPermissions.isGranted(it) || activity!!.shouldShowRequestPermissionRationale(it)
        }

        // just emits this one value during subscribe, so the listener calls below run before
        // requestPermissions returns.
        Observable.just(firstTimeRequest)
            .subscribeWith(
                object : DisposableObserver<Any>() {
                    override fun onNext(o: Any) {
                        val shouldRequest = o as Boolean
                        if (shouldRequest) {
                            // The listener decides when to continue: the request starts only if it
                            // invokes the function it is given.
                            listener.onRationale {
                                requestPermissionsNow(this@RxPermissionChecker, listener, *permissions)
                            }
                        } else {
                            requestPermissionsNow(this@RxPermissionChecker, listener, *permissions)
                        }
                    }

                    override fun onComplete() {}
                    override fun onError(e: Throwable) {}
                }
            )
    }

    companion object {
        /**
         * Takes the checker so that the rationale lambda can reach its private ActivityCallback.
         * The returned observer is not kept.
         */
        fun requestPermissionsNow(
            checker: RxPermissionChecker,
            listener: PermissionListener,
            vararg permissions: String
        ) {
            Observable.just(ActivityCallback.TRIGGER)
                .compose(PermissionTransformer(checker.mRxPermissions, permissions))
                .subscribeWith(PermissionObserver(permissions, listener, checker))
        }

        /**
         * Holds both location permissions, so checkPermissions on this array is true only when
         * both are granted.
         */
        val FINE_LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * JvmField exposes this to Java callers as a plain static field.
         */
        @JvmField
        val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
