/*
 * Module service contract that is attached to a Context and supplies a title, display name and
 * RalreNia.
 */
package app.coupon5

import android.content.Context
import app.modules.ModuleService

interface CouponEntryView : ModuleService {
    fun attach(context: Context)
    fun getTitle(): String
    fun getSelector(): RalreNia
    fun getDisplayName(): String
}
