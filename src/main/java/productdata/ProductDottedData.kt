package productdata

/**
 * A bulleted line of a product's text section.
 */
class ProductDottedData(@JvmField val text: String?)
