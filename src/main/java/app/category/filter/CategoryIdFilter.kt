package app.category.filter

import java.util.function.Predicate
import torlenia.SubCategoryWrapper

/**
 * Keeps the sub-category whose id is [categoryId].
 */
class CategoryIdFilter(private val categoryId: Int) : Predicate<SubCategoryWrapper> {
    override fun test(wrapper: SubCategoryWrapper): Boolean = wrapper.categoryId == categoryId
}
