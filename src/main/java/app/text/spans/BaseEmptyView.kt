package app.text.spans

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.theme.DisplayUtils

/**
 * What a list shows when it has nothing: a title, by itself a word that the list is empty until a
 * screen gives its own, and a picture, a subtitle and a button, each shown once it is set.
 * Subclasses give the colour of the button ([getGlobalStyleColor]).
 */
abstract class BaseEmptyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val subTitleView = TextView(context)
    private val emptyButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        titleView.gravity = Gravity.CENTER
        subTitleView.gravity = Gravity.CENTER
        // The button's word until a screen gives another: the screens' buttons lead back to shopping.
        emptyButton.setText(com.torlanix.R.string.empty_view_button)
        // The title's word until a screen gives another: many screens only show the view.
        titleView.setText(com.torlanix.R.string.empty_content_title)
        for (view in listOf(imageView, titleView, subTitleView, emptyButton)) {
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        initView()
    }

    /** The colour of the button's text. */
    abstract fun getGlobalStyleColor(): Int

    /** Starts with its title only: picture, subtitle and button hidden until they are set. */
    fun initView() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.GONE
        }
        titleView.visibility = View.VISIBLE
    }

    fun setEmptyImage(@DrawableRes drawableRes: Int) {
        imageView.setImageResource(drawableRes)
        imageView.visibility = View.VISIBLE
    }

    fun setTitle(@StringRes textRes: Int) {
        titleView.setText(textRes)
        titleView.visibility = View.VISIBLE
    }

    fun setSubTitle(@StringRes textRes: Int) {
        subTitleView.setText(textRes)
        subTitleView.visibility = View.VISIBLE
    }

    /** Shows the button; a tap runs [listener]. */
    fun setOnEmptyBtnClickListener(listener: View.OnClickListener) {
        emptyButton.setTextColor(getGlobalStyleColor())
        emptyButton.setOnClickListener(listener)
        emptyButton.visibility = View.VISIBLE
    }

    fun hideEmptyButton() {
        emptyButton.visibility = View.GONE
    }

    /** Centres the content in the view. */
    fun setCenterGravity() {
        gravity = Gravity.CENTER
        setPadding(paddingLeft, 0, paddingRight, paddingBottom)
    }

    /** Puts the content at the top, [marginTopDp] below the view's top edge. */
    fun setMarginTopWithGravityTop(marginTopDp: Int) {
        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        setPadding(paddingLeft, DisplayUtils.dpToPx(marginTopDp.toFloat(), resources.displayMetrics), paddingRight, paddingBottom)
    }

    fun hide() {
        visibility = View.GONE
    }
}
