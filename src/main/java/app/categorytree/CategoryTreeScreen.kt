/*
 * Builds the content of the category picker dialog: a title bar with a close icon, a tree of
 * categories driven by a CategoryTreeViewModel, and a full-width confirm button. The tree data and
 * the current category come from the view model's LiveData, and clicks in the tree go back to view
 * model methods. Dismissing and confirming are left to the caller's callbacks.
 */
package app.categorytree

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import categorytree.multilayer.CategoryTreeDisplay
import categorytree.multilayer.CategoryTreeViewModel
import app.ui4.clickableWithSource as clickableItem
import app.ui4.ComposeUtils.dpToSp
import app.ui4.iconFontFamily
import app.res2.ColorRes
import app.resources.StringIds
import app.theme.ThemeManager

@Composable
fun CategoryTreeScreen(
    viewModel: CategoryTreeViewModel,
    title: String? = null,
    onConfirmSelectedCategory: () -> Unit,
    onDismissDialog: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ── Category dialog title bar ────────────────────────────────────
        // Title centered, close button pinned to end.
        Box(
            contentAlignment = Alignment.CenterEnd
        ) {
            // Falls back to the localized default title when title is null.
            Text(
                text = title ?: stringResource(StringIds.category_filter_tree_title),
                fontSize = dpToSp(16.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp),
                textAlign = TextAlign.Center
            )
            // Drawn in the icon font, so this string shows as a close glyph; clicking it only
            // calls onDismissDialog.
            Text(
                text = stringResource(StringIds.icon_common_close),
                color = colorResource(ColorRes.cms_color_black),
                fontSize = dpToSp(16.dp),
                fontFamily = iconFontFamily(),
                modifier = Modifier
                    .padding(
                        top = 14.dp,
                        end = 20.dp,
                        bottom = 14.dp
                    )
                    .clickableItem { onDismissDialog() }
            )
        }

        // Kept as State rather than unwrapped with by, so CategoryTreeDisplay reads the value
        // itself.
        val categories = viewModel.treeData.observeAsState()
        // A delegated read; a null current category gives an empty name for the all-categories
        // entry.
        val currentCategory by viewModel.currentCategory.observeAsState()

        CategoryTreeDisplay(
            treeData = categories,
            modifier = Modifier.weight(1f),
            allCategoryName = currentCategory?.name.orEmpty(),
            onAllCategoryClick = viewModel::selectCurrentCategory,
            onParentItemClick = viewModel::navigateUpTo,
            onItemClick = viewModel::onItemSelected
        )
        // Confirming only calls the callback, and the caller reads the selection; the colors come
        // from ThemeManager.current() at composition.
        Button(
            onClick = onConfirmSelectedCategory,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(ThemeManager.current().buttonBackgroundColor()),
            contentColor = Color(ThemeManager.current().buttonContentColor())
            ),
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .height(40.dp),
            content = OkButtonContent.buttonContent
        )
    }
}
