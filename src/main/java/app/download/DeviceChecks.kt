package app.download

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import app.res2.AppContextHolder

/**
 * Whether a context still belongs to a live activity, one that can show a dialog or a toast.
 */
object ActivityStateChecker {

    /** True when [context] is, or wraps, an activity that is neither finishing nor destroyed. */
    @JvmStatic
    fun isActive(context: Context?): Boolean {
        var current = context
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        val activity = current as? Activity ?: return false
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isAvailable(context: Context?): Boolean = isActive(context)

    @JvmStatic
    fun isStateValid(context: Context?): Boolean = isActive(context)
}

/**
 * Whether the system is short of memory.
 */
object LowMemoryChecker {

    /** True while the system reports low memory. */
    @JvmStatic
    fun isLowMemory(): Boolean {
        val activityManager =
            AppContextHolder.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.lowMemory
    }
}

/**
 * Facts about the device.
 */
object DeviceUtils {

    /** True on a tablet: the smallest screen width is 600dp or more. */
    @JvmStatic
    val isTablet: Boolean
        get() = AppContextHolder.getResources().configuration.smallestScreenWidthDp >=
            TABLET_MIN_WIDTH_DP

    private const val TABLET_MIN_WIDTH_DP = 600
}

/**
 * Whether other apps are installed.
 */
object PackageUtils {

    /** True when the app [packageName] is installed. */
    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** True when the app [packageName] is installed with a version code of at least [minVersionCode]. */
    @JvmStatic
    fun isPackageVersionAtLeast(context: Context, packageName: String?, minVersionCode: Int): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            PackageInfoCompat.getLongVersionCode(info) >= minVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
