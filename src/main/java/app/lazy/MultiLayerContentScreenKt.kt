/*
 * Renders the content pane of a sidebar page from a `PageContent` state. `SideBarContentScreen`
 * picks one of four views: a single "go to" row, a text list, an image grid, or a spinner for any
 * other state. The text list and the grid start at the index and offset returned by
 * `getInitStatus`. After composing they hand their scroll state and `onCollectFirstVisibleStatus`
 * to `LaunchEffectStateRecord`. Every clickable row or tile forwards its item's `action` and
 * `analyticsInfo` to the same click callback.
 */
package app.lazy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import app.compose.ItemImage
import app.compose.applyDensity
import app.compose.clickable
import app.navigation.PageContent
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.res2.ColorRes
import app.res2.DrawableIds
import app.resources.StringIds
import app.sidebar.navitem.SidebarCategoryNavItem
import app.sidebar.navitem.SidebarContentItem
import com.torlanix.navigationpage.multilayer.MultiLayerLevel
import sidebar2.FirstVisibleSidebarStatus

@Composable
internal fun SideBarContentScreen(
    state: State<PageContent>,
    getInitStatus: () -> FirstVisibleSidebarStatus,
    onSelectContentItem: (action: SidebarAction, analyticsInfo: SidebarItemAnalyticsInfo) -> Unit,
    onCollectFirstVisibleStatus: (FirstVisibleSidebarStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    // Reading `state.value` here recomposes this function whenever the page content changes; any
    // subtype not matched below falls through to the spinner.
    when (val value = state.value) {
        is PageContent.EmptyContent -> {
            // The localized string is used as a format pattern, and the nav item's title is
            // substituted into it.
            val text = LocalContext.current
                .getString(StringIds.sidebar_go_to)
                .format(value.navItem.title)
            SidebarEmptyContent(
                itemTitle = text,
                modifier = modifier,
            ) {
                onSelectContentItem(value.navItem.action, value.navItem.analyticsInfo)
            }
        }

        is PageContent.TextContent -> {
            // `getInitStatus` runs on every recomposition, but its result only seeds newly created
            // scroll state, so it has an effect only when the list changes.
            SidebarTextContent(
                status = getInitStatus(),
                list = value.contentList,
                onClickItem = onSelectContentItem,
                onCollectFirstVisibleStatus = onCollectFirstVisibleStatus,
                modifier = modifier,
            )
        }

        is PageContent.GridContent -> {
            SidebarGridContent(
                status = getInitStatus(),
                list = value.contentList,
                onClickItem = onSelectContentItem,
                onCollectFirstVisibleStatus = onCollectFirstVisibleStatus,
                modifier = modifier,
            )
        }

        else -> {
            SidebarLoadingContent(
                modifier = modifier,
            )
        }
    }
}

@Composable
internal fun SidebarEmptyContent(
    itemTitle: String,
    modifier: Modifier = Modifier,
    onClickItem: () -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        SidebarTextContentItem(
            itemTitle = itemTitle,
            isSecondLevel = true,
            hasChild = false,
            isFirstChild = true,
            onClickItem = onClickItem
        )
        // The background is applied after 4dp of vertical padding on a 9dp box, so the coloured
        // strip is 9 - 8 = 1dp tall with gaps above and below.
        Box(
            Modifier
                .fillMaxWidth()
                .height(9.dp)
                .padding(0.dp, 4.dp)
                .background(colorResource(ColorRes.cms_color_black_350))
        )
    }
}

@Composable
internal fun SidebarGridContent(
    status: FirstVisibleSidebarStatus,
    list: List<SidebarCategoryNavItem>,
    onClickItem: (action: SidebarAction, analyticsInfo: SidebarItemAnalyticsInfo) -> Unit,
    onCollectFirstVisibleStatus: (FirstVisibleSidebarStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A new list resets the scroll state
    val state = key(list) {
        // `index` and `offset` are read only when this state is created; while `list` stays the
        // same, the remembered state keeps its own scroll position.
        rememberLazyGridState(
            initialFirstVisibleItemIndex = status.index,
            initialFirstVisibleItemScrollOffset = status.offset
        )
    }
    val padding16dp = 16.dp
    // In this three-column grid, an entry whose `sidebarTitle` is null spans all 3 columns and so
    // fills a whole row. The item key appends the index to `categoryId`, so two entries with the
    // same category still get different keys.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(padding16dp, 0.dp, padding16dp, padding16dp),
        horizontalArrangement = Arrangement.spacedBy(padding16dp),
        content = {
            items(
                list.size,
                key = { "${list[it].categoryId}_$it" },
                span = { GridItemSpan(if (list[it].sidebarTitle == null) 3 else 1) },
                contentType = { "GRID" }
            ) {
                val item = list[it]
                SidebarImageContentItem(item = item, onClickItem = onClickItem)
            }
            item(span = { GridItemSpan(3) }) {
                // A full-width trailing item draws a divider with 16dp below it, after all
                // category tiles.
                Divider(
                    Modifier.padding(0.dp, 0.dp, 0.dp, padding16dp)
                )
            }
        }
    )
    // Runs after the grid is set up, with the same state object the grid scrolls.
    LaunchEffectStateRecord(state, onCollectFirstVisibleStatus)
}

