/*
 * Lists shop program kinds; the empty companion allows extension functions on
 * ShopProgramType.Companion.
 */
package app.config

enum class ShopProgramType {
    NONE, COSMED, FAMILY, PX;

    companion object
}
