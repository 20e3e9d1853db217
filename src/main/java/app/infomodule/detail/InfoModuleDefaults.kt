/*
 * Holds one shared constant default value of zero.
 */
package app.infomodule.detail

object InfoModuleDefaults {
    const val defaultValue = 0
}
