/*
 * Turns a UI state into a view. An error is passed to NetworkErrorUi.show with the current
 * context, loading shows a spinner centred in a full-size box, and any other state draws nothing.
 */
package app.brandlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.download.NetworkErrorUi
import productbrand.category.ui.UiState

@Composable
fun LoadingStatusView(status: State<UiState>) {
    // State.value cannot be smart-cast after the type check, so the error branch casts it
    // explicitly.
    when (status.value) {
        is UiState.Error -> NetworkErrorUi.show(
            LocalContext.current, (status.value as UiState.Error).error
        )
        is UiState.Loading ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                ProgressBar()
            }
        else -> {}
    }
}

@Composable
fun ProgressBar() {
    // The colour comes from the theme's secondaryVariant, so the spinner follows the active
    // MaterialTheme.
    CircularProgressIndicator(
        color = MaterialTheme.colors.secondaryVariant
    )
}
