package category.filter

/**
 * Loader that yields no filter data.
 */
internal val emptyFilterLoader: suspend () -> List<Any> = { emptyList() }
