package app.modules

/**
 * The class names of the screens a feature module shows over the whole window or as a popup, so
 * the shell hides its bottom navigation on them. A module with such screens registers
 * [ModuleClassNames] / [ExtraModuleClassNames] as a [ModuleService]; without one the names are
 * empty and match no screen.
 */
object ModuleSettings {

    @JvmStatic
    fun getClassNames(): ModuleClassNames {
        ModuleLoader.ensureLoaded()
        return BarcodeGenerator.modules.filterIsInstance<ModuleClassNames>().firstOrNull() ?: ModuleClassNames.NONE
    }

    @JvmStatic
    fun getExtraClassNames(): ExtraModuleClassNames {
        ModuleLoader.ensureLoaded()
        return BarcodeGenerator.modules.filterIsInstance<ExtraModuleClassNames>().firstOrNull()
            ?: ExtraModuleClassNames.NONE
    }
}

/** The full-screen and popup screens of a module, by class name. */
interface ModuleClassNames : ModuleService {
    fun fullScreenActivityName(): String
    fun popupActivityName(): String
    fun fullScreenFragmentName(): String
    fun popupFragmentName(): String

    companion object {
        /** No module: no screen matches. */
        val NONE = object : ModuleClassNames {
            override fun fullScreenActivityName() = ""
            override fun popupActivityName() = ""
            override fun fullScreenFragmentName() = ""
            override fun popupFragmentName() = ""
        }
    }
}

/** A further full-screen fragment of a module, by class name. */
interface ExtraModuleClassNames : ModuleService {
    fun extraFragmentName(): String

    companion object {
        /** No module: no screen matches. */
        val NONE = object : ExtraModuleClassNames {
            override fun extraFragmentName() = ""
        }
    }
}
