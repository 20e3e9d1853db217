/*
 * Full-width dialog anchored to the bottom, whose window geometry is set each time it is attached
 * to a window, according to the mutable height mode. Fixed mode sizes it to three quarters of the
 * display height and offsets it by the remaining quarter. Wrap mode lets the content decide the
 * height, pins it with bottom gravity and adds a slide animation. The mode has to be set before
 * the dialog is shown, because the geometry is applied only in onAttachedToWindow.
 */
package com.torlanix.product

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.WindowManager
import app.res2.AppContextHolder
import com.torlanix.app.res2.StyleIds

open class ProductBottomSheetDialog(context: Context) :
    Dialog(context, DEFAULT_THEME_RES) {

    /**
     * Read only in onAttachedToWindow, so changing it while the dialog is attached has no effect
     * until the next attach.
     */
    var mHeightMode = HeightMode.FixHeight

    override fun onAttachedToWindow() {
        setCancelable(true)
        // Back press and outside touches dismiss the dialog; these flags are reset on every
        // attach, which overrides any earlier setCancelable call.
        setCanceledOnTouchOutside(true)

        // set dialog on bottom and full width
        when (mHeightMode) {
            HeightMode.FixHeight -> {
                window?.let { dialogWindow ->
                    val wm = AppContextHolder.context.getSystemService(
                        Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val screenPoint = Point()
                    display.getSize(screenPoint)
                    val screenHeight = screenPoint.y
                    // Example: a display 2000 px tall gives a dialog 1500 px tall, placed at y =
                    // 500.
                    val dialogHeight = (screenHeight * .75).toInt()
                    val params = WindowManager.LayoutParams().apply {
                        // copyFrom keeps the window's current attributes, such as those from the
                        // theme, so only the fields assigned below change.
                        copyFrom(dialogWindow.attributes)
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = dialogHeight
                        x = 0
                        y = screenHeight - dialogHeight
                    }
                    dialogWindow.attributes = params
                }
            }
            HeightMode.WrapHeight -> {
                window?.let { dialogWindow ->
                    val params = WindowManager.LayoutParams().apply {
                        copyFrom(dialogWindow.attributes)
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        x = 0
                        // With bottom gravity, a y offset of 0 puts the dialog flush against the
                        // bottom edge.
                        y = 0
                        gravity = Gravity.BOTTOM
                        windowAnimations = StyleIds.NormalSkuDialogAnimation
                    }

                    dialogWindow.attributes = params
                }
            }
        }
    }

    enum class HeightMode {
        FixHeight, WrapHeight
    }

    companion object {
        /**
         * The theme passed to the Dialog constructor for every instance, exposed as a static field
         * for Java callers.
         */
        @JvmField val DEFAULT_THEME_RES =
            StyleIds.TorlaNixBottomSheetDialogStyle
    }

}
