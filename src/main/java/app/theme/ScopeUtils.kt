/*
 * Helpers that build, cancel, test and run coroutine scopes, plus two extensions on Kotlin
 * reflection internals. createScope makes sure a scope has a Job, so cancelScope can later find
 * one. createMainScope pairs a SupervisorJob with the main dispatcher, so one failing child does
 * not cancel its siblings. isScopeActive treats a scope without a Job as active.
 */
package app.theme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import java.util.concurrent.CancellationException

object ScopeUtils {
    internal fun createScope(context: CoroutineContext): CoroutineScope {
        // Adds a new job when the context has none
        val scopeContext = if (context.get(Job) == null) context.plus(Job()) else context
        // A context that already has a Job is used as is, so the new scope shares that Job's
        // lifetime.
        return CoroutineScope(scopeContext)
    }

    internal fun createMainScope(): CoroutineScope {
        return CoroutineScope(
            SupervisorJob() + Dispatchers.Main
        )
    }

    fun cancelScope(scope: CoroutineScope, cause: CancellationException? = null) {
        // Throws IllegalStateException when the scope has no Job; scopes from createScope and
        // createMainScope always have one.
        val job = scope.coroutineContext.get(Job) ?: error("Scope cannot be cancelled because it does not have a job: $scope")
        // A null cause cancels with a default cancellation exception.
        job.cancel(cause)
    }

    /**
     * coroutineScope returns only after every child started in block has finished; if one fails,
     * it cancels the rest and rethrows the failure.
     */
    suspend fun <R> withScope(
        block: suspend CoroutineScope.() -> R
    ): R = coroutineScope(block)

    fun isScopeActive(scope: CoroutineScope): Boolean {
        return scope.coroutineContext.get(Job)?.isActive ?: true
    }

    /**
     * Tests the unwrapped type, so a wrapper around an error type also counts.
     */
    fun KotlinType.isErrorType(): Boolean = unwrap() is ErrorType

    fun LazyJavaResolverContext.createAnnotations(
        annotationsOwner: JavaAnnotationOwner
    ): Annotations = LazyJavaAnnotations(this, annotationsOwner, false)
}
