package app.config2

/**
 * The CMS global style values by name, kept as Gson reads them, as CmsState keeps them.
 */
typealias GlobalStyleData = Map<String, Any>
