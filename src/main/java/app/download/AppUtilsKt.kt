package app.download

import android.os.Bundle
import navigation.NavArgType
import navigation.NullNavArgType

fun Double.formatDouble(decCnt: Int): String = "%.${decCnt}f".format(this)

/**
 * @param argName argument name, expected in the bundle
 * @param classType class of arg type
 * @throws [IllegalArgumentException] if arg not exist or is null
 */
fun Bundle.requireNavArg(classType: Class<*>, argName: String, decoder: ((Any?) -> Any?)? = null): Any {
    // The value is read before the key check, so a missing key is reported only after the read.
    val argType = NavArgType.of(classType)
    val value = when (argType) {
        is NullNavArgType -> null
        else -> argType.getValue(this, argName)
    }
    // A present key with a null value fails the second check, not this one.
    require(containsKey(argName)) { "required argument $argName is missing " }
    requireNotNull(value) { "required argument $argName should not be null " }
    return value
}

/**
 * @param argName argument name, expected in the bundle
 * @param classType class of arg type
 */
fun Bundle.getNavArgOrNull(classType: Class<*>, argName: String, decoder: ((Any?) -> Any?)? = null): Any? {
    val argType = NavArgType.of(classType)
    return when (argType) {
        is NullNavArgType -> null
        else -> argType.getValue(this, argName)
    }
}

fun Class<*>.putNavArg(bundle: Bundle, value: Any?, argName: String, extra: Any? = null) {
    NavArgType.of(this).putValue(bundle, argName, value)
}

/**
 * Puts [value] into [bundle] under [argName] as a navigation argument of [classType].
 */
fun putNavArg(classType: Class<*>?, bundle: Bundle, value: Any?, argName: String) {
    NavArgType.of(classType).putValue(bundle, argName, value)
}

/**
 * Puts [arg] into this bundle under [key] as a navigation argument of [classType].
 */
fun Bundle.putNavArg(classType: Class<*>?, arg: Any?, key: String) {
    NavArgType.of(classType).putValue(this, key, arg)
}

/**
 * Puts [value] into this bundle under [key] as a navigation argument of its own class; a null
 * value puts nothing.
 */
fun Bundle.putNavArg(value: Any?, key: String) {
    NavArgType.of(value?.javaClass).putValue(this, key, value)
}
