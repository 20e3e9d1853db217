/*
 * Holds two mutable global defaults: a String and a nullable Int starting at 0.
 */
package app.config

object DefaultValues {
    var defaultString = ""
    var defaultInt: Int? = 0
}
