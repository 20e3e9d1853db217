package navarg

import android.os.Bundle
import navigation.NavArgType

/**
 * Reads the argument stored under key as T, or null when it is absent or null.
 */
inline fun <reified T : Any> Bundle.getNavArgOrNull(key: String): T? {
    return NavArgType.of(T::class.java).getValue(this, key) as T?
}

/**
 * Reads the argument stored under key as T.
 * @throws [IllegalArgumentException] if the argument is absent or null
 */
inline fun <reified T : Any> Bundle.requireNavArg(key: String): T {
    require(containsKey(key)) { "required argument $key is missing " }
    return requireNotNull(getNavArgOrNull<T>(key)) { "required argument $key should not be null " }
}

/**
 * Stores value under key, typed by the declared type T.
 */
inline fun <reified T : Any> Bundle.putNavArg(key: String, value: T?) {
    NavArgType.of(T::class.java).putValue(this, key, value)
}
