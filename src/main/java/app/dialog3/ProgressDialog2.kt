/*
 * A plain Dialog whose only content is a wrap-content ProgressBar. Its window background is
 * cleared to transparent, so only the bar is drawn over the screen beneath.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import android.widget.ProgressBar

class ProgressDialog2(
  context: Context
) : Dialog(context) {
  init {
    addContentView(ProgressBar(context), LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT,
      LinearLayout.LayoutParams.WRAP_CONTENT
    ))
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }
}
