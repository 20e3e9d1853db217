/*
 * Holds a parallelism argument guard and a class lookup that returns null for a missing class.
 */
package app.util2

object LangUtils {
    @JvmStatic
    fun requireParallelism(parallelism: Int) {
        // Zero or a negative level fails with IllegalArgumentException.
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    @JvmStatic
    fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
        return try {
            Class.forName(fqName, false, this)
        } catch (nothing: ClassNotFoundException) {
            null
        }
    }
}
