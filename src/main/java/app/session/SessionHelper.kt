package app.session

/**
 * The app-wide login session handle the login module is given.
 */
class SessionHelper private constructor() {

    companion object {
        private val instance = SessionHelper()

        @JvmStatic
        fun getInstance(): SessionHelper = instance
    }
}
