package analytics

import java.io.FileFilter
import java.util.regex.Pattern

/**
 * File filters for the device facts sent with tracking events.
 */
object CacheManager {
    private val cpuPattern = Pattern.compile("cpu[0-9]+")

    /**
     * Accepts the per-core entries (cpu0, cpu1, ...) of /sys/devices/system/cpu, so that counting
     * them counts the CPU cores.
     */
    @JvmField
    val cpuFilter = FileFilter { cpuPattern.matcher(it.name).matches() }
}
