/*
 * Two sealed UI states, each holding its Throwable as cause.
 */
package app.errorcode2

sealed class UiState(val cause: Throwable) {
    class ErrorState(throwable: Throwable) : UiState(throwable)

    class ErrorMessage(throwable: Throwable) : UiState(throwable)
}
