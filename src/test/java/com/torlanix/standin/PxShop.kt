package com.torlanix.standin

import org.robolectric.RobolectricTestRunner
import java.util.Properties

/**
 * Runs a test class as the PX shop's app, as `START_SHOP=px tools/start.sh` starts it: with the
 * resources the build makes of src/main/config/config-px.json (target/resources-px.ap_, whose
 * R.raw.config holds that shop's settings). Such a class runs in a JVM of its own (pom.xml's
 * own-process tests), since the app keeps the settings it read first.
 */
class PxShop(type: Class<*>) : RobolectricTestRunner(type) {
    override fun getBuildSystemApiProperties(): Properties? = super.getBuildSystemApiProperties()?.let { build ->
        Properties(build).apply { setProperty("android_resource_apk", build.getProperty("android_resource_apk").replace("resources.ap_", "resources-px.ap_")) }
    }
}
