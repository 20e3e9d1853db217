/*
 * Holds a pattern for URLs whose query contains Action=, case-insensitive, and referrer parameter
 * names.
 */
package app.work

object WorkConstants {

    val actionPattern = ".*\\?(.*|)(?i)Action=(.*|)".toRegex()

    val referrerKeys = linkedMapOf(
            "ReferrerBindingLink" to listOf("ShopId", "LocationId", "EmployeeId")
    )

}
