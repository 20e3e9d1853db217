/*
 * Reads named colours from the app's resources through the shared AppContext and hands them out as
 * ARGB ints, along with a check for #RRGGBB strings. Each getter looks its colour up on every call
 * and caches nothing, so the result follows whatever resources AppContext returns at that moment.
 * Some getters are aliases: getBodyBackgroundColor returns bodyBackgroundColor, and
 * getSubThemeColor returns naviFontColor.
 */
package app.theme

import app.res.ColorResources
import app.resource2.AppContext
import java.util.regex.Pattern

object ColorUtils {

    @JvmStatic
    fun borderStyleColor(): Int {
        return AppContext.instance().resources().getColor(ColorResources.color_borderstyle)
    }

    @JvmStatic
    fun sideBadgeFontColor(): Int {
        return AppContext.instance().resources().getColor(ColorResources.font_side_badge)
    }

    @JvmStatic
    fun bodyBackgroundColor(): Int {
        return AppContext.instance().resources().getColor(ColorResources.bg_body)
    }

    /**
     * Same value as bodyBackgroundColor; both names resolve the same resource.
     */
    @JvmStatic
    fun getBodyBackgroundColor(): Int = bodyBackgroundColor()

    @JvmStatic
    fun naviBackgroundColor(): Int {
        return AppContext.instance().resources().getColor(
            ColorResources.bg_navi
        )
    }

    @JvmStatic
    fun naviFontColor(): Int {
        return AppContext.instance().resources().getColor(
            ColorResources.font_navi
        )
    }

    @JvmStatic
    fun naviIconBackgroundColor(): Int {
        return AppContext.instance().resources().getColor(
            ColorResources.bg_navi_icon
        )
    }

    @JvmStatic
    fun sideMemberBackgroundColor(): Int {
        return AppContext.instance().resources().getColor(
            ColorResources.bg_side_member
        )
    }

    @JvmStatic
    fun naviBarlineColor(): Int {
        return AppContext.instance().resources().getColor(ColorResources.bg_navi_barline)
    }

    @JvmStatic
    fun priceFontColor(): Int {
        return AppContext.instance().resources().getColor(ColorResources.font_color_price)
    }

    @JvmStatic
    fun tabItemListFontColor(): Int {
        return AppContext.instance().resources().getColor(
            ColorResources.font_tab_itemlist
        )
    }

    /** The default colour of text and icons on the tool bar: the sub theme colour without a theme. */
    @JvmStatic
    fun getSubThemeColor(): Int = naviFontColor()

    /** The default accent colour: the regular colour without a theme. */
    @JvmStatic
    fun defaultColor(): Int {
        return AppContext.instance().resources().getColor(ColorResources.cms_color_regularRed)
    }

    /**
     * Test if input String is (#123456) format.
     */
    @JvmStatic
    fun isHexColor(s: String): Boolean {
        // The pattern is compiled again on every call and allows either case of A to F.
        val pattern = Pattern.compile("#([A-F]|[a-f]|[0-9]){6}")
        val m = pattern.matcher(s)
        // matches needs the whole string to fit, so "#12ABef" passes while "#12345678", "123456",
        // "#12345" and " #123456" fail.
        return m.matches()
    }
}
