/*
 * Lists membership kinds; the empty companion allows extension functions on
 * MembershipType.Companion.
 */
package app.config

enum class MembershipType {
    NONE, FAMILY, PX;

    companion object
}
