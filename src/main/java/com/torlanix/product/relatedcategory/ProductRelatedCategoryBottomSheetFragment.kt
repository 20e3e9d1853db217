/*
 * A bottom sheet that lists related categories on a Compose screen. When a category is picked, it
 * calls an optional listener, navigates to a category route built from the category's id, and then
 * dismisses. Callers fill relatedCategories and set onCategoryClickListener before the sheet is
 * shown. The list object itself is passed to the screen. The sheet's root view is sized to 80% of
 * the screen height.
 */
package com.torlanix.product.relatedcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import app.res2.LayoutRes2
import app.resources.ViewIds
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.data.bffmodel.salepage.RelatedCategory
import app.router2.ContentRedirectRoutes
import product.relatedcategory.RelatedCategoryScreen
import callero.Router

class ProductRelatedCategoryBottomSheetFragment : NyBottomSheetDialogFragment() {

    /**
     * Filled by the "more" button of the related categories before the sheet is shown.
     */
    val relatedCategories = mutableListOf<RelatedCategory>()
    /**
     * When this is null, a click still navigates and dismisses, only without the callback.
     */
    var onCategoryClickListener: ((RelatedCategory) -> Unit)? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            LayoutRes2.related_category_bottom_sheet,
            container,
            false
        )

        // With a heightPixels of 2000 the root is 1600 px tall. toInt truncates, so 1999 gives
        // 1599.
        val screenHeight = inflater.context.resources.displayMetrics.heightPixels
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (screenHeight * 0.8).toInt()
        )

        val composeView = view.findViewById<ComposeView>(ViewIds.related_category_compose_container)
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The nested scroll interop connection lets scrolling inside the Compose content
                // work together with the sheet's view-based nested scrolling. Only the top corners
                // are rounded, by 5 dp.
                Surface(
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    shape = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp)
                ) {
                    // A click runs in a fixed order: the listener first, then navigation using the
                    // fragment's current context, then dismiss. The screen's own dismiss request
                    // only closes the sheet and never calls the listener.
                    RelatedCategoryScreen(
                        list = relatedCategories,
                        onClickRelatedCategory = { relatedCategory ->
                            onCategoryClickListener?.invoke(relatedCategory)

                            ContentRedirectRoutes.buildContentRedirectRoute(
                                router = Router,
                                path = ContentRedirectRoutes.telreMexFragmentPath(),
                                args = ContentRedirectRoutes.telreMexRouteDefaults(
                                    categoryId = relatedCategory.categoryId,
                                ),
                            ).navigate(this@ProductRelatedCategoryBottomSheetFragment.context, null)
                            this@ProductRelatedCategoryBottomSheetFragment.dismiss()
                        },
                        onDismissDialog = {
                            this@ProductRelatedCategoryBottomSheetFragment.dismiss()
                        }
                    )
                }
            }
        }

        return view
    }
}
