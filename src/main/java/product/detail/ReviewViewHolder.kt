/*
 * Binds one review row and handles its expand-on-tap behaviour. bind2 fills the texts and hides
 * empty parts. It limits the content to two ellipsized lines unless the model is marked expanded,
 * then posts ContentLayoutChecker and wires both content and contentMore to ReviewClickListener.
 * expandContent sets the model's isExpanded and asks the adapter to rebind this position, which
 * runs bind2 again with the unlimited-lines settings. The adapter field must be set for that
 * rebind to happen.
 */
package product.detail

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.download.lazyFindViewInView
import app.resources.ViewIds
import com.torlanix.product.data.SalePageReview
import com.torlanix.product.secondscreen.ui.ProductReviewStarLevelView
import app.datetime.DateRange
import productdetail.ReviewAdapter
import product.model.ProductReviewPreviewModel
import ui.adapter.ViewHolderBase

class ReviewViewHolder(itemView: View) : ViewHolderBase<ProductReviewPreviewModel>(itemView) {

    private val userName by itemView.lazyFindViewInView<TextView>(ViewIds.product_review_user_name)
    private val starLevel by itemView.lazyFindViewInView<ProductReviewStarLevelView>(ViewIds.product_review_star_level)
    private val skuName by itemView.lazyFindViewInView<TextView>(ViewIds.product_review_sku_name)
    private val skuDivider by itemView.lazyFindViewInView<View>(ViewIds.sku_divider)
    private val dateTime by itemView.lazyFindViewInView<TextView>(ViewIds.product_review_datetime)
    val content by itemView.lazyFindViewInView<TextView>(ViewIds.product_review_content)
    val contentMore by itemView.lazyFindViewInView<TextView>(ViewIds.product_review_content_more)
    private val contentDivider by itemView.lazyFindViewInView<View>(ViewIds.product_review_content_divider)

    var adapter: ReviewAdapter? = null

    override fun bind2(obj: ProductReviewPreviewModel?, flags: Int) {
        val reviewModel: ProductReviewPreviewModel? = obj
        val review: SalePageReview? = reviewModel?.review

        userName.text = review?.userName ?: ""
        // A review without a date passes 0L to DateRange.
        dateTime.text = DateRange(review?.dateTime ?: 0L).toString()
        content.text = review?.content ?: ""
        skuName.text = review?.skuName ?: ""
        starLevel.level = review?.starLevel ?: 0

        if (content.text.isEmpty()) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
        }

        // Only the divider is toggled; the sku name view itself stays visible even when its text
        // is empty.
        if (skuName.text.isEmpty()) {
            skuDivider.visibility = View.GONE
        } else {
            skuDivider.visibility = View.VISIBLE
        }

        // The expanded state lives on the model, not on the holder, so a rebind of the same model
        // keeps it.
        if (reviewModel?.isExpanded == true) {
            content.ellipsize = null
            content.maxLines = Integer.MAX_VALUE
        } else {
            content.ellipsize = TextUtils.TruncateAt.END
            content.maxLines = 2
        }

        // Queued on the content view, so it runs after this bind has returned rather than during
        // it.
        content.post(ContentLayoutChecker(this))
        // Types 0 and 1 take the same path in ReviewClickListener, so tapping the content or the
        // "more" view acts the same.
        content.setOnClickListener(ReviewClickListener(this, reviewModel, 0))
        contentMore.setOnClickListener(ReviewClickListener(this, reviewModel, 1))

        if (reviewModel?.isLast == true) {
            // INVISIBLE hides the last review's divider but keeps its space in the layout.
            contentDivider.visibility = View.INVISIBLE
        } else {
            contentDivider.visibility = View.VISIBLE
        }
    }

    fun expandContent(review: ProductReviewPreviewModel?) {
        // Only a non-null, still-collapsed review whose contentMore is visible can expand, so taps
        // do nothing while contentMore is hidden.
        if (review != null && !review.isExpanded && contentMore.visibility == View.VISIBLE) {
            review.isExpanded = true
            // With a null adapter, the model is marked expanded but the row is not redrawn until
            // its next bind.
            adapter?.notifyItemChanged(adapterPosition)
        }
    }
}
