package app.res2

/**
 * What the main screen is showing: its loading indicator, or its content.
 */
enum class MainViewState {
    Loading,
    Content
}
