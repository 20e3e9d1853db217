/*
 * Draws an empty-state placeholder: a column that stacks an optional image, title and message,
 * each centred horizontally. Each item appears only when its resource id is non-null. All
 * parameters default to null, so a call with no arguments renders an empty column sized only by
 * the modifier.
 */
package app.brandlist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun EmptyView(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    contentDescription: String? = null
) {
    // Arrangement.Top packs the items at the top of whatever height the modifier gives, rather
    // than centring them vertically.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // contentDescription is only used for the image, so it has no effect when iconRes is null.
        iconRes?.let { iconResId ->
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = contentDescription,
            )
        }
        titleRes?.let { titleResId ->
            Text(
                text = stringResource(id = titleResId),
                color = AppColors.primaryText,
                // Font sizes are given in dp, so they do not follow the system font scale
                fontSize = with(LocalDensity.current) { 16.dp.toSp() }
            )
        }

        // The message is converted from 12.dp through the current density, so it keeps a fixed
        // physical size smaller than the 16-unit title.
        messageRes?.let { messageResId ->
            Text(
                text = stringResource(id = messageResId),
                color = AppColors.secondaryText,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
        }
    }
}
