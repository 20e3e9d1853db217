/*
 * Renders one bottom navigation item by inflating its layout into itself and giving BarIconView
 * the badge, custom icon, font icon and name views through lazily resolved properties. The item's
 * action and glyphs are read from customUIBarIconData. setIconActive switches the font glyph
 * between its active and normal forms. hide clears both icon views and the badge text.
 */
package customui.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util3.BadgeView
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.customui.NavigationAction
import app.customui.bar.BarIconView
import app.customui.bar.CustomNavigationItem
import app.customui.IconFontType
import res.LayoutIds
import app.resources.ViewIds

class BottomBarIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BarIconView(context, null), CustomNavigationItem {

    /**
     * Inflating with attachToRoot set to true returns this view itself, so contentView is the
     * parent whose children the lazy lookups below search.
     */
    private var contentView: View =
        LayoutInflater.from(context).inflate(LayoutIds.custom_ui_bottom_bar_icon, this, true)

    /**
     * Each lookup runs once, on first access. A missing id, or a view of another type, makes the
     * cast throw.
     */
    override val badgeContainer: View by lazy {
        contentView.findViewById<View>(ViewIds.bottom_navigation_view_item_badge) as LinearLayout
    }

    override val customIconView: ImageView by lazy {
        contentView.findViewById<View>(ViewIds.bottom_navigation_view_item_custom_icon) as ImageView
    }

    override val defaultIconView: IconTextView by lazy {
        contentView.findViewById<View>(ViewIds.bottom_navigation_view_item_icon) as IconTextView
    }

    override val iconNameView: TextView by lazy {
        contentView.findViewById<View>(ViewIds.bottom_navigation_view_item_name) as TextView
    }

    /**
     * Falls back to NavigationAction.None when there is no icon data or the data has no action.
     */
    override val action: NavigationAction
        get() = customUIBarIconData?.action ?: NavigationAction.None

    override fun setIconActive(isActive: Boolean) {
        if (hasCustomIcon) {
            return
        }

        // Custom URL items keep their icon regardless of the active state
        if (customUIBarIconData?.action == NavigationAction.NavToCustomUrl) {
            return
        }

        // If the icon value maps to no IconFontType, or the type has no iconFont, the method
        // returns early and the current glyph stays.
        if (isActive) {
            IconFontType.findByValue(customUIBarIconData?.icon?.active).let {
                defaultIconView.text = context.getString(it?.iconFont ?: return)
            }
        } else {
            IconFontType.findByValue(customUIBarIconData?.icon?.normal).let {
                defaultIconView.text = context.getString(it?.iconFont ?: return)
            }
        }
    }

    override fun hide() {
        customIconView.visibility = GONE
        defaultIconView.visibility = GONE
        (badge as BadgeView?)?.showText(null)
    }
}
