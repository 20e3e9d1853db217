package header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.customui.NavigationHandler
import com.torlanix.R
import com.torlanix.data.model.customui.NavigationAction
import main.MainView

/**
 * The member bar shown at the bottom of the main screen when the shop has the member module: a tap
 * opens the member zone (or the login page for a guest). It tells the main screen when it is
 * shown, so the popups waiting for it can follow. [viewFrom] names the screen it is shown on.
 */
class MainHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val viewFrom: String = ""
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val label = TextView(context)
        label.setText(R.string.main_header_member)
        label.setPadding(0, PADDING, 0, PADDING)
        addView(label)
        setOnClickListener {
            NavigationHandler(context).navigate(NavigationAction.NavToMember, null)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? MainView)?.let {
            it.onMemberHeaderReady()
            it.dispatchPopup()
        }
    }

    companion object {
        private const val PADDING = 24
    }
}
