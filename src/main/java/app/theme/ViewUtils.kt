/*
 * Turns glyphs from an icon font into drawables for the checked and unchecked states, and offers
 * small view helpers. createIconDrawable fills one or two TextViews with the icon font, text,
 * colour and optional size, renders each one to a bitmap through captureViewBitmap, and puts the
 * bitmaps into a StateListDrawable keyed on the checked state. createDefaultIconDrawable calls it
 * with only the unchecked text and colour. A null context gives an empty drawable with no states.
 */
package app.theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.res.Layout2
import kotlin.jvm.JvmOverloads

object ViewUtils {
    /**
     * Measures the view with no size limit, lays it out at that natural size from the origin, and
     * returns its drawing cache as the bitmap; without these steps a view that is not attached
     * would have zero size.
     */
    fun captureViewBitmap(view: View): Bitmap {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * 產生 Icon 的狀態列表圖示 / Create icon state-list drawable
     *
     * @param context 用途為取得文字資源與其他 Context 相關內容
     * @param iconTextView 如果有傳入 TextView，則不使用 [context] ，並將 view
     * 應用 [applyIconTypeface] 設置
     * @param mainTextResId 當 Menu Item 選擇器顯示於未點選狀態時的文字
     * @param selectedTextResId 當 Menu Item 選擇器顯示於已點選狀態時的文字
     * @param iconTextSize 文字大小
     * @param iconTextSizeResId [iconTextSize] 使用的單位，請見 [android.util.TypedValue]
     * @param mainTextColor 當 Menu Item 選擇器顯示於未點選狀態時的文字顏色
     * @param selectedTextColor 當 Menu Item 選擇器顯示於已點選狀態時的文字顏色
     *
     * ! 需自行注意 text / text color 與 text size 是否符合顯示狀態，勿反向參數 !
     */
    fun createIconDrawable(
        context: Context?,
        iconTextView: TextView? = null,
        @StringRes mainTextResId: Int,
        @StringRes selectedTextResId: Int? = null,
        iconTextSize: Float? = null,
        iconTextSizeResId: Int = TypedValue.COMPLEX_UNIT_SP,
        @ColorInt mainTextColor: Int,
        @ColorInt selectedTextColor: Int = mainTextColor
    ): StateListDrawable {
        return if (context == null) {
            StateListDrawable()
        } else {
            // A TextView from the caller is reused and changed in place; otherwise a new one is
            // inflated with no parent.
            val mainTextView = (
                iconTextView ?: LayoutInflater.from(context)
                    .inflate(Layout2.icon_default_textview, null)
                ) as TextView
            mainTextView.applyIconTypeface()
            mainTextView.apply {
                applyIconTypeface()
                text = context.getText(mainTextResId)
                setTextColor(mainTextColor)
                // The size is read in the unit given by iconTextSizeResId, sp unless stated
                // otherwise; with no iconTextSize the inflated layout keeps its own size.
                iconTextSize?.let { textSize ->
                    setTextSize(iconTextSizeResId, textSize)
                }
            }
            // Built only when selectedTextResId is given; otherwise this is null and the checked
            // state reuses the main view.
            val selectedTextView = selectedTextResId?.run {
                val view = LayoutInflater.from(context)
                    .inflate(Layout2.icon_default_textview, null) as TextView
                view.text = context.getText(selectedTextResId)
                view.setTextColor(selectedTextColor)
                iconTextSize?.let { textSize ->
                    view.setTextSize(iconTextSizeResId, textSize)
                }
                view.applyIconTypeface()
                view
            }
            // The unchecked entry (−state_checked) matches only when the view is not checked, and
            // the checked entry matches only when it is, so each state gets exactly one bitmap.
            return StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_checked),
                    BitmapDrawable(context.resources, captureViewBitmap(mainTextView))
                )
                addState(
                    intArrayOf(android.R.attr.state_checked),
                    BitmapDrawable(
                        context.resources,
                        captureViewBitmap(selectedTextView ?: mainTextView)
                    )
                )
            }
        }
    }

    /**
     * Loads the font from assets again on every call; a null receiver is skipped.
     */
    fun TextView?.applyIconTypeface() {
        this?.typeface =
            Typeface.createFromAsset(this?.context?.assets, "fonts/iconEditor.ttf")
    }

    /**
     * Show Toast with Context.
     */
    fun Context.showToast(@StringRes resId: Int) {
        // The text is resolved from this context's resources and shown for the short duration.
        Toast.makeText(this, this.resources.getText(resId), Toast.LENGTH_SHORT).show()
    }

    @JvmOverloads
    fun createDefaultIconDrawable(
        context: Context?,
        @StringRes mainTextResId: Int,
        @ColorInt mainTextColor: Int
    ): StateListDrawable {
        // No selected text or size is passed, so both states show the same glyph in the same
        // colour at the layout's own size.
        return createIconDrawable(
            context,
            mainTextResId = mainTextResId,
            mainTextColor = mainTextColor
        )
    }
}
