/*
 * Renders a horizontally padded, anchored scrolling list of brands in which each entry is either a
 * letter header or a tappable brand row. Header entries draw a divider and then a bold title whose
 * font size comes from a Dp value. Brand entries show a logo, or a bundled default image when the
 * logo string is empty, next to the name. Tapping a brand row first logs an analytics
 * select-content event and then routes to that brand's sale page. A fixed spacer follows the last
 * entry only.
 */
package app.brandlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.resources.StringIds
import app.download.CollectionUtils
import app.route.toBrandSalePageRoute
import app.scrollbar.Anchor
import app.scrollbar.ScrollListWithAnchor
import analytics.AnalyticsTracker
import brand.list.BrandDisplayData
import brand.list.BrandListItem
import com.torlanix.base.router.args.brands.BrandSalePageArg
import app.image.NetworkImage
import app.theme.AppColors
import app.download.StringUtils
import callero.Router
import sharing.ShareType
import sharing.ShareUrlBuilder

/**
 * As an extension on BoxScope, this can only be called from inside a Box content lambda.
 */
@Composable
fun BoxScope.BrandListView(brandListState: State<List<BrandListItem>>) {
    // The State object itself is handed to the list rather than its current value, and the
    // last-index check below reads the same State.
    ScrollListWithAnchor(
        modifier = Modifier.padding(horizontal = 15.dp),
        data = brandListState,
        anchor = Anchor.ModifierAnchor(),
    ) { item, index ->
        when (item) {
            is BrandListItem.HeaderItem -> {
                // The divider comes before the header title, so each letter group starts with a
                // 1dp line.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = AppColors.dividerColor,
                )
                // The header text is sized from 16.dp rather than the 14.dp default, so it fills
                // most of the 28dp box.
                BrandListHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                        .height(28.dp),
                    title = item.index,
                    height = 16.dp,
                )
            }
            is BrandListItem.BrandItem -> {
                // LocalContext.current can only be read during composition, so it is captured here
                // for the non-composable onClick lambda to use.
                val context = LocalContext.current
                // Logging runs before navigation; the share URL is built from the brand id with an
                // empty string and -1 as its other two arguments.
                BrandItemView(
                    item = item.brand,
                    onClick = {
                        AnalyticsTracker.getInstance().logSelectContent(
                            context.getString(StringIds.fa_brand_overview_item),
                            item.brand.brandId,
                            item.brand.displayName,
                            context.getString(StringIds.fa_brand_overview),
                            null,
                            ShareUrlBuilder().buildShareUrl(
                                ShareType.BrandTelreMex,
                                item.brand.brandId.toString(),
                                "",
                                -1
                            )
                        )

                        val arg =
                            BrandSalePageArg(brandId = item.brand.brandId, null, null)
                        Router.toBrandSalePageRoute(arg).navigate(context, null)
                    },
                )
            }
            else -> Unit
        }
        // The spacer appears only beside the entry whose index equals the list's last index; an
        // empty list renders no entries and so no spacer.
        if (index == CollectionUtils.lastIndex(brandListState.value)) {
            SpacerOfBottomPadding()
        }
    }
}

/**
 * The modifier parameter is applied to the network logo, while the Row builds its own modifier.
 */
@Composable
fun BrandItemView(
    modifier: Modifier = Modifier,
    item: BrandDisplayData,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .clickable(
                onClick = onClick,
                enabled = true,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the logo string is empty, the local default drawable is shown and no network image
        // is loaded.
        if (StringUtils.isEmpty(item.displayLogo)) {
            Image(
                painter = painterResource(id = DrawableIds.logo_default_brand),
                contentDescription = "defaultLogo"
            )
        } else {
            // The remote logo is a 32dp square, and ContentScale.Fit keeps its aspect ratio inside
            // that square.
            val size = 32.dp
            NetworkImage(
                model = item.displayLogo,
                contentDescription = item.displayName,
                modifier = modifier
                    .height(size)
                    .width(size)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Fit,
            )
        }
        // Long names wrap to at most two lines and are then ellipsized within the 50dp row.
        Text(
            text = item.displayName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }

}

@Composable
fun BrandListHeader(
    modifier: Modifier = Modifier,
    title: String,
    height: Dp = 14.dp,
) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        // Dp.toSp divides by the font scale, so 16.dp gives 16.sp at scale 1 and 8.sp at scale 2,
        // keeping the title's on-screen size fixed.
        Text(
            text = title,
            fontSize = with(LocalDensity.current) { height.toSp() },
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun SpacerOfBottomPadding() {
    // The 15dp height matches the list's horizontal padding.
    Spacer(modifier = Modifier.height(15.dp))
}