@Composable
internal fun SidebarImageContentItem(
    item: SidebarCategoryNavItem,
    onClickItem: (action: SidebarAction, analyticsInfo: SidebarItemAnalyticsInfo) -> Unit,
) {
    // The third-level style supplies the caption's colour and weight.
    val level = MultiLayerLevel.THIRD
    val maxWidth = 70.dp
    // `clickable` comes before the top padding in the chain, so the 12dp gap above the image is
    // also part of the tap target.
    Column(
        modifier = Modifier
            .width(maxWidth)
            .run {
                clickable {
                    onClickItem.invoke(item.action, item.analyticsInfo)
                }
            }
            .padding(top = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null `picUrl` becomes an empty string; the placeholder and the error case both show
        // the same default category drawable.
        ItemImage(
            url = item.picUrl.orEmpty(),
            modifier = Modifier
                .size(maxWidth),
            placeholder = painterResource(id = DrawableIds.multi_layer_category_default),
            error = painterResource(id = DrawableIds.multi_layer_category_default)
        )
        // The title is trimmed and capped at two centred lines within the 70dp column, with an
        // ellipsis on overflow.
        Text(
            text = item.sidebarTitle.trim(),
            modifier = Modifier.padding(top = 4.dp).width(maxWidth),
            color = colorResource(level.textColorRes),
            fontWeight = level.fontWeight,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Items flagged with `shouldAddSpacer` get 16dp of extra space below the caption.
        if (item.shouldAddSpacer) {
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
internal fun SidebarLoadingContent(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp),
            color = colorResource(id = ColorRes.cms_color_black_20)
        )
    }
}

@Composable
internal fun SidebarTextContent(
    status: FirstVisibleSidebarStatus,
    list: List<SidebarContentItem>,
    onClickItem: (action: SidebarAction, analyticsInfo: SidebarItemAnalyticsInfo) -> Unit,
    onCollectFirstVisibleStatus: (FirstVisibleSidebarStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    // A new list resets the scroll state
    val state = key(list) {
        rememberLazyListState(
            initialFirstVisibleItemIndex = status.index,
            initialFirstVisibleItemScrollOffset = status.offset
        )
    }
    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        // Each key is built from both the index and the item through `DefaultKeyProvider`.
        items(
            list.size,
            key = { DefaultKeyProvider(it, list[it]) }
        ) {
            val item = list[it]
            // Only a `CustomUrlContentItem` can be third level, and only when its `level` is not
            // 2. Every other item type counts as second level. For example, a custom-URL item with
            // level 3 gives false and gets the `THIRD` style.
            SidebarTextContentItem(
                itemTitle = item.sidebarTitle,
                isSecondLevel = (item as? SidebarContentItem.CustomUrlContentItem)?.let { it.level == 2 } ?: true,
                hasChild = item.hasChild,
                onClickItem = { onClickItem(item.action, item.analyticsInfo) }
            )
        }
        // A 16dp spacer after the last row leaves room at the bottom of the list.
        item {
            Spacer(Modifier.height(16.dp))
        }
    }
    LaunchEffectStateRecord(state, onCollectFirstVisibleStatus)
}

@Composable
internal fun SidebarTextContentItem(
    itemTitle: String,
    isSecondLevel: Boolean,
    modifier: Modifier = Modifier,
    hasChild: Boolean = false,
    isFirstChild: Boolean = false,
    onClickItem: () -> Unit,
) {
    // The style depends on both flags for second-level rows. Second level with children gives
    // `SECOND_HAS_CHILD`, second level without children gives `SECOND_NO_CHILD`, and any
    // third-level row gets `THIRD` whatever `hasChild` is.
    val level = when {
        isSecondLevel && hasChild -> MultiLayerLevel.SECOND_HAS_CHILD
        isSecondLevel && !hasChild -> MultiLayerLevel.SECOND_NO_CHILD
        else -> MultiLayerLevel.THIRD
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .run {
                clickable {
                    onClickItem.invoke()
                }
            }
    ) {
        // Every row except the first child draws a separator above itself. A second-level
        // separator is a 9dp box with 4dp vertical padding, so it is a 1dp line with spacing. A
        // third-level separator is a bare 1dp line. The horizontal inset comes from the level.
        if (!isFirstChild) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(if (isSecondLevel) 9.dp else 1.dp)
                    .padding(
                        level.dividerMargin,
                        if (isSecondLevel) 4.dp else 0.dp
                    )
                    .background(colorResource(ColorRes.cms_color_black_350))
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // `weight(1f)` gives the title all the width the arrow does not need, so the arrow
            // stays at the end; the end and bottom margins come from the level.
            Text(
                text = itemTitle,
                fontSize = level.fontSize.applyDensity(),
                fontWeight = level.fontWeight,
                color = colorResource(id = level.textColorRes),
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp, 16.dp, level.titleEndMargin, level.titleBottomMargin),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Only second-level rows show the arrow, and its bottom padding matches the title's so
            // the two stay aligned.
            if (isSecondLevel) {
                Image(
                    painter = painterResource(id = DrawableIds.icon_common_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(0.dp, 16.dp, 16.dp, level.titleBottomMargin)
                )
            }
        }
    }
}

/**
 * Converts `x` dp to pixels and shrinks the child's width and height bounds by that amount. The
 * child is placed shifted right and down by the same amount, but the reported size is the child's
 * own size, without the shift. For example, `x = 8` at density 2 gives 16px: the child gets 16px
 * less room and is drawn 16px in from the top-left.
 */
fun Modifier.layoutWithOffset(x: Float) = layout { measurable, constraints ->
    val paddingPx = x.dp.roundToPx()
    val placeable = measurable.measure(
        // Subtract padding from constraints
        constraints.offset(-paddingPx, -paddingPx)
    )
    layout(placeable.width, placeable.height) {
        // Place child with padding
        placeable.place(paddingPx, paddingPx)
    }
}
