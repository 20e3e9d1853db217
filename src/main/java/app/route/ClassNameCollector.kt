package app.route

/**
 * Appends Class.name values to label lists used by route entries.
 */
internal object ClassNameCollector {
    // varName describes the class-name expression for null-check messages; it is not read here.
    fun ArrayList<String>.appendClassName(
        clsVar: Class<*>,
        varName: String,
    ) {
        // Only the runtime class name is stored; varName is discarded.
        add(clsVar.name)
    }
}
