/*
 * A list cell that inflates its own layout and passes an image URL and staff text to an inner
 * IxroRixItemView, while keeping the CMS item it shows so click handling can read it back.
 */
package app.ixrorix

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.download.lazyFindViewInView
import app.res2.LayoutRes2
import app.resources.ViewIds
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.ixrorix.IxroRixItemView

class RelatedWorksItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView: IxroRixItemView by lazyFindViewInView(ViewIds.related_works_item)
    private var relatedWork: CmsIxroRixItem? = null
    /**
     * Never returns null: before any item is set it returns a new item built from empty strings,
     * and that placeholder is not stored.
     */
    var data: CmsIxroRixItem
        get() = relatedWork ?: CmsIxroRixItem("", "", "", "", "", "")
        set(ixroRixRelatedWork) {
            relatedWork = ixroRixRelatedWork
        }

    init {
        View.inflate(context, LayoutRes2.layout_staff_board_related_works_item, this)
    }

    fun clearImage() {
        imageView.hideTexts()
    }

    fun bindStaffInfo(staffName: String, brandName: String, staffHeight: String) {
        imageView.setStaffName(staffName)
        imageView.setBrandName(brandName)
        imageView.setStaffHeight(staffHeight)
    }

    fun setImage(url: String) {
        imageView.setImage(url)
    }
}
