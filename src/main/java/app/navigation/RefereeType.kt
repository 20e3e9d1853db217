/*
 * Lists the API calls a sidebar item can trigger; only one kind is defined.
 */
package app.navigation

enum class RefereeType {
    Referee
}
