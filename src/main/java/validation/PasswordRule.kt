package validation

/**
 * The password rule of the login screens: at least six characters, the length at which their
 * submit buttons turn on.
 */
fun isValid(password: String): Boolean = password.length >= 6
