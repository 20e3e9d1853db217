package app.rootcheck

import com.scottyab.rootbeer.Const

/**
 * What gives a rooted device away: root manager apps, apps that need root, system paths that must
 * stay read-only and the folders an "su" binary is put in. The lists are RootBeer's.
 */
object RootIndicators {

    /** Root manager apps. */
    @JvmField
    val rootManagementPackages = arrayOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk",
        "com.kingroot.kinguser",
        "com.kingo.root",
        "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )

    /** Apps that patch other apps or need root to run. */
    @JvmField
    val dangerousAppPackages: Array<String> = Const.knownDangerousAppsPackages

    /** System paths mounted read-only on a device that is not rooted. */
    @JvmField
    val readOnlyPaths = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

    private val suPaths = arrayOf(
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/sbin/",
        "/su/bin/",
        "/system/bin/",
        "/system/bin/.ext/",
        "/system/bin/failsafe/",
        "/system/sd/xbin/",
        "/system/usr/we-need-root/",
        "/system/xbin/",
        "/cache/",
        "/data/",
        "/dev/"
    )

    /** The folders to look for binaries in, each ending in "/": the known ones and those on PATH. */
    @JvmStatic
    fun getBinaryPaths(): Array<String> {
        val paths = LinkedHashSet(suPaths.asList())
        System.getenv("PATH").orEmpty().split(":").filter { it.isNotEmpty() }.forEach {
            paths.add(if (it.endsWith("/")) it else "$it/")
        }
        return paths.toTypedArray()
    }
}
