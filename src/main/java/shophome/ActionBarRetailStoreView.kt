package shophome

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.layoutInflater
import app.databinding.RootImageBinding
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.theme.ColorUtils
import app.theme.DisplayUtils
import app.theme.ThemeManager

@SuppressLint("ViewConstructor")
class ActionBarRetailStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, null, defStyle) { // attrs are not passed on to the layout

    /**
     * Inflated with attachToRoot false and added by hand so the binding can bind to the returned
     * root.
     */
    private val binding = context.layoutInflater.inflate(
        LayoutRes2.actionbar_retail_store_selector,
        this,
        false
    ).let { root ->
        addView(root)
        RootImageBinding.bind(root)
    }

    init {
        // Falls back to the default main theme color when the navigation background color cannot
        // be resolved.
        setBackgroundColor(
            ThemeManager.getInstance().getColor(
                ColorUtils.naviBackgroundColor(),
                ColorRes.default_main_theme_color
            )
        )
    }

    fun setCustomBackgroundColor(@ColorInt color: Int) {
        background = ColorDrawable(color)
    }

    fun setCustomLogo(@DrawableRes resId: Int) {
        binding.imageView.setImageResource(resId)
    }

    /**
     * height is in dp, for example 40 dp becomes 120 px at density 3. The params are changed and a
     * layout is requested, so the new height is applied.
     */
    fun setLogoHeight(height: Int) {
        binding.imageView.layoutParams.height =
            DisplayUtils.dpToPx(height.toFloat(), context.resources.displayMetrics)
        binding.imageView.requestLayout()
    }
}
