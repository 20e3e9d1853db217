/*
 * Gives BarIconView the four views of a side bar item: badge container, custom image icon, font
 * icon and name. Each is found lazily in the inflated side bar layout, and display behaviour
 * itself comes from BarIconView.
 */
package customui.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torlanix.base.views.custom.IconTextView
import app.customui.bar.BarIconView
import res.LayoutIds
import app.resources.ViewIds

class SideBarIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BarIconView(context, null) {

    private var contentView: View =
        LayoutInflater.from(context).inflate(LayoutIds.custom_ui_side_bar_icon, this, true)

    /**
     * Found on first access. The cast throws if the layout lacks this id or the view is not a
     * LinearLayout, and the other three lookups fail the same way.
     */
    override val badgeContainer: View by lazy {
        contentView.findViewById<View>(ViewIds.icon_item_view_badge) as LinearLayout
    }

    override val customIconView: ImageView by lazy {
        contentView.findViewById<View>(ViewIds.custom_icon_item_view) as ImageView
    }

    override val defaultIconView: IconTextView by lazy {
        contentView.findViewById<View>(ViewIds.default_icon_item_view) as IconTextView
    }

    override val iconNameView: TextView by lazy {
        contentView.findViewById<View>(ViewIds.icon_item_view_name) as TextView
    }
}
