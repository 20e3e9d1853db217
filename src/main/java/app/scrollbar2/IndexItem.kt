/*
 * Pairs an index label with an optional value; subclasses may override both.
 */
package app.scrollbar2

open class IndexItem(open val index: String, open val value: Any? = null)
