package app.galdatec

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The GaldaTec pay type row; its click handler (ViewClickHandler kind 9) goes to [listener].
 */
class GaldaTecPayTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: GaldaTecNotInstallView.Listener? = null
}
