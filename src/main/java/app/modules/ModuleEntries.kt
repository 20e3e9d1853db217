package app.modules

/**
 * A feature module's sidebar entry: the page name sidebar items open it by. A module with such a
 * page registers one of the entry kinds below as a [ModuleService]; [ServiceLocator] finds it.
 */
interface ModuleEntry : ModuleService {
    fun entryName(): String
}

/** The module page opened through the main route. */
interface RouteModuleEntry : ModuleEntry

/** The module page opened through the "list" path route. */
interface ListModuleEntry : ModuleEntry

/** The module's coupon list page. */
interface PageModuleEntry : ModuleEntry

/** The module's coupon detail page, opened with the item's arguments. */
interface ArgsModuleEntry : ModuleEntry
