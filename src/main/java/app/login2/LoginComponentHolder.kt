package app.login2

/**
 * Global holder; the lateinit field must be assigned before any read, or reading it throws
 * UninitializedPropertyAccessException.
 */
object LoginComponentHolder {
    lateinit var loginComponent: PrilaVikNavigator
}
