package torlenia

import android.animation.ObjectAnimator
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.livedata.TaggedObserver
import app.theme.DisplayUtils
import com.torlanix.base.views.custom.ScrimView
import creditcard.promotion.ViewClickHandler
import promotion.basket.ScrollToChipRunnable

/**
 * This class is CollapseController for chip collapse.
 *
 * CollapseController controls collapse UI view lifecycle and interactions.
 *
 * @param container View holder for collapse view.
 * @param scrimView Animatable view.
 * @param collapseView View shown while collapsed.
 *
 * @see SubCategoryLayout
 */
class CollapseController(
    val container: LinearLayout,
    private val scrimView: ScrimView,
    private val collapseView: SubCategoryLayout,
    private val marginDp: Float,
    colorsEnabled: Boolean
) {
    var expanded = false
    var onStateChangeListener: ((Boolean) -> Unit )? = null

    var animator: ObjectAnimator? = null

    /**
     * The chips, in whichever layout shows them; its listener gets the picked category id.
     */
    val chipGroupManager = ChipCategoryUpdater()

    /**
     * The expanded layout is built once on first expand and reused for every later expand.
     */
    private val chipGroupLazy: Lazy<SubCategoryExpandLayout> =
        lazy {
            SubCategoryExpandLayout(container.context).apply {
                setOnCollapseListener {
                    collapse()
                }
                // The layout is given margin params wrapping its current ones so the end margin
                // matches the collapsed row.
                layoutParams = ViewGroup.MarginLayoutParams(layoutParams).apply {
                    marginEnd = DisplayUtils.dpToPx(marginDp, context.resources.displayMetrics)
                }
            }
        }

    init {
        collapseView.setOnExpandListener {
            // A tap during a running scrim fade is ignored, so the state and the shown layout
            // stay in step.
            if (animator?.isRunning == true) {
                // do nothing
            } else {
                expanded = true
                scrimView.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animator =
                        ObjectAnimator.ofFloat(this, "alpha", 1f).setDuration(100L)
                    animator?.start()
                }

                runWithTransition {
                    container.removeAllViews()
                    container.addView(getChipGroupView())
                }
                // Chips are rebound to whichever chip group is visible, so selection and colors
                // follow the active layout.
                chipGroupManager.attachTo(getChipGroupView().getChipGroup())
                getChipGroupView().apply {
                    // The scroll is posted so it runs after layout, when chip positions are known.
                    getChipGroup().post(ScrollToChipRunnable(this, chipGroupManager.findSelectedIndex()))
                }
            }
        }
        collapseView.layoutParams = ViewGroup.MarginLayoutParams(collapseView.layoutParams).apply {
            marginEnd = DisplayUtils.dpToPx(marginDp, collapseView.context.resources.displayMetrics)
        }
        // The container holds exactly one child at a time, the collapsed row here and the expanded
        // layout after expanding.
        container.removeAllViews()
        container.addView(collapseView)
        collapseView.getChipGroup()?.let {
            chipGroupManager.attachTo(it)
        }
        chipGroupManager.colorsEnabled = colorsEnabled
        scrimView.setOnClickListener(ViewClickHandler(this))
    }

    private fun runWithTransition(function: () -> Unit) {
        (container.parent as? ViewGroup)
            ?.also { parent ->
                TransitionManager.beginDelayedTransition(
                    parent,
                    AutoTransition().apply {
                        duration = 100L
                    }
                )
            }?.let {
                function.invoke()
                // Ending transitions on the container right after the swap keeps only the parent's
                // transition running.
                TransitionManager.endTransitions(container)
            } ?: kotlin.run {
                function.invoke()
                //fallback
            }
    }

    fun collapse() {
        expanded = false
        scrimView.let {
            // This replaces any running expand animator, which keeps running alongside the
            // fade-out.
            animator = ObjectAnimator.ofFloat(it, "alpha", 0f)
                .setDuration(100L)
                .also {
                    it.addListener(ScrimAnimatorListener(scrimView))
                }
            animator?.start()
        }
        runWithTransition {
            container.removeAllViews()
            container.addView(collapseView)
        }
        collapseView.getChipGroup()?.let {
            chipGroupManager.attachTo(it)
        }
    }

    /**
     * The collapsed row, whose chips are laid out again when the list changes.
     */
    val contentView: View
        get() = collapseView

    /**
     * Lets the collapsed row show its expand button only when its chips do not all fit.
     */
    fun updateExpandButton() {
        collapseView.updateExpandButton()
    }

    private fun getChipGroupView(): SubCategoryExpandLayout {
        return chipGroupLazy.value
    }

    fun observeWrappers(
        wrappers: LiveData<List<SubCategoryWrapper>>,
        lifecycleOwner: LifecycleOwner
    ) {
        // The chip updater is registered first, so it receives each list before this controller
        // does.
        wrappers.observe(lifecycleOwner, TaggedObserver(chipGroupManager))
        wrappers.observe(lifecycleOwner, TaggedObserver(this))
    }
}
