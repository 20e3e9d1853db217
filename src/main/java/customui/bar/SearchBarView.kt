/*
 * Shows a search bar section whose content comes entirely from its inflated layout. setup only
 * checks that the section is CustomUISearchBarData and reads nothing from it.
 */
package customui.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.data.model.customui.screen.page.section.CustomUISearchBarData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import app.customui.bar.CustomUISectionView
import res.LayoutIds

class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, null), CustomUISectionView {

    private var contentView: View =
        LayoutInflater.from(context).inflate(LayoutIds.custom_ui_search_bar_view, this, true)

    override fun setup(sectionWrapper: CustomUISectionWrapper) {
        // Any other section type is ignored, and the view keeps its layout as inflated.
        if (sectionWrapper !is CustomUISearchBarData) {
            return
        }
    }
}
