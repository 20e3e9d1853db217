/*
 * A two-valued state marking something as compatible or incompatible.
 */
package compat

enum class CompatibilityState {
    Compatible,
    Incompatible
}
