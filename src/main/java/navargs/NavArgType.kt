package navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import java.io.Serializable

/**
 * How a navigation argument of one class is kept in a [Bundle], by the androidx [NavType] of that
 * class: strings, the primitive types and their boxes, [Parcelable]s, enums and [Serializable]s.
 */
open class NavArgType(private val navType: NavType<Any?>?) {

    /** Puts [value] under [name]; a null value is put only where the type allows null. */
    open fun putValue(bundle: Bundle, name: String, value: Any?) {
        val type = navType ?: return
        if (value == null && !type.isNullableAllowed) return
        type.put(bundle, name, value)
    }

    /** The value under [name], or null. */
    open fun getValue(bundle: Bundle, name: String): Any? = navType?.get(bundle, name)

    companion object {
        /** The type that keeps arguments of [classType]; [NullNavArgType] when none can. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(classType: Class<*>?): NavArgType {
            val navType: NavType<*> = when {
                classType == null -> return NullNavArgType()
                classType == String::class.java -> NavType.StringType
                classType == Int::class.javaPrimitiveType || classType == Int::class.javaObjectType -> NavType.IntType
                classType == Long::class.javaPrimitiveType || classType == Long::class.javaObjectType -> NavType.LongType
                classType == Float::class.javaPrimitiveType || classType == Float::class.javaObjectType -> NavType.FloatType
                classType == Boolean::class.javaPrimitiveType || classType == Boolean::class.javaObjectType -> NavType.BoolType
                Parcelable::class.java.isAssignableFrom(classType) -> NavType.ParcelableType(classType)
                classType.isEnum -> NavType.EnumType(classType as Class<Enum<*>>)
                Serializable::class.java.isAssignableFrom(classType) ->
                    NavType.SerializableType(classType as Class<Serializable>)
                else -> return NullNavArgType()
            }
            return NavArgType(navType as NavType<Any?>)
        }
    }
}

/** The type of a class that no bundle entry can keep: nothing is put and null is read. */
class NullNavArgType : NavArgType(null)
