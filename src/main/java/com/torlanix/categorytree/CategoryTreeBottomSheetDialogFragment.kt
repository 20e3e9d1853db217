/*
 * A bottom-sheet dialog that inflates a layout sized to 90% of the screen height and hosts a
 * Compose CategoryTreeScreen inside it. The category list comes from an activity-scoped
 * CategoryListViewModel, which is observed through CategoryObserver together with the preselected
 * id taken from the arguments. The screen itself works against an activity-scoped
 * CategoryTreeViewModel. Confirming reads that tree view model's currentCategory, hands it to the
 * listener registered through setOnCategorySelectedListener, and then dismisses the dialog.
 */
package com.torlanix.categorytree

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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.categorytree.CategoryListViewModel
import app.categorytree.CategoryObserver
import app.categorytree.CategoryTreeScreen
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import categorytree.multilayer.CategoryTreeItem
import categorytree.multilayer.CategoryTreeViewModel
import app.res2.LayoutRes2
import app.resources.ViewIds

class CategoryTreeBottomSheetDialogFragment : NyBottomSheetDialogFragment() {
    /**
     * Activity-scoped, so the category list is shared with the host activity and outlives this
     * dialog.
     */
    private val categoryTreeViewModel: CategoryListViewModel by activityViewModels()

    /**
     * With the activity as owner, this resolves to the same instance that activityViewModels()
     * would give; both the Compose screen and onConfirmSelectedCategory read it.
     */
    private val bottomSheetViewModel: CategoryTreeViewModel by viewModels(
        ownerProducer = {
            requireActivity()
        }
    )

    /**
     * Kept only in this instance field, so a recreated fragment has no listener until it is set
     * again, and confirming then just dismisses.
     */
    private var categorySelectedListener: ((CategoryTreeItem) -> Unit)? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(LayoutRes2.category_tree_bottom_sheet, container, false)
        // Set height dynamically (90% of screen)
        val screenHeight = inflater.context.resources.displayMetrics.heightPixels
        // For example, a 2000 px tall display gives a root height of 1800 px.
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (screenHeight * 0.9).toInt()
        )

        val composeView = root.findViewById<ComposeView>(ViewIds.compose_container)
        // Missing arguments or a missing key both give 0.
        val selectedId = arguments?.getInt(ARG_SELECTED_ID) ?: 0
        val title = arguments?.getString(ARG_TITLE)

        // Bound to the view lifecycle, so the observer is removed when the sheet's view is
        // destroyed.
        categoryTreeViewModel.categories.observe(
            viewLifecycleOwner,
            CategoryObserver(this, selectedId)
        )

        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The nested-scroll interop connection lets scrolling inside Compose cooperate
                // with the view-based bottom sheet, and only the top corners are rounded.
                Surface(
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    shape  = RoundedCornerShape(5.dp, 5.dp, 0.dp, 0.dp),
                ) {
                    CategoryTreeScreen(
                        bottomSheetViewModel,
                        title = title,
                        onConfirmSelectedCategory = {
                            onConfirmSelectedCategory()
                        },
                        onDismissDialog = {
                            dismiss()
                        }
                    )
                }
            }
        }
        return root
    }

    fun getSheetViewModel(): CategoryTreeViewModel {
        return bottomSheetViewModel
    }

    private fun onConfirmSelectedCategory() {
        // With no current category the listener is skipped, but the dialog is still dismissed.
        val selectedCategory = getSheetViewModel().treeData.value?.currentCategory
        if (selectedCategory != null) {
            categorySelectedListener?.invoke(selectedCategory)
        }
        dismiss()
    }

    fun setOnCategorySelectedListener(listener: (CategoryTreeItem) -> Unit) {
        categorySelectedListener = listener
    }

    companion object {
        const val ARG_SELECTED_ID = "key.category.tree.selected.id"
        const val ARG_TITLE = "key.category.tree.title"
    }
}
