/*
 * Draws a category navigation panel in Compose: a one-line header naming the current category,
 * back rows for "all" and each ancestor, then a lazily scrolled list of sibling and child
 * categories. CategoryTreeDisplay reads the nullable tree state, builds rows with
 * CategoryParentItem and CategoryNormalItem, and hands each click to the caller's callbacks. After
 * each new tree value, a launched effect scrolls the list so the current index sits near the
 * middle.
 */
package categorytree.multilayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import res.ColorRes
import app.resources.StringIds
import app.ui4.ComposeUtils
import app.ui4.ComposeUtils.clickableWithSource

@Composable
fun CategoryTreeDisplay(
    treeData: State<CategoryTreeDisplayData?>,
    modifier: Modifier = Modifier,
    allCategoryName: String,
    onAllCategoryClick: () -> Unit,
    onParentItemClick: (CategoryTreeItem) -> Unit,
    onItemClick: (CategoryTreeDisplayItem) -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        // Reading treeData.value here ties this scope to the state, so it recomposes when data
        // arrives; while the value is null the column stays empty.
        val treeDisplayData = treeData.value ?: return@Column
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header is a fixed prefix followed by the current name in a red span, cut to one
            // line with an ellipsis.
            val text = buildAnnotatedString{
                append(stringResource(StringIds.category_chosen))
                withStyle(SpanStyle(color = colorResource(ColorRes.cms_color_regularRed))) {
                    append(treeDisplayData.currentCategory.name)
                }
            }
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(ColorRes.cms_color_black),
                fontSize = ComposeUtils.dpToSp(14.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // A categoryId of 0 is treated as the root: the "all" row appears only away from it, and
        // the same test sets isIndented below, so list rows at the root start 28dp further left.
        if (treeDisplayData.currentCategory.categoryId != 0) {
            CategoryParentItem(
                title = allCategoryName,
                showDivider = true,
                onClick = onAllCategoryClick
            )
        }
        // Keying on parentList makes Compose rebuild the parent rows whenever the list changes,
        // rather than reusing them by position.
        key(treeDisplayData.parentList) {
            treeDisplayData.parentList.forEach {
                CategoryParentItem(
                    title = it.name,
                    onClick = {
                        onParentItemClick.invoke(it)
                    }
                )
            }
        }
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState
        ) {
            // Keys are category ids, so treeList must not hold the same id twice, or LazyColumn
            // throws; contentType lets rows of the same item type share recycled layouts.
            items(
                items =treeDisplayData.treeList,
                key = { it.category.categoryId },
                contentType = { it.type },
            ) {
                // Only a Siblings entry whose flag is set counts as selected; Children rows are
                // never selected, only tinted.
                CategoryNormalItem(
                    title = it.category.name,
                    isSelected = (it.type as? CategoryItemType.Siblings)?.isSelected ?: false,
                    isChild = it.type is CategoryItemType.Children,
                    isIndented = treeDisplayData.currentCategory.categoryId != 0,
                    onClick = {
                        onItemClick.invoke(it)
                    }
                )
            }
        }

        // This 44dp matches the row height of CategoryNormalItem and is used for the centering
        // offset below.
        val height44 = with(LocalDensity.current) { 44.dp.roundToPx() }
        // Center the current item when it is not visible or sits at the first or last visible position
        LaunchedEffect(treeDisplayData) {
            val targetIndex = treeDisplayData.currentIndex
            // visibleItemsInfo lists only items that are laid out, so a target scrolled off screen
            // comes back null; in that case the || short-circuits before last() is called on a
            // possibly empty list.
            val targetItem = listState.layoutInfo.visibleItemsInfo.find { it.index == targetIndex }
            if (targetItem == null
                || targetItem.index == listState.firstVisibleItemIndex
                || targetItem.index == listState.layoutInfo.visibleItemsInfo.last().index) {
                // The negative offset places the item's top half of the free viewport height below
                // the top edge. With an 880px viewport and a 132px row, the offset is -(880 - 132)
                // / 2 = -374, so the item spans 374 to 506px and its center lands at 440, the
                // viewport's middle.
                listState.scrollToItem(targetIndex, -(listState.layoutInfo.viewportSize.height - height44) / 2)
            }
        }
    }
}

@Composable
fun CategoryNormalItem(
    title: String,
    isSelected: Boolean,
    isChild: Boolean,
    isIndented: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(
                color =
                    if (isSelected) {
                        // Selection wins over the child tint, so a selected child row gets the
                        // selected background.
                        colorResource(ColorRes.cms_color_black_94)
                    } else if (isChild) {
                        colorResource(ColorRes.category_tree_child_background)
                    } else {
                        Color.Transparent
                    }
            )
            .clickableWithSource(!isSelected, onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Child items start at 28dp, others at 16dp; indented items get another 28dp
        val paddingStart = (if (isIndented) 28.dp else 0.dp) +
                (if (isChild) 28.dp else 16.dp)
        // With the values above, an indented child starts at 28 + 28 = 56dp, and a non-child row
        // at the root starts at 16dp.
        Text(
            text = title,
            modifier = Modifier.padding(start = paddingStart, end = 16.dp),
            color = colorResource(ColorRes.cms_color_black),
            fontSize = ComposeUtils.dpToSp(14.dp),
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun CategoryParentItem(
    title: String,
    showDivider: Boolean = false,
    onClick: () -> Unit
) {
    // The whole column is the click target, so the padding and the divider respond to taps
    // together with the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableWithSource(onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This string is drawn in the icon font in a fixed 28dp box, so the titles of all
            // parent rows line up.
            Text(
                text = LocalContext.current.getString(StringIds.icon_common_back),
                modifier = Modifier.width(28.dp),
                color = colorResource(ColorRes.cms_color_black_20),
                fontSize = ComposeUtils.dpToSp(14.dp),
                fontFamily = ComposeUtils.iconFontFamily(),
                textAlign = TextAlign.Center
            )
            Text(
                text = title,
                color = colorResource(ColorRes.cms_color_black_20),
                fontSize = ComposeUtils.dpToSp(14.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Only the "all" row passes true, which sets it apart from the ancestor rows under it.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = colorResource(ColorRes.cms_color_black_865)
            )
        }
    }
}
