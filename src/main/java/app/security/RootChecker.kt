/*
 * Decides whether the device counts as secure by combining the ADB setting, a chain of root
 * indicators and a bound RootDetectionService. The first checkSecureState call queues its callback
 * and binds the service. onServiceConnected then builds one SecureState, runs the queued callbacks
 * and unbinds. Later calls are answered at once from that cached state. When security is disabled,
 * the service is skipped and the callback gets a secure result straight away.
 */
package app.security

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import app.config.AppConfig
import app.rootcheck.RootCommandChecker
import app.rootcheck.RootIndicators
import app.rootlog.RootLogger
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.torlanix.IRootDetectionService
import com.torlanix.security.RootDetectionService
import com.scottyab.rootbeer.RootBeerNative
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Scanner

class RootChecker(private val context: Context) {
    private val rootCommandChecker: RootCommandChecker = RootCommandChecker(context)

    /**
     * Set only in onServiceConnected, so isRooted checks isBound before anything can reach
     * hasRootByRootDetectionService.
     */
    private lateinit var serviceBinder: IRootDetectionService
    private var isBound = false
    /**
     * Stays true after unbinding, so the service is bound at most once per instance and later
     * results come from secureState.
     */
    private var bindRequested = false
    private var secureState: SecureState? = null
    private val pendingCallbacks = ArrayList<(SecureState) -> Unit>()

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            serviceBinder = IRootDetectionService.Stub.asInterface(iBinder)
            isBound = true
            // isBound must be set first, or isRooted throws. isRooted is evaluated twice here,
            // running the whole indicator chain twice.
            secureState = SecureState(
                !isAdbEnabled() && !isRooted(),
                isRooted(),
                isAdbEnabled(),
                isSecurityDisabled()
            )
            notifyPendingCallbacks()
            // Later requests never rebind; they are answered from the cached secureState.
            context.applicationContext.unbindService(this)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            isBound = false
        }
    }

    fun notifyPendingCallbacks() {
        // Returns early with nothing queued or before the state exists, so the callbacks wait
        // until the connection arrives.
        if (pendingCallbacks.size <= 0) return
        val secureState = secureState ?: return
        pendingCallbacks.forEach { it(secureState) }
        pendingCallbacks.clear()
    }

    fun checkSecureState(callback: (SecureState) -> Unit) {
        if (isSecurityDisabled()) {
            // Skip root check
            callback(SecureState(true, false, isAdbEnabled(), isSecurityDisabled()))
        } else {
            pendingCallbacks.add(callback)
            if (!bindRequested) {
                context.applicationContext.bindService(
                    Intent(context, RootDetectionService::class.java),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
                bindRequested = true
            }
            // On the first call secureState is still null, so the callback waits; once the state
            // is cached, this line answers each new callback right away.
            notifyPendingCallbacks()
        }
    }

    /**
     * An absent setting defaults to 0 and counts as ADB disabled.
     */
    fun isAdbEnabled() =
        Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    /**
     * The first indicator that returns true ends the chain, so later checks, including the service
     * call, run only while all earlier ones are false.
     */
    fun isRooted() = when {
        !isBound -> throw IllegalStateException("RootDetectionService not bound yet.")
        hasRootByCommonRootCheckerList() -> true
        hasRootManagementApps() -> true
        hasPotentiallyDangerousApps() -> true
        hasRootBySuBinary() -> true
        hasDangerousProps() -> true
        hasRwPaths() -> true
        hasRootByTestKeysInBuildProp() -> true
        hasRootBySuCommand() -> true
        hasRootByNativeCheck() -> true
        hasRootByFindMagisk() -> true
        hasRootByRootDetectionService() -> true
        else -> false
    }

    private fun hasRootByCommonRootCheckerList() = CommonUtils.isRooted(context)

    private fun hasRootManagementApps() =
        rootCommandChecker.isAnyPackageInstalled(ArrayList(RootIndicators.rootManagementPackages.asList()))

    private fun hasPotentiallyDangerousApps(): Boolean {
        val packages = ArrayList<String>()
        packages.addAll(RootIndicators.dangerousAppPackages)
        return rootCommandChecker.isAnyPackageInstalled(packages)
    }

    private fun hasRootBySuBinary() = rootCommandChecker.checkForBinary("su")

    // Runs a shell command and returns its whole output split into lines
    private fun readCommandLines(command: String): List<String>? = try {
        val inputStream = Runtime.getRuntime().exec(command).inputStream
        // The \A delimiter reads the whole stream as one token. Empty output throws
        // NoSuchElementException and yields null, which callers treat as no detection.
        inputStream?.let { stream ->
            Scanner(stream).useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: NoSuchElementException) {
        e.printStackTrace()
        null
    }

    private fun hasDangerousProps(): Boolean {
        // Matches by substring: a line must contain both the key and the bracketed value, as in
        // "[ro.debuggable]: [1]". The loop keeps going after a hit, so each match is logged.
        val dangerousProps = hashMapOf("ro.debuggable" to "1", "ro.secure" to "0")
        val lines = readCommandLines("getprop") ?: return false
        var found = false
        for (line in lines) {
            for (key in dangerousProps.keys) {
                if (line.contains(key) && line.contains("[" + dangerousProps[key] + "]")) {
                    RootLogger.logDetected()
                    found = true
                }
            }
        }
        return found
    }

    private fun hasRwPaths(): Boolean {
        val lines = readCommandLines("mount") ?: return false
        var found = false
        for (line in lines) {
            // In a line such as "dev /system ext4 rw,seclabel 0 0", field 1 is the mount point and
            // field 3 the options. Lines with fewer than four fields are logged and skipped.
            val args = line.split(" ").dropLastWhile { it.isEmpty() }
            if (args.size < 4) {
                RootLogger.logError("Error formatting mount line: $line")
            } else {
                val mountPoint = args[1]
                val mountOptions = args[3]
                for (path in RootIndicators.readOnlyPaths) {
                    if (mountPoint.equals(path, ignoreCase = true)) {
                        for (option in mountOptions.split(",").dropLastWhile { it.isEmpty() }) {
                            if (option.equals("rw", ignoreCase = true)) {
                                RootLogger.logDetected()
                                found = true
                                // Leaves only the option loop; the other paths and lines are still
                                // scanned.
                                break
                            }
                        }
                    }
                }
            }
        }
        return found
    }

    private fun hasRootByTestKeysInBuildProp(): Boolean {
        val buildTags = Build.TAGS
        // Build.TAGS can be null, which counts as no test keys.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun hasRootBySuCommand(): Boolean {
        var process: Process? = null
        return try {
            // Any output line means su was found. Any Throwable counts as not rooted, and the
            // finally block always destroys the process.
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    private fun hasRootByNativeCheck(): Boolean {
        // If the native library is not loaded, the check is logged and treated as not rooted.
        if (!RootBeerNative().wasNativeLibraryLoaded()) {
            RootLogger.logError("We could not load the native library to test for root")
            return false
        }
        val paths = RootIndicators.getBinaryPaths()
        // "su" is appended with no separator, so each binary path must already end in a slash.
        val checkPaths = Array(paths.size) { paths[it] + "su" }
        val rootBeerNative = RootBeerNative()
        return try {
            rootBeerNative.setLogDebugMessages(true)
            // A count above zero counts as rooted; a missing native method throws
            // UnsatisfiedLinkError and is treated as not rooted.
            rootBeerNative.checkForRoot(checkPaths) > 0
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }

    private fun hasRootByFindMagisk() = rootCommandChecker.checkForBinary("magisk")

    private fun hasRootByRootDetectionService() = serviceBinder.isRootDetected()

    /**
     * Security is treated as disabled when the config flag is off or on any debug build.
     */
    fun isSecurityDisabled() = !AppConfig.isSecurityEnabled || AppConfig.isDebugBuild
}
