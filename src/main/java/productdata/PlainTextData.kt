package productdata

/**
 * A header line of a product's text section.
 */
class PlainTextData(@JvmField val text: String?)
