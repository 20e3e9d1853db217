/*
 * Module service that also exposes a title and can attach to a Context.
 */
package app.contract

import android.content.Context
import app.modules.ModuleService

interface ModuleContract : ModuleService {
    val title: String
    fun attach(activity: Context)
}
