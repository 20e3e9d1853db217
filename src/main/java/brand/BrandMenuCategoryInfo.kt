/*
 * Pairs a category-select callback with Compose state holding the current category id and data.
 */
package brand

import androidx.compose.runtime.State
import search2.CategoryData

data class BrandMenuCategoryInfo(
    val selectCategory: (categoryId: Int) -> Unit,
    val currentCategoryId: State<Int>,
    val currentCategoryData: State<CategoryData?>,
)
