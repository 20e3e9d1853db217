package app.util

import app.download.CollectionUtils
import app.util.CommonUtils2.resumeWithException
import cache.CategoryItem
import descriptors.ClassDescriptor
import lookup.LookupLocation
import provider.CategoryTree
import structure.CouponOfflineRepository
import structure.OriginKind
import java.util.Objects

/**
 * Location reporting and safe coroutine starts as the Kotlin compiler and coroutines internals
 * do them. Moved out of [CommonUtils2], where they were bundled; they name shrunk internals
 * (ql, jl, hm, km, ok, on, i4, kk) and stay out of the build. Nothing in the app calls them.
 */
internal object KotlinInternals {

    @JvmStatic
    fun reportClassifierLocation(
        reporter: ql.c_2,
        from: ql.b_2,
        scopeOwner: jl.c_2,
        name: hm.f_2
    ) {
        // With the reporter ql.c_2.a_2.a nothing is recorded, and from.location is never read.
        if (reporter === ql.c_2.a_2.a) return
        val location = from.location ?: return
        // When reporter.a() is false, ql.e_2.c is recorded in place of the real position.
        val position =
            if (reporter.a()) location.position else ql.e_2.c
        reporter.b(
            location.a(),
            position,
            km.g_2.g(scopeOwner).b(),
            ql.f_2.CLASSIFIER,
            name.b()
        )
    }

    @JvmStatic
    fun reportPackageLocation(
        reporter: ql.c_2,
        from: ql.b_2,
        scopeOwner: jl.w_2,
        name: hm.f_2
    ) {
        // The names are resolved before the reporter check, so they are read even when nothing is
        // reported.
        val fqName = scopeOwner.e().b()
        val id = name.b()
        if (reporter !== ql.c_2.a_2.a) {
            val location = from.location ?: return
            val position =
                if (reporter.a()) location.position else ql.e_2.c
            reporter.b(location.a(), position, fqName, ql.f_2.PACKAGE, id)
        }
    }

    /**
     * Starts this coroutine on its intercepted continuation; a failure while starting is passed to
     * [completion] and then rethrown.
     */
    @JvmStatic
    fun <T> Function1<ok.d_2<T>, Any?>.startCoroutineSafely(completion: ok.d_2<T>) {
        try {
            // The started block is wrapped by i4.d_2.b and then by i4.d_2.f before on.i_2.b runs
            // it.
            on.i_2.b(i4.d_2.f(i4.d_2.b(this, completion)), kk.o_2.a, null, 2)
        } catch (e: Throwable) {
            // resumeWithException rethrows, so this method still throws after completion has been
            // resumed.
            resumeWithException(completion, e)
        }
    }

    // [handler] and [flags] are not used.
    @JvmStatic
    fun <R, T> Function2<R, ok.d_2<T>, Any?>.startCoroutineWithReceiverSafely(
        receiver: R,
        completion: ok.d_2<T>,
        handler: Function1<*, *>?,
        flags: Int
    ) {
        try {
            on.i_2.a(i4.d_2.f(i4.d_2.c(this, receiver, completion)), kk.o_2.a, null)
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    /**
     * The Kotlin compiler's Java class resolution (lazy Java package fragments and the Java
     * resolver cache). Moved out of MelnoLorItem, whose kind 5 constructor held the two providers
     * as data and extra; nothing in the app calls it.
     */
    @JvmStatic
    fun resolveJavaClass(
        data: CategoryTree,
        extra: CategoryItem,
        javaClass: CouponOfflineRepository
    ): ClassDescriptor? {
        val fqName = javaClass.fqName
        // classes from sources are not resolved here
        if (fqName != null && javaClass.originKind == OriginKind.SOURCE) {
            // Throws a ClassCastException if extra is not CategoryItem.Empty.
            Objects.requireNonNull(extra as CategoryItem.Empty)
            return null
        }

        val outerClass: CouponOfflineRepository? = javaClass.outerClass
        // A nested class is found through its outer class's inner scope; if the outer class cannot
        // be resolved, the result is null.
        if (outerClass != null) {
            // name not full, find outers
            val scope = resolveJavaClass(data, extra, outerClass)?.innerClassesScope
            return scope?.findClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
        }

        if (fqName == null) {
            return null
        }

        // search the package of the class
        val packageFragmentProvider = data
        // Only the first package fragment for the parent name is searched; with no fragments, the
        // result is null.
        val fragment = CollectionUtils.toList(packageFragmentProvider.packageFragments(fqName.parent())).firstOrNull()
            ?: return null
        return fragment.scope.javaScope.findClass(javaClass.getName(), javaClass)
    }
}
