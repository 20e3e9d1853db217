package category

import com.torlanix.data.model.category.Category

/**
 * The shop's category list from the CDN, kept after the first load; a list screen's refresh
 * empties it so it is loaded again.
 */
class CategoryCache private constructor() {

    var categories: List<Category> = emptyList()

    companion object {
        @JvmStatic
        val instance: CategoryCache = CategoryCache()
    }
}
