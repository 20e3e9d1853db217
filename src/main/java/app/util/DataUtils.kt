/*
 * Static helpers for Java callers: reading class ids and names from a metadata NameResolver by
 * index, building sets, storing a nullable Date in a Parcel and running coroutine blocks directly.
 * writeNullableDate and readNullableDate form a pair that encodes null as -1.
 */
package app.util

import android.os.Parcel
import java.util.Collections
import java.util.Date

object DataUtils {

    @JvmStatic
    fun getClassId(resolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver, i: Int): kotlin.reflect.jvm.internal.impl.name.ClassId {
        return kotlin.reflect.jvm.internal.impl.name.ClassId.Companion.fromString(resolver.getQualifiedClassName(i), resolver.isLocalClassName(i))
    }
        @JvmStatic
        fun getClassName(resolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver, i: Int): kotlin.reflect.jvm.internal.impl.name.Name {
        return kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(resolver.getString(i))
    }
    /**
     * Receivers of type on.h_2 reuse the value from h() when it is non-null and E() returns true,
     * and otherwise get a new jn.l_2 with 2. All other receivers get a new jn.l_2 with 1.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> ok.d_2<T>.toLazyCoroutineResult(): jn.l_2<T> =
        when (this) {
            is on.h_2<*> -> (h() as jn.l_2<T>?)?.takeIf { it.E() } ?: jn.l_2(this, 2)
            else -> jn.l_2(this, 1)
        }
    @JvmStatic
    fun <T> hashSetOf(vararg elements: T): HashSet<T> =
        elements.toCollection(HashSet(lk.l0_2.a(elements.size)))
    /**
     * Must read at the parcel position where writeNullableDate wrote, and the sentinel -1 comes
     * back as null.
     */
    @JvmStatic
    fun readNullableDate(parcel: Parcel): Date? {
        val dateVal = parcel.readLong()
            return if (dateVal != -1L) Date(dateVal) else null
    }
    @JvmStatic
    fun <T> setOfSingle(o: T): Set<T> = Collections.singleton(o)
        /**
         * No elements give emptySet(), and duplicates collapse: setOfAll(1, 1, 2) has two
         * elements.
         */
        @JvmStatic
        fun <T> setOfAll(vararg elements: T): Set<T> = if (elements.isNotEmpty()) elements.toSet() else emptySet()
        /**
         * Invokes the block directly, without interception. A throw resumes completion with
         * r3.i_2.a(e), an immediate result resumes it at once, and COROUTINE_SUSPENDED leaves
         * resuming to the block.
         */
        @JvmStatic
        fun <R, T> Function2<R, ok.d_2<T>, Any?>.startCoroutineUninterceptedWithReceiverSafely(
            receiver: R,
            completion: ok.d_2<T>
        ) {
            val result = try {
                invoke(receiver, completion)
            } catch (e: Throwable) {
                completion.resumeWith(r3.i_2.a(e))
                return
            }
            if (result !== pk.a_2.COROUTINE_SUSPENDED) {
                completion.resumeWith(result)
            }
        }
    @JvmStatic
    fun <T, R> on.z_2<T>.runCoroutineInPlace(
        receiver: R,
        block: Function2<R, ok.d_2<T>, Any?>
    ): Any? {
        val result = try {
            block.invoke(receiver, this)
        } catch (e: Throwable) {
            jn.w_2(e, false, 2)
        }
        if (result === pk.a_2.COROUTINE_SUSPENDED) return pk.a_2.COROUTINE_SUSPENDED
        val completionResult = c0(result)
        // After c0, jn.p1_2.b means suspended, a jn.w_2 rethrows its a, and any other value passes
        // through jn.p1_2.a.
        return when {
            completionResult === jn.p1_2.b -> pk.a_2.COROUTINE_SUSPENDED
            completionResult is jn.w_2 -> throw completionResult.a
            else -> jn.p1_2.a(completionResult)
        }
    }
    @JvmStatic
    fun writeNullableDate(parcel: Parcel, date: Date?) {
        parcel.writeLong(date?.time ?: -1L)
    }
}
