/*
 * Holds the confirm button's label as a reusable composable lambda, which the category tree screen
 * passes as its Button content.
 */
package app.categorytree

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.ComposeUtils.dpToSp
import app.resources.StringIds

object OkButtonContent {
    // Label of the confirm button at the bottom of the category tree screen
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = StringIds.ok),
            fontSize = dpToSp(14.dp),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
