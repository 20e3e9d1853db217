package app.modules

import navigation.CategoryNavigator

/**
 * The category navigator module, when the app has one.
 */
object NavigationHolder {

    /** The registered [CategoryNavigator], or null before the modules are loaded or without one. */
    @JvmStatic
    fun getCategoryNavigator(): CategoryNavigator? =
        try {
            BarcodeGenerator.categoryNavigator
        } catch (e: RuntimeException) {
            null
        }
}
