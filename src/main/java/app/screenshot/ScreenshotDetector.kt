/*
 * Detects screenshots by watching MediaStore images. register starts a main-dispatcher coroutine
 * that turns content changes into a debounced flow of URIs, and ScreenshotUriCollector checks each
 * one with isScreenshot and reports matches to detectListener. Below API 29 the collector goes
 * through permissionHelper and ScreenshotPermissionCallback, which end in queryDataColumn.
 * unregister cancels the job, which closes the flow and unregisters the observer.
 */
package app.screenshot

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.helper.RxPermissionChecker
import app.theme.ScopeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.download.ErrorReporter

@StabilityInferred(parameters = 0)
class ScreenshotDetector(
    val context: Context,
    val detectListener: ScreenshotCallback,
    val permissionHelper: RxPermissionChecker?
) {
    private var job: Job? = null

    /**
     * Matches by case-insensitive substring on either argument; for example, the name
     * "IMG_0001.JPG" with path "DCIM/" returns true because it contains ".jpg".
     */
    fun isScreenshot(fileName: String, filePath: String): Boolean {
        return fileName.contains("screenshot", ignoreCase = true)
                || fileName.contains(".png", ignoreCase = true)
                || fileName.contains(".jpg", ignoreCase = true)
                || filePath.contains("screenshot", ignoreCase = true)
                || filePath.contains(".png", ignoreCase = true)
                || filePath.contains(".jpg", ignoreCase = true)
    }

    @OptIn(FlowPreview::class)
    fun register() {
        job = ScopeUtils.createScope(Dispatchers.Main).launch {
            // debounce(500) keeps only the last URI of a burst: three changes 100 ms apart emit
            // just the third, 500 ms after it arrives.
            callbackFlow<Uri> {
                with(ContentObserverFlowProducer(this@ScreenshotDetector)) { observe() }
            }.debounce(500).collect(ScreenshotUriCollector(this@ScreenshotDetector))
        }
    }

    fun unregister() {
        job?.cancel()
    }

    fun queryDataColumn(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val columnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            try {
                while (cursor.moveToNext()) {
                    // Only the DATA path is tested here; it is passed as the file name, with an
                    // empty path as the second argument.
                    val path = cursor.getString(columnIndex)
                    //监听这个文件是否是截屏
                    if (isScreenshot(path, "")) {
                        detectListener.onScreenshot()
                    }
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance().logException(Exception("ScreenShot Detector, queryDataColumn exception: $e"))
            }
        }
    }
}
