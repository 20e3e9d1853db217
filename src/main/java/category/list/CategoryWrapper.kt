package category.list

/**
 * A category of the PX category list under the name the click listeners and list observers use.
 */
typealias CategoryWrapper = PxCategoryWrapper
