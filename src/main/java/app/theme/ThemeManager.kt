package app.theme

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.res.ColorResources
import app.res2.AppContextHolder
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * The shop's CMS theme: the colours that [com.torlanix.cms.CmsContext] stores from the CMS state
 * (`themeColorInfo`) and the views and drawables styled with them.
 *
 * The colour getters take the colour the caller would use without a theme. A getter gives the theme
 * colour for its [ThemeColorKey] when the theme holds one; the getters that take a colour resource
 * as well give that resource's colour (the CMS default for the key) when a theme is in use but
 * lacks the key, and the caller's colour when no theme is stored. Neutral colours (text, icons,
 * overlays, dimmed states) are not part of the theme: their getters give the caller's colour back.
 */
class ThemeManager private constructor(context: Context) {

    /** Where [com.torlanix.cms.CmsContext] saves the CMS values, so the theme survives a restart. */
    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val prefs: SharedPreferences
        get() = sharedPreferences

    val preferences: SharedPreferences
        get() = sharedPreferences

    /** Background and text colour a view had before [registerThemeView], restored on unregister. */
    private val themedViews = WeakHashMap<View, Pair<Drawable?, ColorStateList?>>()

    init {
        // Colours saved by an earlier launch are used until the welcome tasks store new ones.
        for (key in ThemeColorKey.values()) {
            val value = sharedPreferences.getString(key.name, null)
            if (value != null && HEX_COLOR.matcher(value).matches()) {
                colorValues.putIfAbsent(key.name, value)
            }
        }
    }

    private fun resourceColor(@ColorRes colorRes: Int): Int =
        ContextCompat.getColor(AppContextHolder.context, colorRes)

    /** The stored theme colour of [key], or null when the theme has none. */
    private fun storedColor(key: String): Int? = colorValues[key]?.let { Color.parseColor(it) }

    private fun storedColor(key: ThemeColorKey): Int? = storedColor(key.name)

    private fun isThemeStored(): Boolean = colorValues.isNotEmpty()

    /** The key whose CMS default [colorRes] holds (the `default_*_theme_color` resources). */
    private fun keyOf(@ColorRes colorRes: Int): ThemeColorKey = when (colorRes) {
        ColorResources.default_main_theme_color, ColorResources.default_main_theme_color_darken ->
            ThemeColorKey.mainThemeColor
        ColorResources.default_sub_theme_color -> ThemeColorKey.subThemeColor
        else -> ThemeColorKey.regularColor
    }

