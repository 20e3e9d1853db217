package app.salepage.list2

import category.list.PxCategoryWrapper

/**
 * A row of a PX page's category list.
 */
typealias PxTelreMexItem = PxCategoryWrapper
