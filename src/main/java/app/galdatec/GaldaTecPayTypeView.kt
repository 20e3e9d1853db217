package app.galdatec

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import creditcard.promotion.ViewClickHandler

/**
 * The GaldaTec pay type row; a tap on it goes to [listener].
 */
class GaldaTecPayTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: GaldaTecNotInstallView.Listener? = null

    init {
        setOnClickListener(ViewClickHandler(this))
    }
}
