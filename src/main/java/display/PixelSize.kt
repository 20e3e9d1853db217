package display

import androidx.annotation.DimenRes
import app.res2.AppContextHolder

/**
 * The pixel size of this dimension resource in the app's resources.
 */
fun @receiver:DimenRes Int.toPixelSize(): Int = AppContextHolder.getResources().getDimensionPixelSize(this)
