package app.theme

/**
 * The colour keys of the CMS theme (`themeColorInfo` of the CMS state). The names must match the
 * JSON keys exactly: [com.torlanix.cms.CmsContext] keeps a value as a colour only when its key is
 * one of these names.
 */
enum class ThemeColorKey {
    /** Background of the tool bar and of the themed headers. */
    mainThemeColor,

    /** Text and icons drawn on [mainThemeColor]. */
    subThemeColor,

    /** Accent colour: buttons, prices, selected tabs and links. */
    regularColor,

    /** Text colour of the product and coupon tags. */
    generalTagTextColor
}
