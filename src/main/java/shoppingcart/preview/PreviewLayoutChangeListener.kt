/*
 * A one-shot layout listener that fills the preview's product grid once its width is known. On the
 * first layout pass it splits the grid width into five equal columns and creates a view for each
 * of the first five products. It starts an image load into each view and marks the fifth with a
 * count of the remaining products.
 */
package shoppingcart.preview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.download.ImageLoader
import app.resources.ViewIds
import app.ui2.DimensionUtils
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment

class PreviewLayoutChangeListener(
    val previewView: View,
    val context: Context,
    val previewWrapper: ShoppingCartPreviewWrapper,
    val fragment: ShoppingCartPreviewFragment,
    val extraCount: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first because addView below triggers further layouts; if it stayed attached,
        // each pass would add the products to the grid again.
        view.removeOnLayoutChangeListener(this)
        val layout: GridLayout = previewView.findViewById(ViewIds.shopping_cart_preview_type_product_container)
        val layoutW = layout.measuredWidth
        val space = DimensionUtils.dpToPx(context, 8f)
        // Five columns with four gaps: a 1000px grid with 24px gaps gives (1000 - 96) / 5 = 180px,
        // with integer division dropping any fraction.
        val width = (layoutW - space * 4) / 5
        previewWrapper.productList.forEachIndexed { productIndex, productDetail ->
            if (productIndex < 5) {
                // create a shopping cart product view.
                val productview = ShoppingCartPreviewFragment.createProductView(
                    fragment,
                    context,
                    previewView as ViewGroup,
                    productIndex,
                    width,
                    space
                )
                // imageview for loading the pic and add into the view
                val imageView: ImageView = productview.findViewById(ViewIds.shopping_cart_preview_product_image)

                /**
                 * picURL不是一個有效地址，因此此處+https:
                 */
                val path = "https:" + productDetail.picUrl

                // 顯示商品總數的"+"號
                val maskgroup: Group = productview.findViewById(ViewIds.shopping_cart_preview_product_mask_group)
                // 顯示商品總數的文字
                val maskcount: TextView = productview.findViewById(ViewIds.shopping_cart_preview_product_mask_count)

                val picassoTarget = PreviewImageTarget(imageView, fragment)
                // 以 imageView 的 tag 持有 target
                imageView.tag = picassoTarget
                // Picasso keeps Targets only weakly, so the tag set above is what keeps
                // picassoTarget alive until the load finishes.
                ImageLoader.getInstance(fragment.requireContext()).loadIntoTarget(path, picassoTarget)

                if (productIndex == 4) {
                    // extraCount comes from the caller, not from productList.size; exactly five
                    // hides the mask, and any other value shows "+" followed by extraCount - 4.
                    if (extraCount == 5) {
                        // 購物車商品數剛剛好是五個時，不秀+號
                        maskgroup.isVisible = false
                    } else {
                        maskgroup.isVisible = true
                        // 購物車商品數超過五個 e.g.  6  --> 6-5+1 = 2 ->+2 ;;; 8 -->8-5+1 =4 -->+4
                        maskcount.text = "+" + (extraCount - 5 + 1)
                    }
                } else {
                    maskgroup.isVisible = false
                }

                layout.addView(productview)
            }
        }
    }
}
