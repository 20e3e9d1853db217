/*
 * Spacing and background settings whose defaults give the "default" spacing type and a "#FFFFFF"
 * colour background, with no image and null paddings.
 */
package com.torlanix.data.model.cms.model.data

data class CmsSpaceInfo(
    val spacingSetting: String = SPACE_SETTING_TYPE_DEFAULT,
    val backgroundColor: String = "#FFFFFF",
    val backgroundType: String = BACKGROUND_TYPE_COLOR,
    val backgroundImage: CmsBackgroundImage? = null,
    val paddingTop: Int? = null,
    val paddingBottom: Int? = null,
    val paddingRight: Int? = null,
    val paddingLeft: Int? = null,
) {
    /**
     * String codes for the spacingSetting and backgroundType fields, plus Float dp padding
     * constants; nothing here applies them to the nullable Int paddings.
     */
    companion object {
        const val SPACE_SETTING_TYPE_DEFAULT = "default"
        const val SPACE_SETTING_TYPE_CUSTOM = "custom"
        const val BACKGROUND_TYPE_COLOR = "color"
        const val BACKGROUND_TYPE_IMAGE = "image"
        const val DEFAULT_VERTICAL_PADDING_DP = 5f
        const val DEFAULT_HORIZONTAL_PADDING_DP = 10f
        const val DEFAULT_TITLE_TOP_PADDING_DP = 20f
        const val DEFAULT_BUY_AGAIN_MODULE_HORIZONTAL_PADDING_DP = 0f
    }
}
