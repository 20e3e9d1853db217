/*
 * Shows related categories as a header plus a scrollable list of clickable rows.
 * RelatedCategoryScreen draws the title, which carries the number of categories, and a close
 * glyph. It then passes each list entry to RelatedCategoryItem. A tap on a row sends that category
 * back through onClickRelatedCategory, and a tap on the close glyph calls onDismissDialog. Nothing
 * here keeps state: the caller owns the list and both callbacks.
 */
package product.relatedcategory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.ui4.clickableWithSource as appClickable
import app.ui4.iconFontFamily as getIconFontFamily
import composeutils.toSp

import app.res2.ColorRes
import app.resources.StringIds

import com.torlanix.data.bffmodel.salepage.RelatedCategory

/**
 * The whole row is the click target, so a tap anywhere on it reports this row's category.
 */
@Composable
fun RelatedCategoryItem(
    category: RelatedCategory,
    onClickRelatedCategory: (RelatedCategory) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = 3.dp)
            .appClickable { onClickRelatedCategory(category) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name all width left over after the arrow, and one line with an
        // ellipsis keeps long names from pushing the arrow out.
        Text(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f),
            text = category.categoryName,
            fontSize = 14.dp.toSp(),
            color = colorResource(ColorRes.cms_color_black),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The arrow is a glyph from the icon font, looked up through a string resource, and it
        // takes the default text color.
        Text(
            text = stringResource(id = StringIds.icon_common_right),
            fontFamily = getIconFontFamily(),
            fontSize = 14.dp.toSp()
        )
    }
}

@Composable
fun RelatedCategoryScreen(
    list: List<RelatedCategory>,
    onClickRelatedCategory: (RelatedCategory) -> Unit,
    onDismissDialog: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title fills the width and stays centred, while CenterEnd places the close glyph on
        // top of it at the right edge.
        Box(contentAlignment = Alignment.CenterEnd) {
            // The list size is passed as a format argument, so five categories put 5 into the
            // title.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp),
                text = stringResource(id = StringIds.product_related_category, list.size),
                fontSize = 16.dp.toSp(),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = StringIds.icon_common_close),
                modifier = Modifier
                    .padding(top = 14.dp, end = 20.dp, bottom = 14.dp)
                    .appClickable { onDismissDialog() },
                fontSize = 16.dp.toSp(),
                color = colorResource(ColorRes.cms_color_black),
                fontFamily = getIconFontFamily()
            )
        }

        // The list has 15dp padding around it and 10dp between rows.
        LazyColumn(
            contentPadding = PaddingValues(15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Indices run from 0 until list.size, so list[it] stays in range, and an empty list
            // leaves only the header.
            items(list.size) {
                RelatedCategoryItem(list[it], onClickRelatedCategory)
            }
        }
    }
}
