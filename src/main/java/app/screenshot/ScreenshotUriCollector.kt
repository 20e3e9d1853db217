/*
 * Receives each debounced image URI and decides whether it is a screenshot. On API 29 and later,
 * it queries the URI's display name and relative path and reports a match to detectListener. On
 * older versions, it instead requests storage permissions and leaves the query to
 * ScreenshotPermissionCallback.
 */
package app.screenshot

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.torlanix.base.helper.RxPermissionChecker
import kotlinx.coroutines.flow.FlowCollector
import app.download.ErrorReporter

class ScreenshotUriCollector(private val detector: ScreenshotDetector) : FlowCollector<Uri> {

    override suspend fun emit(value: Uri) {
        // Below API 29, nothing happens if permissionHelper is null, and detector.context must be
        // an Activity or the cast throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH
            )
            try {
                // Query errors are logged rather than rethrown, so one failing URI does not end
                // the collecting coroutine.
                detector.context.contentResolver.query(
                    value,
                    projection,
                    null,
                    null,
                    null
                )?.use { cursor ->
                    val columnRelativePath =
                        cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)
                    val columnDisplayName =
                        cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                    // Every matching row triggers onScreenshot, so a URI that covers several
                    // images can report more than once.
                    while (cursor.moveToNext()) {
                        val fileName = cursor.getString(columnDisplayName)
                        val filePath = cursor.getString(columnRelativePath)
                        //监听这个文件是否是截屏
                        if (detector.isScreenshot(fileName, filePath)) {
                            detector.detectListener.onScreenshot()
                        }
                    }
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance()
                    .logException(Exception("ScreenShot Detector, queryRelativeDataColumn exception: $e"))
            }
        } else {
            //当前接口，需要读写权限
            detector.permissionHelper?.requestPermissions(
                detector.context as Activity,
                ScreenshotPermissionCallback(
                    detector,
                    value
                ),
                *RxPermissionChecker.STORAGE_PERMISSIONS
            )
        }
    }
}
