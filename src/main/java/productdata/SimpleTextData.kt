package productdata

/**
 * A plain line of a product's text section.
 */
class SimpleTextData(@JvmField val text: String?)
