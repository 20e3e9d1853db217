package app.config

/**
 * How the member signed in; value is the number stored in the login preferences.
 */
enum class LoginType(val value: Int) {
    None(0),
    Torlanix(1),
    Facebook(2),
    Line(3),
    ThirdParty(4)
}
