/*
 * Keeps an image pager's page indicator in step with the pager. Each selected page updates the
 * position text and the host's selected index. While scrolling, the fade is stopped and the
 * indicator is shown fully; once idle, the holder's fade starts again.
 */
package app.product.viewholder

import androidx.viewpager.widget.ViewPager
import com.torlanix.product.firstscreen.ProductImagePageListener
import com.torlanix.ui.SalePageImageListViewPager

class PageChangeListener(
    private val holder: WelreRiaViewHolder,
    private val pager: SalePageImageListViewPager
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Position is zero-based, so selecting the second of five pages shows 2/5.
        holder.binding.pageIndicator.text = "${position + 1}/${pager.adapter?.count}"
        // Any image click listener set on the holder must be a ProductImagePageListener, or this
        // cast throws ClassCastException.
        holder.imageClickListener?.let {
            (it as ProductImagePageListener).host.selectedPageIndex = position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            holder.startFadeAnimation()
        } else {
            holder.fadeAnimator?.cancel()
            holder.binding.pageIndicator.alpha = 1f
        }
    }
}
