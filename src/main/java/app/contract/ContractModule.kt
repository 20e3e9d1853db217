package app.contract

import app.modules.ModuleService

/**
 * The module of the shop-contract features, looked up by [app.modules.BarcodeGenerator].
 */
interface ContractModule : ModuleService
