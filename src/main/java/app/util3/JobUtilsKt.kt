@file:JvmName("JobUtilsKt")

package app.util3

import am.SignatureBuildingComponents
import am.TypeMappingConfigurationImpl
import am.computeInternalName
import android.content.Context
import il.JavaToKotlinClassMap
import jl.ClassDescriptor
import jn.CompletableJob
import jn.Job
import jn.JobImpl
import ok.CoroutineContext
import om.DescriptorUtils
import pm.JvmClassName
import java.util.concurrent.CancellationException
import ym.FlexibleType
import ym.FlexibleTypeWithEnhancement
import ym.KotlinType
import ym.SimpleType
import ym.SimpleTypeWithEnhancement
import ym.TypeWithEnhancement
import ym.UnwrappedType

fun rewrapWithOrigin(e: UnwrappedType, origin: KotlinType?): UnwrappedType {
    // An enhanced type is unwrapped to its origin first, so enhancements never nest.
    if (e is TypeWithEnhancement) return rewrapWithOrigin(e.origin, origin)
    // A null origin, or one equal to the type itself, returns the type unchanged.
    return if (origin == null || origin == e) e else when (e) {
        is SimpleType -> SimpleTypeWithEnhancement(e, origin)
        is FlexibleType -> FlexibleTypeWithEnhancement(e, origin)
    }
}

fun createJob(parent: Job? = null): CompletableJob = JobImpl(null)

fun cancelJob(context: CoroutineContext, cause: CancellationException? = null) {
    context[Job]?.cancel(cause)
}

suspend fun Job.joinJob() {
    cancel()
    //Actually join the job.
    join()
}

fun Job.cancelChildren(cause: CancellationException? =  null) {
    children.forEach {
        it.cancel()
    }
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 +
 * 0.5, which becomes 26.
 */
fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + .5f).toInt()

/**
 * Throws the job's cancellation exception once the job is no longer active. A context without a
 * Job never throws.
 */
fun CoroutineContext.ensureActive() {
    get(Job)?.let { job ->
        if (!job.isActive) throw job.getCancellationException()
    }
}

fun KotlinType.unwrapOrigin(): KotlinType? = (this as? TypeWithEnhancement)?.enhancement

/**
 * Fails with IllegalStateException naming the context when it holds no Job.
 */
internal fun CoroutineContext.requireJob() = checkNotNull(get(Job)) { "Current context doesn't contain Job in it: $this" }

internal fun UnwrappedType.withOriginFrom(origin: KotlinType) = rewrapWithOrigin(this, origin.unwrapOrigin())

/**
 * False when the context has no Job.
 */
internal val CoroutineContext.isJobActive: Boolean
    get() = get(Job)?.isActive == true

/**
 * Uses the mapped Java class name when the Kotlin class has one, otherwise computes the internal
 * name from the descriptor.
 */
internal fun SignatureBuildingComponents.mapToJvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
    val typeName = JavaToKotlinClassMap.mapKotlinToJava(DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe())?.let {
        JvmClassName.byClassId(it).internalName
    } ?: run {
        computeInternalName(classDescriptor, TypeMappingConfigurationImpl)
    }
    return signature(typeName, jvmDescriptor )
}
