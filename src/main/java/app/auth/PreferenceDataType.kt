/*
 * Names the value types that migratePreferences copies, one per SharedPreferences getter.
 */
package app.auth

enum class PreferenceDataType {
    String,
    Int,
    Long,
    Float,
    Boolean,
    StringSet
}
