/*
 * Holds one app-wide, mutable scheduleInterval that starts at 60.
 */
package app.hibernation

object HibernationConfig {

    var scheduleInterval: Long = 60
}
