/*
 * Interface for objects that supply FrameLayout layout params on request.
 */
package app.text.spans

import android.widget.FrameLayout

interface LayoutParamsProvider {
    fun createLayoutParams(): FrameLayout.LayoutParams
}
