/*
 * A FrameLayout that stacks two icon views, one for the normal state and one for the active state,
 * and switches between them on a debounced click. A click runs toggle, which tells the external
 * listener the new state, updates the selected flag and the icons through updateSelected, and then
 * launches an add or remove coroutine on the main-thread scope with a handler that shows a data
 * error message. updateItem binds an item id and reads its starting state from the repository's
 * favorite id set. All animations share the animatorSet and animationState fields, which the
 * listener callbacks read to set the final icon visibility. While an animation is running, both
 * toggling and new animations are ignored.
 */
package com.torlanix.base.views.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import app.resource2.AppContext
import app.helpers.BrandSalePageRepository
import app.text.spans.FavoriteAddCoroutine
import app.text.spans.FavoriteRemoveCoroutine
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.ColorResources
import app.res.StringResources
import app.theme.ScopeUtils
import app.theme.ThemeColorKey
import app.theme.ThemeManager
import app.download.ClickDebounce
import app.download.NetworkErrorUi
import app.util3.JobUtils

/**
 * Favorite toggle button that switches between a normal and an active icon.
 */
class FavoriteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(
    context, attrs
), Animator.AnimatorListener {

    /**
     * Called with the state the button is about to take, before the icons change and before the
     * add or remove coroutine starts.
     */
    interface OnExternalClickListener {
        fun onExternalClick(v: View?, newState: Boolean)
    }

    // Job that manages the coroutines of the favorite action.
    private val job = JobUtils.createJob()
    /**
     * Coroutines launched from toggle run on the main dispatcher and are children of job.
     */
    private val scope = ScopeUtils.createScope(Dispatchers.Main + job)

    // Shows a data error message when a favorite action fails.
    private class ExceptionHandler(key: CoroutineContext.Key<*>, private val appContext: Context) : AbstractCoroutineContextElement(
        key
    ), CoroutineExceptionHandler {
        // Both the context and the exception are ignored, so every failure shows the same message
        // through the context captured at construction.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            NetworkErrorUi.showMessage(appContext, appContext.getString(StringResources.data_error))
        }
    }

    /**
     * Built in init with CoroutineExceptionHandler.Key, so passing it to launch installs it as
     * that coroutine's handler.
     */
    private val exceptionHandler: ExceptionHandler
    /**
     * Stays 0 until updateItem runs; toggle reads it and getId returns it.
     */
    private var itemId = 0
    /**
     * Set by setItemInfo together with price, category and subCategory; these fields are internal,
     * so other code in the module can read them.
     */
    internal var itemName: String? = null
    internal var price = 0.0
    internal var category: String? = null
    internal var subCategory: String? = null
    internal var from: String? = null
    internal var viewType: String? = null
    // Icon that displays normal state.
    private val normalIcon: IconTextView

    // Icon that displays active state.
    private val activeIcon: IconTextView
    private var animatorSet: AnimatorSet? = null
    /**
     * Holds the branch that setAnimation built last: DEFAULT_STATE (0) means animating into the
     * active state and 1 means into the normal state. onAnimationStart and onAnimationEnd branch
     * on it.
     */
    private var animationState = DEFAULT_STATE
    /**
     * Updated before any animation starts, so for up to 600 ms it can differ from what the icons
     * show.
     */
    private var selected = false
    /**
     * Created in init; updateItem checks its favoriteIds. If it is null, updateItem only stores
     * the id.
     */
    internal var favorites: BrandSalePageRepository? = null
    private var externalClickListener: OnExternalClickListener? = null

    /**
     * Toggle favorite button to another state, and save as a favorite if
     * goes to active state.
     */
    fun toggle() {
        // A tap during an animation is dropped entirely: no listener call, no state change and no
        // coroutine.
        if (animatorSet != null && animatorSet!!.isRunning) {
            return
        }
        // The listener receives the state after the flip.
        if (externalClickListener != null) {
            externalClickListener!!.onExternalClick(this, !selected)
        }
        // Passing animate true and fromApi false makes user taps animate in both directions.
        updateSelected(!selected, true, false)
        if (selected) {
            // Copies the id into a local before launch, so the coroutine uses the tapped item even
            // if updateItem changes itemId before the coroutine body runs.
            val id = itemId
            scope.launch(
                exceptionHandler
            ) {
                FavoriteAddCoroutine(id, this@FavoriteButton)()
            }
        } else {
            val id = itemId
            scope.launch(
                exceptionHandler
            ) {
                FavoriteRemoveCoroutine(id, this@FavoriteButton)()
            }
        }
    }

    /**
     * The active branch resets the active icon's scale to 1, because the deactivating animation
     * leaves it at 0.
     */
    fun updateView(selected: Boolean) {
        if (selected) {
            normalIcon.visibility = GONE
            activeIcon.visibility = VISIBLE
            activeIcon.scaleX = 1f
            activeIcon.scaleY = 1f
            normalIcon.alpha = 0f
            activeIcon.alpha = 1f
        } else {
            activeIcon.visibility = GONE
            normalIcon.visibility = VISIBLE
            activeIcon.alpha = 0f
            normalIcon.alpha = 1f
        }
    }

    /**
     * Builds a new AnimatorSet on each call, so animators that playTogether added in an earlier
     * run are not played again. selected true runs the activation branch (DEFAULT_STATE); false
     * runs branch 1.
     */
    fun animateView(selected: Boolean) {
        if (animatorSet != null && animatorSet!!.isRunning) {
            return
        }
        animatorSet = AnimatorSet()
        animatorSet?.addListener(this)
        if (selected) {
            setAnimation(DEFAULT_STATE)
            animatorSet?.start()
        } else {
            setAnimation(1)
            animatorSet?.start()
        }
    }

    /**
     * Sets the state of the button
     */
    fun updateSelected(selected: Boolean, animate: Boolean = false, fromApi: Boolean = false) {
        this.selected = selected
        // animate false always switches icons at once. animate true from a tap animates both ways.
        // animate true with fromApi animates only into the active state, for example updateItem(5,
        // true) for an id that is not a favorite calls updateView(false).
        if (animate) {
            if (fromApi) {
                if (selected) {
                    animateView(selected)
                } else {
                    updateView(selected)
                }
            } else {
                animateView(selected)
            }
        } else {
            updateView(selected)
        }
    }

    /**
     * Bind a favorite button with different item id
     */
    fun updateItem(id: Int, animate: Boolean = false) {
        // Stored before the null check, so toggle and getId use the new id even with no
        // repository.
        itemId = id
        if (favorites == null) {
            return
        }
        // Ids are compared as strings, so id 42 matches the entry "42".
        val isSelected = favorites!!.favoriteIds.contains(id.toString())
        updateSelected(isSelected, animate, true)
    }

    fun setItemInfo(itemName: String, price: Double, category: String?, subcategory: String?) {
        this.itemName = itemName
        this.price = price
        this.category = category
        subCategory = subcategory
    }

    /**
     * Returns the bound item id instead of any id given through setId.
     */
    @VisibleForTesting
    override fun getId(): Int {
        return itemId
    }

    /**
     * Activation over 600 ms: the whole button scales 0.8 to 1.2 to 1, while the active icon's
     * alpha keyframes 0, 0, 1 keep it hidden for the first half and fade it in during the second.
     * The other branch fades and shrinks the active icon to 0 and brings the normal icon's alpha
     * from 0 up to 1.
     */
    private fun setAnimation(state: Int) {
        animationState = state
        if (state == DEFAULT_STATE) {
            animatorSet?.duration = ANIM_DURATION.toLong()
            animatorSet?.interpolator = DecelerateInterpolator()
            val scaleXBig = ObjectAnimator.ofFloat(this, "ScaleX", FAVORITE_SIZE_MIN, FAVORITE_SIZE_MAX, 1f)
            val scaleYBig = ObjectAnimator.ofFloat(this, "ScaleY", FAVORITE_SIZE_MIN, FAVORITE_SIZE_MAX, 1f)
            scaleXBig.interpolator = AnticipateOvershootInterpolator()
            scaleYBig.interpolator = AnticipateOvershootInterpolator()
            animatorSet?.playTogether(
                ObjectAnimator.ofFloat(activeIcon, "alpha", 0f, 0f, 1f),
                ObjectAnimator.ofFloat(activeIcon, "ScaleX", 1f, FAVORITE_SIZE_NORMAL, FAVORITE_SIZE_NORMAL),
                ObjectAnimator.ofFloat(activeIcon, "ScaleY", 1f, FAVORITE_SIZE_NORMAL, FAVORITE_SIZE_NORMAL),
                scaleXBig,
                scaleYBig
            )
        } else {
            animatorSet?.duration = ANIM_DURATION.toLong()
            animatorSet?.interpolator = DecelerateInterpolator()
            animatorSet?.playTogether(
                ObjectAnimator.ofFloat(activeIcon, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(activeIcon, "ScaleX", FAVORITE_SIZE_NORMAL, 0f),
                ObjectAnimator.ofFloat(activeIcon, "ScaleY", FAVORITE_SIZE_NORMAL, 0f),
                ObjectAnimator.ofFloat(normalIcon, "alpha", 0f, FAVORITE_SIZE_NORMAL),
                ObjectAnimator.ofFloat(this, "ScaleX", 1f, FAVORITE_SIZE_NORMAL),
                ObjectAnimator.ofFloat(this, "ScaleY", 1f, FAVORITE_SIZE_NORMAL)
            )
        }
    }

    /**
     * Only visibility is set here; alpha and scale keep the values the animators ended on.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (animationState == DEFAULT_STATE) {
            activeIcon.visibility = VISIBLE
            normalIcon.visibility = GONE
        } else {
            activeIcon.visibility = GONE
            normalIcon.visibility = VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * Both icons are made visible so that each can be seen while they cross-fade.
     */
    override fun onAnimationStart(animation: Animator) {
        if (animationState == DEFAULT_STATE) {
            activeIcon.visibility = VISIBLE
            normalIcon.visibility = VISIBLE
        } else {
            activeIcon.visibility = VISIBLE
            normalIcon.visibility = VISIBLE
        }
    }

    fun setFrom(from: String) {
        this.from = from
    }

    /**
     * Set the icon size in dp.
     */
    fun setIconSizeDp(iconSize: Int) {
        // Replaces the pixel size that init read from the textSize attribute.
        normalIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconSize.toFloat())
        activeIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconSize.toFloat())
    }

    fun setOnExternalClickListener(listener: OnExternalClickListener) {
        externalClickListener = listener
    }

    fun setViewType(viewType: String) {
        this.viewType = viewType
    }

    init {
        // Clicks within 1000 ms are dropped, a window longer than the 600 ms animation.
        ClickDebounce.setDebouncedClickListener(
            this,
            1000L
        ) {
            toggle()
        }
        exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key, context)
        val attrArray = intArrayOf(android.R.attr.textSize)
        val typedArray = context.obtainStyledAttributes(attrs, attrArray)
        // Reads android:textSize from the layout attributes, giving -1 when it is absent.
        val textSize = typedArray.getDimensionPixelSize(0, -1)
        typedArray.recycle()
        normalIcon = IconTextView(context).apply {
            setText(StringResources.icon_common_fav)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            gravity = Gravity.CENTER
            visibility = VISIBLE
        }
        activeIcon = IconTextView(context).apply {
            setText(StringResources.icon_common_fav_active)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            gravity = Gravity.CENTER
            visibility = GONE
        }
        // activeIcon is added last, so it is drawn above normalIcon.
        addView(normalIcon)
        addView(activeIcon)
        // Gives animatorSet a value before the first animation; animateView replaces it.
        animatorSet = AnimatorSet()
        animatorSet?.addListener(this)
        favorites = BrandSalePageRepository(context)
        val themeColorController = ThemeManager.getInstance()
        val activeColor = themeColorController.getThemeColor(
            ThemeColorKey.regularColor.name,
            AppContext.getInstance().getContext().getColor(ColorResources.btn_item_fav_selected),
            ColorResources.cms_color_regularRed
        )
        val inactiveColor = ThemeManager.getInstance().getThemeColor(
            ThemeColorKey.regularColor.name,
            AppContext.getInstance().getContext().getColor(ColorResources.btn_item_fav),
            ColorResources.cms_color_black
        )
        // The active icon gets the selected-favorite color resources and the normal icon gets the
        // plain ones.
        activeIcon.setTextColor(activeColor)
        normalIcon.setTextColor(inactiveColor)
    }

    /**
     * setAnimation treats any state other than DEFAULT_STATE as the deactivating animation;
     * animateView passes 1.
     */
    companion object {
        private const val DEFAULT_STATE = 0
        private const val ANIM_DURATION = 600
        private const val FAVORITE_SIZE_NORMAL = 1.0f
        private const val FAVORITE_SIZE_MAX = 1.2f
        private const val FAVORITE_SIZE_MIN = 0.8f
    }
}
