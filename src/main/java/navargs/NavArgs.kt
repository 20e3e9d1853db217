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
