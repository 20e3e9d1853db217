/*
 * Reports, as one Boolean, the check result for the given permission names.
 */
package app.helpers

interface PermissionChecker {

    fun checkPermissions(vararg permissions: String): Boolean
}
