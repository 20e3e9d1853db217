/*
 * Shows IndexItem rows in a LazyColumn inside a Box and pairs them with Scrollbars.
 * ScrollListWithAnchor remembers one LazyListState and hands it through lambdas to both
 * LazyScrollingList and Scrollbars, along with the same data State and the anchor.
 */
package app.scrollbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scrollbar2.IndexItem

@Composable
fun LazyScrollingList(
    modifier: Modifier,
    indexItems: State<List<IndexItem>>,
    lazyListState: () -> LazyListState,
    contentPadding: PaddingValues,
    itemContent: @Composable (IndexItem, index: Int) -> Unit
) {
    val listState = lazyListState()
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding
    ) {
        // Read inside the list builder, so a new list value rebuilds the items.
        val items = indexItems.value

        // Rows with an equal value share a content type, so their compositions can be reused
        // between them.
        items(
            count = items.size,
            contentType = { i -> items[i].value },
        ) {
            itemContent(items[it], it)
        }
    }
}

@Composable
fun BoxScope.ScrollListWithAnchor(
    modifier: Modifier = Modifier,
    data: State<List<IndexItem>>,
    anchor: Anchor = Anchor.Unanchored,
    values: PaddingValues = PaddingValues(0.dp),
    listContent: @Composable (IndexItem, Int) -> Unit
) {
    // Remembered across recompositions; this one instance drives both the list and Scrollbars.
    val listState = rememberLazyListState()
    LazyScrollingList(
        modifier = modifier,
        indexItems = data,
        lazyListState = { listState },
        contentPadding = values,
        listContent
    )

    Scrollbars(anchor, { listState }, data)
}
