/*
 * Screen states: loading, empty, or an error carrying a message string.
 */
package productbrand.category.ui

sealed class UiState {
    object Loading: UiState()
    object Empty: UiState()
    class Error(val error: String): UiState()
}
