/*
 * Draws the first sidebar layer as a scrolling column of selectable rows and section headers, and
 * reports where the list rests so it can be restored later. SideBarFirstLayer opens its list at
 * the stored index and offset and shows each entry by its kind. Rows hand their item to the
 * caller's onSelectItem, and each LaunchEffectStateRecord overload sends the resting position to
 * onCollectFirstVisibleStatus after scrolling stops, ready to come back as the next status.
 */
package app.lazy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.SidebarFirstLayerData
import app.res2.ColorRes
import androidx.compose.foundation.selection.selectable
import composeutils.fontFamily
import composeutils.fontSize
import sidebar.SidebarItem
import sidebar2.FirstVisibleSidebarStatus

@Composable
fun FirstLayerItem(
    selected: Boolean,
    item: SidebarItem.NormalItem,
    onClick: (SidebarItem.NormalItem) -> Unit
) {
    // Binds this row's item into a no-argument lambda, because selectable takes a plain click
    // handler.
    val isChildSelected: () -> Unit = { onClick(item) }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .selectable(selected = selected, onClick = isChildSelected)
            .background(
                color = if (selected) colorResource(ColorRes.sidebar_item_background) else
                    colorResource(ColorRes.sidebar_item_selected_background)
            )
    ) {
        // The title's start padding depends on whether an icon text is shown: 10.dp with no icon,
        // or 6.dp after an icon that already has 10.dp of its own start padding.
        var space = 10.dp
        if (item.iconText != null) {
            Text(
                text = item.iconText, color = colorResource(ColorRes.cms_color_black),
                modifier = Modifier.padding(
                    start = 10.dp
                ),
                fontSize = 14.dp.fontSize,
                fontFamily = fontFamily()
            )
            space = 6.dp
        }
        Text(
            text = item.sidebarTitle, color = colorResource(ColorRes.cms_color_black),
            modifier = Modifier.padding(
                start = space, end = 10.dp
            ),
            fontSize = 13.dp.fontSize,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun FirstLayerSection(
    title: String,
    hideDivider: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SideBarFirstLayer sets hideDivider only for the entry at index 0, so a section heading
        // the list has no line above it.
        if (hideDivider.not()) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(colorResource(ColorRes.sidebar_first_layer_section))
            )
        }
        // An empty title still draws the divider, but no header text.
        if (title.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 4.dp),
                    text = title,
                    color = colorResource(ColorRes.cms_color_black_40),
                    fontSize = 11.dp.fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

// Reports the first visible position once scrolling has stopped.
@Composable
fun LaunchEffectStateRecord(
    listState: LazyListState,
    onCollectFirstVisibleStatus: (FirstVisibleSidebarStatus) -> Unit
) {
    // Only while the list is still does the effect take part in composition. When scrolling
    // starts, the effect leaves composition and is cancelled. When scrolling stops, it enters
    // again and reports, even if the position ends where it began.
    if (listState.isScrollInProgress.not()) {
        val firstVisibleItemIndex = listState.firstVisibleItemIndex
        val firstVisibleItemOffset = listState.firstVisibleItemScrollOffset
        // Keyed on both index and offset, so the effect restarts whenever either changes while
        // idle. For example, a move from (3, 0) to (3, 20) reports again, with the values read
        // fresh inside the effect.
        LaunchedEffect(firstVisibleItemIndex, firstVisibleItemOffset) {
            onCollectFirstVisibleStatus(
                FirstVisibleSidebarStatus(
                    listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset
                )
            )
        }
    }
}

@Composable
fun LaunchEffectStateRecord(
    listState: LazyGridState,
    onCollectFirstVisibleStatus: (FirstVisibleSidebarStatus) -> Unit
) {
    // Works like the list overload, but reads from a grid state.
    if (listState.isScrollInProgress.not()) {
        val firstVisibleItemIndex = listState.firstVisibleItemIndex
        val firstVisibleItemOffset = listState.firstVisibleItemScrollOffset
        LaunchedEffect(firstVisibleItemIndex, firstVisibleItemOffset) {
            onCollectFirstVisibleStatus(
                FirstVisibleSidebarStatus(
                    listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset
                )
            )
        }
    }
}


@Composable
fun SideBarFirstLayer(
    status: FirstVisibleSidebarStatus,
    firstLayer: SidebarFirstLayerData,
    modifier: Modifier,
    onSelectItem: (SidebarItem.NormalItem) -> Unit,
    onCollectFirstVisibleStatus: (FirstVisibleSidebarStatus) -> Unit,
) {
    // The stored index and offset only set the start position when this state is first remembered.
    // A later status passed in does not scroll a list that already exists.
    val state = rememberLazyListState(status.index, status.offset)
    val itemList = firstLayer.itemList
    LazyColumn(
        modifier = modifier.background(colorResource(ColorRes.sidebar_item_selected_background)),
        state = state
    ) {
        // Each entry is drawn by its kind. An entry that is neither a normal item nor a section
        // item draws nothing.
        itemsIndexed(itemList, key = NamedItemKey, itemContent = { index, item ->
                    if (item is SidebarItem.NormalItem) {
                        FirstLayerItem(
                            selected = firstLayer.isSelected(index),
                            item = item,
                            onClick = onSelectItem
                        )
                        // Returns early so a normal item never also falls through to the section
                        // check.
                        return@itemsIndexed
                    }

                    if (item is SidebarItem.SectionItem) {
                        FirstLayerSection(title = item.sidebarTitle, hideDivider = index == 0)
                        return@itemsIndexed
                    }
                })
        // A single extra entry is added after all the listed items, so the list holds
        // itemList.size plus one entries.
        item(content = DividerComposables.dividerItem)
    }
    // Placed outside the LazyColumn content so it watches the same state the column scrolls. Each
    // resting position then goes back through onCollectFirstVisibleStatus.
    LaunchEffectStateRecord(
        state,
        onCollectFirstVisibleStatus = onCollectFirstVisibleStatus
    )
}
