/*
 * Static helpers for Java callers: opening a URL in another activity, checking connectivity,
 * recording lookups to a kotlin-reflect LookupTracker and starting coroutines. The two lookup
 * reporters share NO_POSITION and skip LookupTracker.DO_NOTHING. The two coroutine starters share
 * resumeWithException, which hands a start failure to the completion and then rethrows it, so the
 * error reaches both the coroutine's completion and the caller.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object CommonUtils2 {

    /** kotlin-reflect's Position.NO_POSITION (line and column -1), which Kotlin code cannot reach there. */
    private val NO_POSITION = Position(-1, -1)

    /**
     * The failed Result is delivered first, so the continuation sees the error even though the
     * throw below ends the call. Callers must expect this method never to return normally.
     */
    @JvmStatic
    fun resumeWithException(continuation: Continuation<*>, e: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (continuation as Continuation<Any?>).resumeWith(Result.failure(e))
        throw e
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        val uri = Uri.parse(url)
        // A parsed Uri with a null path starts nothing. Otherwise an ACTION_VIEW intent is
        // started, which throws ActivityNotFoundException if no app can handle it.
        if (uri?.path != null) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Records a classifier-scope lookup of name inside scopeOwner, keyed by the owner's fully
     * qualified name and the lookup location's file path. A null location records nothing.
     */
    @JvmStatic
    fun reportClassifierLocation(
        reporter: LookupTracker,
        from: LookupLocation,
        scopeOwner: ClassDescriptor,
        name: Name
    ) {
        // With the reporter LookupTracker.DO_NOTHING nothing is recorded, and from.location is never read.
        if (reporter === LookupTracker.DO_NOTHING.INSTANCE) return
        val location = from.location ?: return
        // When the reporter needs no position, NO_POSITION is recorded in place of the real position.
        val position =
            if (reporter.requiresPosition) location.position else NO_POSITION
        reporter.record(
            location.filePath,
            position,
            DescriptorUtils.getFqName(scopeOwner).asString(),
            ScopeKind.CLASSIFIER,
            name.asString()
        )
    }

    @JvmStatic
    fun reportPackageLocation(
        reporter: LookupTracker,
        from: LookupLocation,
        scopeOwner: PackageFragmentDescriptor,
        name: Name
    ) {
        // Unlike the classifier variant, the owner and name strings are built before the
        // DO_NOTHING check, so they are computed even when nothing is recorded.
        val fqName = scopeOwner.fqName.asString()
        val id = name.asString()
        if (reporter !== LookupTracker.DO_NOTHING.INSTANCE) {
            val location = from.location ?: return
            val position =
                if (reporter.requiresPosition) location.position else NO_POSITION
            reporter.record(location.filePath, position, fqName, ScopeKind.PACKAGE, id)
        }
    }

    /**
     * Starts this coroutine on its intercepted continuation; a failure while starting is passed to
     * [completion] and then rethrown.
     */
    @JvmStatic
    fun <T> Function1<Continuation<T>, Any?>.startCoroutineSafely(completion: Continuation<T>) {
        // Exceptions from creating, intercepting or dispatching the first step land in the catch
        // below.
        try {
            // The block is created unintercepted, then intercepted by its dispatcher, which runs
            // it.
            @Suppress("UNCHECKED_CAST")
            (this as suspend () -> T).createCoroutineUnintercepted(completion).intercepted().resume(Unit)
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    // [handler] and [flags] are not used.
    @JvmStatic
    fun <R, T> Function2<R, Continuation<T>, Any?>.startCoroutineWithReceiverSafely(
        receiver: R,
        completion: Continuation<T>,
        handler: Function1<*, *>?,
        flags: Int
    ) {
        // Same start path as startCoroutineSafely, with receiver bound as this for the block.
        try {
            @Suppress("UNCHECKED_CAST")
            (this as suspend R.() -> T).createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    /**
     * Returns false when there is no active network, and otherwise reports whether that network is
     * connected.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

}
