/*
 * Permission listener for the path below API 29: once all storage permissions are granted, it runs
 * detector.queryDataColumn on the stored URI, while the denial, rationale and retry callbacks do
 * nothing.
 */
package app.screenshot

import android.net.Uri
import com.torlanix.base.helper.RxPermissionChecker
import app.permission.PermissionDenial
import app.download.ErrorReporter

class ScreenshotPermissionCallback(
    private val detector: ScreenshotDetector,
    private val uri: Uri,
) : RxPermissionChecker.PermissionListener {

    override fun onResult(permission: PermissionDenial) {}

    override fun onAllGranted() {
        try {
            // This catch covers failures that queryDataColumn does not handle itself, such as an
            // exception from the query call.
            detector.queryDataColumn(uri)
        } catch (e: Exception) {
            ErrorReporter.getInstance().logException(Exception("ScreenShot Detector, queryDataColumn exception: $e"))
        }
    }

    override fun onDenied() {}


    override fun onRationale(requestAgainInvokable: () -> Unit) {}

    override fun onRequestAgain(requestAgainInvokable: () -> Unit) {}
}
