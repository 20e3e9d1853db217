/*
 * Maps each argument class to an object that writes that type into a Bundle and parses its text
 * default. Int, long, float, double, boolean, string and bundle each have one shared object, while
 * Parcelable and Serializable classes get a new instance named by the class's full name. Reading
 * is shared: every type except NullNavArgType uses the untyped Bundle lookup. fromName matches the
 * fixed names first and only then loads a class and resolves it through of, so a name stored from
 * typeName() resolves back to a type for the same class.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * How one route argument type is read from, written to and parsed into a Bundle. Types are looked
 * up by the argument's class (of / fromClass) or by the name stored in a route declaration
 * (fromName).
 */
abstract class NavArgType(private val name: String) {

    fun typeName(): String = name

    /**
     * Reads through the deprecated untyped Bundle.get, so one implementation serves every type and
     * only putValue differs per type.
     */
    open fun getValue(bundle: Bundle, key: String): Any? {
        @Suppress("DEPRECATION")
        return bundle.get(key)
    }

    abstract fun putValue(bundle: Bundle, key: String, value: Any?)

    /**
     * Turns a default value written as text in a route declaration into a value of this type.
     */
    abstract fun parseValue(value: String): Any?

    private object IntType : NavArgType("integer") {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            // The non-null cast throws ClassCastException for a null or a boxed value of another
            // type, e.g. a Long.
            bundle.putInt(key, value as Int)
        }

        // "0x1F" becomes "1F" and then 31, and "42" is parsed as decimal 42; any other text throws
        // NumberFormatException.
        override fun parseValue(value: String): Any =
            if (value.startsWith("0x")) value.substring(2).toInt(16) else value.toInt()
    }

    private object LongType : NavArgType("long") {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            bundle.putLong(key, value as Long)
        }

        /**
         * Accepts a Kotlin-style literal: "5L" and "5" both give 5.
         */
        override fun parseValue(value: String): Any = value.removeSuffix("L").toLong()
    }

    private object FloatType : NavArgType("float") {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            bundle.putFloat(key, value as Float)
        }

        override fun parseValue(value: String): Any = value.toFloat()
    }

    private object DoubleType : NavArgType("double") {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            bundle.putDouble(key, value as Double)
        }

        override fun parseValue(value: String): Any = value.toDouble()
    }

    private object BoolType : NavArgType("boolean") {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            bundle.putBoolean(key, value as Boolean)
        }

        /**
         * Matching is exact and case-sensitive, so "True" throws.
         */
        override fun parseValue(value: String): Any = when (value) {
            "true" -> true
            "false" -> false
            else -> throw IllegalArgumentException("A boolean argument is true or false, not $value")
        }
    }

    private object StringType : NavArgType("string") {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            // Nullable cast, so a null string is stored under the key.
            bundle.putString(key, value as String?)
        }

        override fun parseValue(value: String): Any? = value
    }

    private object BundleType : NavArgType("bundle") {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            bundle.putBundle(key, value as Bundle?)
        }

        /**
         * A bundle has no text form, so any default gives null.
         */
        override fun parseValue(value: String): Any? = null
    }

    /**
     * Named by the class's full name, so fromName can load the class again.
     */
    private class ParcelableType(private val type: Class<*>) : NavArgType(type.name) {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            bundle.putParcelable(key, value as Parcelable?)
        }

        override fun parseValue(value: String): Any? = null
    }

    private class SerializableType(private val type: Class<*>) : NavArgType(type.name) {
        override fun putValue(bundle: Bundle, key: String, value: Any?) {
            bundle.putSerializable(key, value as Serializable?)
        }

        /**
         * For a Serializable that is not an enum, enumConstants is null and any default throws.
         */
        override fun parseValue(value: String): Any? {
            // Enum defaults are written by constant name.
            return type.enumConstants?.firstOrNull { (it as Enum<*>).name == value }
                ?: throw IllegalArgumentException("No default $value for ${type.name}")
        }
    }

    companion object {

        /**
         * The type for values of the given class; a null class gives NullNavArgType.
         */
        @JvmStatic
        fun of(type: Class<*>?): NavArgType {
            // Order matters: Bundle implements Parcelable and String implements Serializable, so
            // both exact checks come first. A class that is both Parcelable and Serializable gets
            // ParcelableType, and an enum falls to SerializableType.
            return when {
                type == null -> NullNavArgType
                // The primitive int and the boxed Integer map to the same type.
                type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> IntType
                type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> LongType
                type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> FloatType
                type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> DoubleType
                type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> BoolType
                type == String::class.java -> StringType
                type == Bundle::class.java -> BundleType
                Parcelable::class.java.isAssignableFrom(type) -> ParcelableType(type)
                Serializable::class.java.isAssignableFrom(type) -> SerializableType(type)
                else -> throw IllegalArgumentException("${type.name} can not be a route argument")
            }
        }

        @JvmStatic
        fun fromClass(type: Class<*>?): NavArgType = of(type)

        /**
         * The type for a name given by typeName(); other names are class names.
         */
        @JvmStatic
        fun fromName(typeName: String, classLoader: ClassLoader? = null): NavArgType {
            // A built-in name wins over a class of that name. Other names are loaded and
            // initialized with the given loader, or with this class's loader when none is given,
            // and throw ClassNotFoundException if missing.
            return when (typeName) {
                IntType.typeName() -> IntType
                LongType.typeName() -> LongType
                FloatType.typeName() -> FloatType
                DoubleType.typeName() -> DoubleType
                BoolType.typeName() -> BoolType
                StringType.typeName() -> StringType
                BundleType.typeName() -> BundleType
                NullNavArgType.typeName() -> NullNavArgType
                else -> of(Class.forName(typeName, true, classLoader ?: NavArgType::class.java.classLoader))
            }
        }
    }
}

/**
 * The type of an argument whose class is not known: nothing is read or written.
 */
object NullNavArgType : NavArgType("null") {
    /**
     * Returns null without looking at the bundle.
     */
    override fun getValue(bundle: Bundle, key: String): Any? = null

    override fun putValue(bundle: Bundle, key: String, value: Any?) {
    }

    override fun parseValue(value: String): Any? = null
}
