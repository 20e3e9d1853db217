/*
 * Handles the two buttons of the screenshot permission request dialog. Action 0 asks for storage
 * permissions through the activity behind the dialog's requestListener, and any other action
 * stores a true flag in that activity's preferences; both branches then dismiss the dialog.
 */
package app.screenshot

import android.view.View
import app.res2.ActivityRef
import app.res2.ScreenshotPermissionCallback as DetectPermissionCallback
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.screenshotdetect.ScreenshotRequestDialog

class RequestDialogClickListener(
    private val dialog: ScreenshotRequestDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                //申请权限
                dialog.requestListener?.also {
                    // requestListener must be an ActivityRef, or this cast throws
                    // ClassCastException.
                    val ref = it as ActivityRef
                    ref.activity.rxPermissions.requestPermissions(
                        ref.activity,
                        DetectPermissionCallback(ref),
                        *RxPermissionChecker.STORAGE_PERMISSIONS
                    )
                }
                // Dismissal runs even when requestListener is null, so the dialog closes whether
                // or not a request was made.
                dialog.dismiss()
            }
            else -> {
                //存入本地
                dialog.requestListener?.also {
                    (it as ActivityRef).activity.preferences.edit().apply {
                        putBoolean("com.torlanix.reuqest.screenshot.detect.permission", true)
                        apply()
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
