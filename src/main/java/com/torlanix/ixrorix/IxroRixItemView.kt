/*
 * Inflates a layout into a ConstraintLayout and fills one item from strings: an image loaded by
 * URL and three texts. Callers may first change text sizes, padding or visibility, then call the
 * setters; every view is found through a delegate after init has inflated the layout.
 */
package com.torlanix.ixrorix

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.cms.views.CmsImageView
import app.download.ImageLoader
import app.download.lazyFindViewInView
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.theme.DisplayUtils

@StabilityInferred(parameters = 0)
class IxroRixItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each delegate reads a view by id, so none of these may be read before init inflates the
     * layout.
     */
    private val imageView: CmsImageView by lazyFindViewInView(ViewIds.iv_ixrorix_item)
    private val staffName: TextView by lazyFindViewInView(ViewIds.tv_ixrorix_item_staff_name)
    private val brandName: TextView by lazyFindViewInView(ViewIds.tv_ixrorix_item_brand_name)
    private val staffHeight: TextView by lazyFindViewInView(ViewIds.tv_ixrorix_item_height)
    private val textViewGroup: ConstraintLayout by lazyFindViewInView(ViewIds.cs_text_view_group)

    init {
        // Inflation must precede the next line, the first read of imageView; center-crop fills its
        // bounds and cuts off what overflows.
        View.inflate(context, LayoutRes2.layout_ixrorix_item, this)
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    fun hideTexts() {
        // GONE takes the texts out of layout; the image and text group stay as they are.
        staffName.visibility = View.GONE
        brandName.visibility = View.GONE
        staffHeight.visibility = View.GONE
    }

    fun setTextSizes(staffNameSp: Float, brandNameSp: Float, staffHeightSp: Float) {
        // TextView.textSize is in scaled pixels, so these sizes follow the user's font scale.
        staffName.textSize = staffNameSp
        brandName.textSize = brandNameSp
        staffHeight.textSize = staffHeightSp
    }

    fun setTextViewGroupPadding(paddingToSideDp: Float, paddingTopDp: Float, paddingBottomDp: Float, rowPaddingDp: Float) {
        // Each dp value becomes pixels with the current display metrics; the results go to left,
        // top, right and bottom in that order.
        textViewGroup.setPadding(
            DisplayUtils.dpToPx(paddingToSideDp, context.resources.displayMetrics),
            DisplayUtils.dpToPx(paddingTopDp, context.resources.displayMetrics),
            DisplayUtils.dpToPx(paddingBottomDp, context.resources.displayMetrics),
            DisplayUtils.dpToPx(rowPaddingDp, context.resources.displayMetrics)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        imageView.picWidth = 3
        imageView.picHeight = 4
    }

    fun setBrandName(input: String) {
        brandName.text = input
    }

    fun setImage(url: String) {
        ImageLoader.getInstance(context).loadWithError(
            url, imageView, DrawableIds.bg_default, DrawableIds.ic_cms_nodata)
    }

    fun setStaffHeight(input: String) {
        staffHeight.text = input
    }

    fun setStaffName(input: String) {
        staffName.text = input
    }
}
