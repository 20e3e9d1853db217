package naming

/**
 * Names a class by its package and its (possibly nested) name within that package.
 */
data class ClassId(val packageName: String, val relativeClassName: String)
