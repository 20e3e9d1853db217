/*
 * Renders observed values into the given JalriRelFragment, with the constructor's type choosing
 * how each value is read. TYPE_DETAIL casts the value to JalriRelWrapper, builds a custom action
 * bar and fills or hides the info, related-works and single-item sections. TYPE_PROGRESS casts it
 * to Boolean and shows or hides the progress bar. Any other type reads the value as a nullable
 * String link and opens a share dialog with it.
 */
package app.jalrirel

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import brand.BrandBannerController
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ColorUtils
import app.theme.ThemeManager
import com.torlanix.jalrirel.JalriRelFragment
import sharing.ShareDialogData
import textstyle.TextStyleHelper

class IxroRixObserver(
    private val fragment: JalriRelFragment,
    private val type: Int
) : Observer<Any> {

    /**
     * These pick the branch in onChanged; if the observed value does not match the chosen type,
     * the cast in that branch throws ClassCastException.
     */
    companion object {
        const val TYPE_DETAIL = 0
        const val TYPE_PROGRESS = 1
    }

    override fun onChanged(t: Any) {
        when (type) {
            TYPE_DETAIL -> {
                val wrapper = t as JalriRelWrapper
                fragment.apply {
                    val info = wrapper.ixroRixInfo
                    val brandingHelper = BrandBannerController()
                    val view = brandingHelper.createActionBarView(
                        requireContext(),
                        LayoutRes2.actionbar_text_toggle,
                        ViewIds.actionbar_toggle_btn
                    )
                    brandingHelper.setToggleVisibility(0)
                    val txt = view.findViewById<TextView>(ViewIds.actionbar_shop_text)
                    txt.setTextColor(
                        ThemeManager.getInstance().getColor(ColorUtils.getSubThemeColor(), ColorRes.default_sub_theme_color)
                    )
                    txt.text = context?.getString(StringIds.staff_board_detail_title)
                    TextStyleHelper.applyStyle(txt)
                    actionBarHelper.setCustomViewLeft(view, appCompatActivity)

                    // A null ixroRixInfo shows the empty view in place of the scroll view; the
                    // related-works and single-item sections below are still processed either way.
                    if (info != null) {
                        scrollView.visibility = View.VISIBLE
                        itemInfoView.setTextViewGroupPadding(16f, 16f, 0f, 16f)
                        itemInfoView.setTextSizes(20f, 16f, 16f)
                        itemInfoView.setImage(info.imageUrl)
                        itemInfoView.setBrandName(info.brandName)
                        itemInfoView.setStaffHeight(info.staffHeight)
                        itemInfoView.setStaffName(info.staffName)
                    } else {
                        emptyView.setMarginTopWithGravityTop(70)
                        emptyView.visibility = View.VISIBLE
                        scrollView.visibility = View.GONE
                    }

                    val relatedWorks = wrapper.relatedWorks
                    // An empty related-works list hides the whole group view; otherwise the click
                    // listener is attached before populate fills the view.
                    if (relatedWorks.isEmpty()) {
                        groupView.visibility = View.GONE
                    } else {
                        relatedWorksView.setItemClickListener(relatedWorkListener)
                        relatedWorksView.populate(relatedWorks, false)
                    }

                    val singleItems = wrapper.singleItemList
                    // With no single items only the no-data view is shown and singleItemView is
                    // left untouched.
                    if (singleItems.isEmpty()) {
                        noDataView.visibility = View.VISIBLE
                    } else {
                        singleItemView.setItems(singleItems, singleItemListener)
                    }

                    setHasOptionsMenu(true)
                }
            }
            TYPE_PROGRESS -> {
                fragment.apply { progressBar.visibility = if (t as Boolean) View.VISIBLE else View.GONE }
            }
            else -> {
                fragment.apply {
                    (t as String?)?.also {
                        val builder = ShareDialogData.Builder()
                        builder.content = shareable.getShareContent()
                        builder.link = it
                        builder.build().show(activity)
                    }
                }
            }
        }
    }
}
