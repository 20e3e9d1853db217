package navargs

import android.os.Bundle
import navigation.NavArgType

/**
 * Reads the argument stored under key as a value of type, or null when it is absent or null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.getNavArgOrNull(type: Class<T>?, key: String): T? {
    return NavArgType.of(type).getValue(this, key) as T?
}

/**
 * Reads the argument stored under key as a value of type.
 * @throws [IllegalArgumentException] if the argument is absent or null
 */
fun <T> Bundle.requireNavArg(type: Class<T>?, key: String): T {
    require(containsKey(key)) { "required argument $key is missing " }
    return requireNotNull(getNavArgOrNull(type, key)) { "required argument $key should not be null " }
}

/**
 * Stores value under argName in bundle, typed by this class.
 */
fun Class<*>.putNavArg(bundle: Bundle, value: Any?, argName: String) {
    NavArgType.of(this).putValue(bundle, argName, value)
}
