/*
 * Three flexibility states a type usage can carry; TypeUsageAttributes defaults to INFLEXIBLE.
 */
package app.typeattr

enum class Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND,
}
