/*
 * Gives BarIconView the badge container, font icon and custom image icon of a top bar item, each
 * looked up lazily in the inflated top bar layout. Unlike the side and bottom items, it does not
 * override iconNameView.
 */
package customui.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.torlanix.base.views.custom.IconTextView
import app.customui.bar.BarIconView
import res.LayoutIds
import app.resources.ViewIds

class TopBarIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BarIconView(context, null) {

    /**
     * Inflation attaches the layout to this view, so the lookups below search its children.
     */
    private var contentView: View =
        LayoutInflater.from(context).inflate(LayoutIds.custom_ui_top_bar_icon, this, true)

    override val badgeContainer: View by lazy {
        contentView.findViewById<View>(ViewIds.top_bar_view_item_badge) as LinearLayout
    }

    override val defaultIconView: IconTextView by lazy {
        contentView.findViewById<View>(ViewIds.icon_default) as IconTextView
    }

    override val customIconView: ImageView by lazy {
        contentView.findViewById<View>(ViewIds.icon_custom) as ImageView
    }
}