    /**
     * The theme colour of [key]; without it the CMS default [colorRes] when a theme is in use,
     * else [defaultColor].
     */
    @ColorInt
    fun getThemeColor(key: String, @ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int =
        storedColor(key) ?: if (isThemeStored()) resourceColor(colorRes) else defaultColor

    @ColorInt
    fun getColorByKey(key: String, @ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int =
        getThemeColor(key, defaultColor, colorRes)

    @ColorInt
    fun resolveKeyColor(key: String, @ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int =
        getThemeColor(key, defaultColor, colorRes)

    /** The theme colour of [key], or the colour of [colorRes]. */
    @ColorInt
    fun getColor(key: String, @ColorRes colorRes: Int): Int =
        storedColor(key) ?: resourceColor(colorRes)

    /**
     * The theme colour whose CMS default is [colorRes] (main, darkened main or sub theme colour);
     * without it [colorRes] when a theme is in use, else [defaultColor].
     */
    @ColorInt
    fun getColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int {
        val color = getThemeColor(keyOf(colorRes).name, defaultColor, colorRes)
        return if (colorRes == ColorResources.default_main_theme_color_darken &&
            storedColor(ThemeColorKey.mainThemeColor) != null
        ) darken(color) else color
    }

    @ColorInt
    fun getThemeColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    @ColorInt
    fun resolveColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    @ColorInt
    fun getMainThemeColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    @ColorInt
    fun getMainColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    @ColorInt
    fun getSubThemeColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    @ColorInt
    fun getSubColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    @ColorInt
    fun getColorOrDefault(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    @ColorInt
    fun getMainThemeColorDarken(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int =
        getColor(defaultColor, colorRes)

    @ColorInt
    fun getDarkenThemeColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    @ColorInt
    fun getStatusBarColor(@ColorInt defaultColor: Int, @ColorRes colorRes: Int): Int = getColor(defaultColor, colorRes)

    /** The accent (regular) colour of the theme, or [defaultColor]. */
    @ColorInt
    fun getThemeColor(@ColorInt defaultColor: Int): Int = storedColor(ThemeColorKey.regularColor) ?: defaultColor

    @ColorInt
    fun getColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun resolveColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun themeColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getThemedColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun wrapColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getCMSColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getPriceColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun highlightColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun selectedColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getSelectedColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun themedAccentColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getTagColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getBadgeColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun adjustedColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getPullRefreshColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getBrandSecondColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getButtonTextColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    /** The main theme colour, or [defaultColor]. */
    @ColorInt
    fun getCustomerMainColor(@ColorInt defaultColor: Int): Int =
        storedColor(ThemeColorKey.mainThemeColor) ?: defaultColor

    /** The tag text colour of the theme, or [defaultColor]. */
    @ColorInt
    fun getThemeTextColor(@ColorInt defaultColor: Int): Int =
        storedColor(ThemeColorKey.generalTagTextColor) ?: defaultColor

    // Neutral colours: the theme holds none of them, so the caller's colour is kept.

    @ColorInt
    fun getFontColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getIconTint(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getOverlayColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun normalColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getUnselectedColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getBaseColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun themedTextColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun themeColorInt(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getSuggestPriceColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getDisabledColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getDisabledTextColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getStrokeColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getNoticeBackgroundColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getTextColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun textColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getBackgroundColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun resolveBackgroundColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getTitleColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getNameColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getInfoColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getIconColor(@ColorInt defaultColor: Int): Int = defaultColor

    // The theme's own colours, with the CMS defaults when no theme is stored.

    /** Accent colour: the theme's regular colour or the CMS default red. */
    @ColorInt
    fun getThemeColor(): Int = getThemeColor(resourceColor(ColorResources.cms_color_regularRed))

    @ColorInt
    fun getPrimaryColor(): Int = getThemeColor()

    @get:JvmName("primaryColorValue")
    val primaryColor: Int
        @ColorInt get() = getThemeColor()

    val primaryTextColor: Int
        @ColorInt get() = getThemeColor()

    @ColorInt
    fun highlightColor(): Int = getThemeColor()

    @ColorInt
    fun getDefaultTextColor(): Int = getThemeColor()

    @ColorInt
    fun getSecondaryButtonTextColor(): Int = getThemeColor()

    /** Text colour on a solid themed button ([getButtonBackground]). */
    @ColorInt
    fun getButtonTextColor(): Int = resourceColor(ColorResources.cms_color_white)

    @get:JvmName("buttonTextColorValue")
    val buttonTextColor: Int
        @ColorInt get() = getButtonTextColor()

    @ColorInt
    fun getEnabledTextColor(): Int = getButtonTextColor()

    @ColorInt
    fun highlightTextColor(): Int = getButtonTextColor()

    /** Main theme colour: backgrounds of the tool bar and the themed headers. */
    @ColorInt
    fun getBackgroundColor(): Int =
        storedColor(ThemeColorKey.mainThemeColor) ?: resourceColor(ColorResources.default_main_theme_color)

    @ColorInt
    fun getHeaderBackgroundColor(): Int = getBackgroundColor()

    /** Sub theme colour: text and icons on the main theme colour. */
    @ColorInt
    fun getTextColor(): Int =
        storedColor(ThemeColorKey.subThemeColor) ?: resourceColor(ColorResources.default_sub_theme_color)

    @get:JvmName("textColorValue")
    val textColor: Int
        @ColorInt get() = getTextColor()

    @ColorInt
    fun getFontColor(): Int = getTextColor()

    @ColorInt
    fun buttonBackgroundColor(): Int = getThemeColor()

    @ColorInt
    fun buttonContentColor(): Int = getButtonTextColor()

    // Drawables

    private fun roundedDrawable(context: Context): GradientDrawable = GradientDrawable().apply {
        cornerRadius = DisplayUtils.dpToPx(BUTTON_CORNER_DP, context.resources.displayMetrics).toFloat()
    }

    /** Solid button background in the accent colour, grey when the button is disabled. */
    fun getButtonBackground(context: Context): Drawable = roundedDrawable(context).apply {
        setColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(ContextCompat.getColor(context, ColorResources.btn_common_disabled), getThemeColor())
            )
        )
    }

    fun getEnabledBackground(context: Context): Drawable = getButtonBackground(context)

    /** Outlined button background: white, with an accent-coloured border. */
    fun getSecondaryButtonBackground(context: Context): Drawable = roundedDrawable(context).apply {
        setColor(ContextCompat.getColor(context, ColorResources.cms_color_white))
        setStroke(DisplayUtils.dpToPx(1f, context.resources.displayMetrics), getThemeColor())
    }

    fun getThemeDrawable(context: Context): Drawable = getSecondaryButtonBackground(context)

    /** Background in the main theme colour, for text in [getTextColor]. */
    fun getBackgroundDrawable(context: Context): Drawable = roundedDrawable(context).apply {
        setColor(getBackgroundColor())
    }

    fun getStatusBackground(context: Context): Drawable = getBackgroundDrawable(context)

    // Views

    /** Styles [view] as a solid themed button. */
    fun applyTheme(view: View) {
        view.background = getButtonBackground(view.context)
        (view as? TextView)?.setTextColor(getButtonTextColor())
    }

    fun applyButtonStyle(view: View) = applyTheme(view)

    fun applyButtonTheme(view: View) = applyTheme(view)

    fun applyButtonColor(view: View) = applyTheme(view)

    fun applyPrimaryButtonStyle(view: View) = applyTheme(view)

    fun applyPrimaryButtonTheme(view: View) = applyTheme(view)

    fun applyPositiveButtonStyle(view: View) = applyTheme(view)

    fun applyEnabledButtonStyle(view: View) = applyTheme(view)

    fun applySolidButtonStyle(view: View) = applyTheme(view)

    fun applyDefaultTheme(view: View) = applyTheme(view)

    fun applyStyle(view: View) = applyTheme(view)

    fun applyTo(view: View) = applyTheme(view)

    fun setButtonStyle(view: View) = applyTheme(view)

    fun setButtonTheme(view: View) = applyTheme(view)

    fun styleButton(view: View) = applyTheme(view)

    fun styleAddShoppingCartButton(view: View) = applyTheme(view)

    /** Styles [view] as an outlined themed button. */
    fun applyThemeOutline(view: View) {
        view.background = getSecondaryButtonBackground(view.context)
        (view as? TextView)?.setTextColor(getSecondaryButtonTextColor())
    }

    fun applySecondaryButtonStyle(view: View) = applyThemeOutline(view)

    fun applyNegativeButtonStyle(view: View) = applyThemeOutline(view)

    fun applyHollowButtonStyle(view: View) = applyThemeOutline(view)

    fun applyPressedTheme(view: View) = applyThemeOutline(view)

    /** Gives [view] the accent colour as text colour. */
    fun applyTextViewTheme(view: TextView) {
        view.setTextColor(getThemeColor())
    }

    fun applyEmphasisStyle(view: TextView) = applyTextViewTheme(view)

    /** Gives [view] the plain text colour, undoing [applyEmphasisStyle]. */
    fun applyNormalStyle(view: TextView) {
        view.setTextColor(resourceColor(ColorResources.cms_color_black))
    }

    /** Gives a tag [view] the tag text colour of the theme. */
    fun applyTagTextStyle(view: TextView) {
        view.setTextColor(
            getThemeColor(
                ThemeColorKey.generalTagTextColor.name,
                view.currentTextColor,
                ColorResources.cms_color_regularRed_alpha_60
            )
        )
    }

    fun applyTextStyle(view: TextView) = applyTagTextStyle(view)

    fun applyFont(view: TextView) = applyTagTextStyle(view)

    /** Styles [view] as a solid themed button and keeps its own look, for [unregisterThemeView]. */
    fun registerThemeView(view: View) {
        if (!themedViews.containsKey(view)) {
            themedViews[view] = view.background to (view as? TextView)?.textColors
        }
        applyTheme(view)
    }

    /** Gives a view passed to [registerThemeView] back its own background and text colour. */
    fun unregisterThemeView(view: View) {
        val (background, textColors) = themedViews.remove(view) ?: return
        view.background = background
        if (textColors != null) (view as? TextView)?.setTextColor(textColors)
    }

    private fun darken(@ColorInt color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= DARKEN_FACTOR
        return Color.HSVToColor(Color.alpha(color), hsv)
    }

    companion object {
        private const val PREFERENCES_NAME = "com.torlanix.cms.theme"
        private const val BUTTON_CORNER_DP = 4f
        private const val DARKEN_FACTOR = 0.8f
        private val HEX_COLOR = Pattern.compile("#([A-F]|[a-f]|[0-9]){6}")

        /** Theme colours by [ThemeColorKey] name, as "#RRGGBB". */
        @JvmField
        val colorValues: MutableMap<String, String> = ConcurrentHashMap()

        /** The other CMS values (not colours) by key. */
        @JvmField
        val otherValues: MutableMap<String, String> = ConcurrentHashMap()

        @Volatile
        private var sInstance: ThemeManager? = null

        @JvmStatic
        fun getInstance(): ThemeManager =
            sInstance ?: synchronized(this) {
                sInstance ?: ThemeManager(AppContextHolder.context).also { sInstance = it }
            }

        @JvmStatic
        fun getInstanceNonNull(): ThemeManager = getInstance()

        @JvmStatic
        fun instance(): ThemeManager = getInstance()

        @JvmStatic
        fun current(): ThemeManager = getInstance()

        @JvmStatic
        fun getTheme(): ThemeManager = getInstance()

        @JvmStatic
        fun getCurrentTheme(): ThemeManager = getInstance()

        @JvmStatic
        fun getStyle(): ThemeManager = getInstance()

        @JvmStatic
        fun getThemeColors(): ThemeManager = getInstance()
    }
}
