/*
 * Finishes one quick-entry cell after AsyncLayoutInflater delivers its view. It sizes the cell for
 * its column and row, sizes the image to the picture's aspect ratio, fills or hides the title, and
 * loads the picture. It then wires the click and adds the view to the grid. Each binder carries
 * its item, position, sizes and title colour as fixed values. Cells may arrive in any order
 * because each one is placed by explicit column and row specs, not by the order views are added.
 */
package cms.quickentry.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicklistener.ClickDispatcher
import app.download.ImageLoader
import app.download.lazyFindViewInView
import app.res2.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ColorUtils
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem

class QuickEntryItemBinder(
    private val itemWidth: Int,
    private val item: CmsQuickEntryItem,
    private val itemHeight: Int,
    private val showTitle: Boolean,
    private val grid: QuickEntryGridLayout,
    private val textColor: String,
    private val columnIndex: Int,
    private val rowIndex: Int,
    private val marginEnd: Int
) : AsyncLayoutInflater.OnInflateFinishedListener {
    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        val quickEntryImageView = view.lazyFindViewInView<View>(ViewIds.cmsQuickEntryImageView)
        val quickEntryTitle = view.lazyFindViewInView<View>(ViewIds.cmsQuickEntryTitle)
        val quickEntryImageViewContainer = view.lazyFindViewInView<View>(ViewIds.cmsQuickEntryImageViewContainer)

        // quickentry layout
        val gridParams = GridLayout.LayoutParams()
        gridParams.columnSpec = GridLayout.spec(columnIndex)
        gridParams.rowSpec = GridLayout.spec(rowIndex)
        gridParams.setGravity(Gravity.FILL_HORIZONTAL)
        gridParams.width = itemWidth
        // Only the last column skips the end margin, so no gap is left after the row: with
        // columnCount 4, columns 0 to 2 get marginEnd and column 3 gets none.
        if (columnIndex != grid.columnCount - 1) {
            gridParams.marginEnd = marginEnd
        }
        // Next, the image takes the full item width and a height that keeps the picture ratio:
        // width 180 with a 300×200 picture gives 200*180/300 = 120, truncated by integer division.
        // Its container takes the fixed itemWidth by itemHeight.
        view.layoutParams = gridParams

        // quickentry image layout
        (quickEntryImageView.value as ImageView).layoutParams =
            LinearLayout.LayoutParams(itemWidth, item.pictureHeight * itemWidth / item.pictureWidth)
        (quickEntryImageViewContainer.value as LinearLayout).layoutParams =
            ConstraintLayout.LayoutParams(itemWidth, itemHeight)

        // The title shows only when titles are enabled and the item is a preset image; otherwise
        // it is GONE, so it takes no space in the cell.
        if (showTitle && item.isPresetImage) {
            (quickEntryTitle.value as TextView).visibility = View.VISIBLE
            (quickEntryTitle.value as TextView).text = if (item.title.isNotEmpty()) {
                item.title
            } else {
                // An empty item title falls back to the default title string resource.
                grid.context.getString(StringIds.cms_quick_entry_default_title)
            }
            // The colour is applied only when ColorUtils accepts it as hex, because
            // Color.parseColor throws on strings it cannot parse; otherwise the layout's own text
            // colour stays.
            if (ColorUtils.isHexColor(textColor)) {
                val color = Color.parseColor(textColor)
                (quickEntryTitle.value as TextView).setTextColor(color)
            }
        } else {
            (quickEntryTitle.value as TextView).visibility = View.GONE
        }
        // A blank URL or a non-preset item loads with bg_default and ic_cms_nodata on a light
        // background. A non-preset image is then made INVISIBLE, which keeps its space in the
        // cell.
        if (item.pictureUrl.isBlank() || !item.isPresetImage) {
            (quickEntryImageView.value as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            ImageLoader.getInstance(grid.context)
                .loadWithError(
                    item.pictureUrl,
                    (quickEntryImageView.value as ImageView),
                    DrawableIds.bg_default,
                    DrawableIds.ic_cms_nodata
                )
            (quickEntryImageView.value as ImageView).setBackgroundColor(Color.parseColor("#fcfcfc"))
            (quickEntryImageView.value as ImageView).visibility = if (!item.isPresetImage) View.INVISIBLE else View.VISIBLE
        } else {
            (quickEntryImageView.value as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            (quickEntryImageView.value as ImageView).visibility = View.VISIBLE
            // A preset item with a URL passes bg_default for both fallback drawables and is always
            // visible.
            ImageLoader.getInstance(grid.context)
                .loadWithError(
                    item.pictureUrl,
                    (quickEntryImageView.value as ImageView),
                    DrawableIds.bg_default,
                    DrawableIds.bg_default
                )
        }
        // The click handler is built from the grid, which carries the listener set by the pager,
        // and from this item.
        view.setOnClickListener(ClickDispatcher(grid, item))
        // The view is added last, after its layout params are set, so GridLayout places it in its
        // assigned cell.
        grid.addView(view)
    }
}
