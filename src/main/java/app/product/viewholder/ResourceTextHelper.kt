/*
 * Looks up the string for a resource id in the given context and passes it to the holder to show
 * as pre-order info.
 */
package app.product.viewholder

import android.content.Context

object ResourceTextHelper {
    @JvmStatic
    fun setStringResource(
        context: Context,
        resourceId: Int,
        stringName: String,
        holder: WelreRiaViewHolder
    ) {
        val descriptionString = context.getString(resourceId)
        holder.showPreOrderInfo(descriptionString)
    }
}
