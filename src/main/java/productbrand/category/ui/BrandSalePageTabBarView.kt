/*
 * Builds a tab bar for a brand sale page in Jetpack Compose, with a category menu on the left and
 * filter and sort menus on the right. BrandSalePageTabBarView shows each menu only when its info
 * object is given and hands the menus to TabBarView as two slots. Each menu draws through
 * MenuIcon, a clickable title with a down glyph, and opens its sheet through a lambda object when
 * clicked. The code casts LocalContext to AppCompatActivity, so the cast throws ClassCastException
 * unless these composables are hosted in one.
 */
package productbrand.category.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.categorytree.CategoryListViewModel as CategoryTreeViewModel
import app.res2.ColorRes
import app.res2.DimenIds
import app.resources.StringIds
import app.theme.AppColors
import app.ui3.TypefaceHelper
import app.order.OrderTypeHolder
import brand.BrandMenuCategoryInfo
import categorytree.multilayer.CategoryTreeItem
import brand.BrandMenuFilterInfo
import brand.BrandMenuSortModeInfo
import com.torlanix.category.SalePageOrderType

/**
 * Builds the bar from whichever info objects are non-null, so a page that passes none gets an
 * empty bar of the fixed height.
 */
@Composable
fun BrandSalePageTabBarView(
    modifier: Modifier = Modifier,
    brandName: String = "",
    filterInfo: BrandMenuFilterInfo? = null,
    sortModeInfo: BrandMenuSortModeInfo? = null,
    categoryInfo: BrandMenuCategoryInfo? = null,
    isSelected: () -> Boolean = { false },
) {
    val context = LocalContext.current as AppCompatActivity
    TabBarView(
        modifier = modifier,
        startContent = {
            if (categoryInfo != null) {
                CategoryMenu(
                    categoryInfo = categoryInfo,
                    isSelected = isSelected(),
                    onSelected = { })
            }
        },
        endContent = {
            if (filterInfo?.isFilterEnable() == true) {
                // The filter sheet receives the current category id as its filter type, and 0 is
                // used when categoryInfo is null.
                val filterType = categoryInfo?.currentCategoryId?.value ?: 0
                // The lambda highlights the filter when the bar is selected or at least one filter
                // is chosen, so an active filter keeps the menu enabled even if isSelected returns
                // false.
                FilterMenu(
                    brandName = brandName,
                    filterInfo = filterInfo,
                    isSelected = { isSelected() || filterInfo.filterSelectedCount() != 0 },
                    filterType = filterType
                )
            }

            if (sortModeInfo != null) {
                // The sort mode is read through a lambda, so OrderMenu sees its latest value; when
                // that value is null, OrderMenu draws nothing.
                OrderMenu(
                    currentOrderType = { sortModeInfo.currentSortMode.value },
                    isSelected = isSelected,
                    onSelected = sortModeInfo.selectedMode,
                )
            }
        }
    )
}

@Composable
fun IconDown(
    color: Color,
) {
    val context = LocalContext.current
    Text(
        text = stringResource(id = StringIds.icon_common_down_tiny),
        color = color,
        fontFamily = FontFamily(TypefaceHelper.typeface(context)),
    )
}

@Composable
fun MenuIcon(
    title: String,
    color: Color = AppColors.primaryText,
    selected: Boolean = true,
    onClick: () -> Unit,
) {
    // The row takes clicks only while selected, and indication = null removes the ripple.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                enabled = selected,
                onClick = onClick,
            )
            .fillMaxHeight()
    ) {
        // Text and arrow share one colour, and an unselected menu always uses disabledText
        // whatever colour was passed.
        val textColor = if (selected) color else AppColors.disabledText
        Text(
            text = title,
            color = textColor,
            fontSize = with(LocalDensity.current) { 16.dp.toSp() },
            overflow = TextOverflow.Clip,
        )
        IconDown(
            color = textColor
        )
    }
}

@Composable
fun TabBarView(
    modifier: Modifier = Modifier,
    startContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit,
) {
    // SpaceBetween pushes the start group to the left edge and the end group to the right edge,
    // inside 15.dp of horizontal padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = DimenIds.salepage_list_tabbar_height))
            .background(Color.White)
            .shadow(elevation = 0.5.dp)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both groups use weight 1f with fill = false, so each shrinks to its content but can
        // never take more than half of the free width and push the other group out.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            startContent()
        }
        // Filter and sort menus sit 10.dp apart.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            endContent()
        }
    }
}

@Composable
fun CategoryMenu(
    categoryInfo: BrandMenuCategoryInfo,
    isSelected: Boolean,
    onSelected: (CategoryTreeItem) -> Unit,
) {
    val context = LocalContext.current as AppCompatActivity
    // This throws IllegalStateException with the message below when no ViewModelStoreOwner is
    // present.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The view model is scoped to that owner, so composables using the same owner get the same
    // CategoryTreeViewModel instance.
    val categoryViewModel = viewModel<CategoryTreeViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
    )

    // The loader runs on first composition and runs again each time currentCategoryData changes; a
    // change cancels the previous coroutine.
    LaunchedEffect(categoryInfo.currentCategoryData.value) {
        CategoryMenuLoader(
            pageState = categoryViewModel,
            activity = context,
            vm = categoryInfo,
        ).load()
    }

    // The title counts as selected when the bar is selected or any category id other than 0 is
    // current.
    MenuIcon(
        title = stringResource(id = StringIds.sale_category_title),
        selected = isSelected || categoryInfo.currentCategoryId.value != 0,
        onClick = {
            CategoryTreeSheetLambda(
                context,
                onSelected,
                categoryInfo,
            ).invoke()
        }
    )
}

@Composable
fun FilterMenu(
    brandName: String,
    filterInfo: BrandMenuFilterInfo,
    filterType: Int,
    isSelected: () -> Boolean,
) {
    val context = LocalContext.current
    val activity = context as AppCompatActivity
    val filterCount = filterInfo.filterSelectedCount()
    // Builds the count suffix from the number of chosen filters: 0 gives no suffix, 5 fills the
    // brackets string with "5", and 150 fills it with "99+" so the title stays short.
    val filterCountString = when {
        filterCount == 0 -> ""
        filterCount < 100 -> LocalContext.current.getString(
            StringIds.brackets,
            filterCount.toString(),
        )

        else -> LocalContext.current.getString(StringIds.brackets, "99+")
    }

    MenuIcon(
        title = "${stringResource(id = StringIds.search_filter)}$filterCountString",
        selected = isSelected(),
        color = when {
            // Any chosen filter turns the title and arrow red, but only while the menu is
            // selected.
            filterCount != 0 -> colorResource(id = ColorRes.cms_color_regularRed)
            else -> AppColors.primaryText
        },
        onClick = {
            ProductBrandFilterSheetLambda(
                brandName, filterType, filterInfo, activity
            ).invoke()
        }
    )
}

@Composable
fun OrderMenu(
    currentOrderType: () -> SalePageOrderType?,
    isSelected: () -> Boolean,
    onSelected: (OrderTypeHolder) -> Unit,
) {
    val context = LocalContext.current as AppCompatActivity
    // Nothing is drawn while the order type is null; the sheet is opened with the order type read
    // at composition.
    currentOrderType()?.also { orderType ->
        MenuIcon(
            title = orderType.orderTypeString,
            selected = isSelected(),
            onClick = {
                OrderSheetLambda(context, orderType, onSelected).invoke()
            }
        )
    }
}
