package actions

import android.content.Context
import android.os.Bundle
import route.ContentHolder
import route.InfoModuleRoute

/**
 * Opens contentClass (a fragment) in the content holder activity, with bundle as its arguments.
 */
class ContentRoute : InfoModuleRoute {

    var contentClass: Class<*>? = null

    var action: String? = null

    var bundle: Bundle? = null

    override fun navigate(context: Context?) {
        context ?: return
        val intent = ContentHolder.intent(context, requireNotNull(contentClass).name, bundle)
        action?.let { intent.action = it }
        context.startActivity(intent)
    }
}
