package app.rootcheck

import android.content.Context
import android.content.pm.PackageManager
import com.scottyab.rootbeer.RootBeer

/**
 * Looks for installed apps and binaries that show a device is rooted.
 */
class RootCommandChecker(private val context: Context) {

    private val rootBeer = RootBeer(context)

    /** True when any app of [packages] is installed. */
    fun isAnyPackageInstalled(packages: List<String>): Boolean {
        val packageManager = context.packageManager
        return packages.any {
            try {
                packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    /** True when the binary [name] is found in one of [RootIndicators.getBinaryPaths]. */
    fun checkForBinary(name: String): Boolean = rootBeer.checkForBinary(name)
}
