/*
 * Predicate that is true for strings StringUtils.isNullOrEmpty rejects, for use as a filter.
 */
package app.config

internal object NonEmptyStringFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean = !StringUtils.isNullOrEmpty(it)
}
