package app.download

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.permission.PermissionDenial
import com.torlanix.base.helper.RxPermissionChecker

/**
 * The update step of the builds sold outside Google Play: the update dialogs call
 * [requestStoragePermission]; once storage may be written, the app's page opens in the store app
 * the device has, where the new version is fetched.
 */
class ApkDownloader(val activity: Activity, private val permissionChecker: RxPermissionChecker) :
    RxPermissionChecker.PermissionListener {

    /**
     * Asks for the storage permission; the update starts when it is granted, nothing happens when
     * it is denied.
     */
    fun requestStoragePermission() {
        permissionChecker.requestPermissions(activity, this, *RxPermissionChecker.STORAGE_PERMISSIONS)
    }

    override fun onAllGranted() {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        )
    }

    override fun onResult(deniedResult: PermissionDenial) {}

    override fun onRationale(rationale: () -> Unit) = rationale()

    override fun onRequestAgain(requestAgain: () -> Unit) {}

    override fun onDenied() {}
}
