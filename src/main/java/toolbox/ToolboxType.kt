/*
 * Toolbox entry kinds, each with a string value; only UNKNOWN's value starts with an uppercase
 * letter.
 */
package toolbox

enum class ToolboxType(val value: String) {
    INSTAGRAM("ig"),
    LINE("line"),
    FACEBOOK("fb_page"),
    FB_MESSENGER("fb_messenger"),
    COUPON("coupon"),
    STORE_INFO("store_info"),
    CUSTOM("custom"),
    UNKNOWN("Unknown");

    companion object
}
