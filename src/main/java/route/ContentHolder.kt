package route

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The activity that shows a fragment route when the current screen has no container for it. It is
 * started with the extras ContentRedirectActivityArgs reads: targetName is the fragment route key or
 * the fragment class name, targetArguments the fragment's arguments. It shows the fragment in its
 * content_frame.
 */
object ContentHolder {
    const val ACTIVITY_NAME = "com.torlanix.ContentFragmentHolderActivity"

    fun intent(context: Context, targetName: String, targetArguments: Bundle?): Intent {
        val intent = Intent()
            .setComponent(ComponentName(context, ACTIVITY_NAME))
            .putExtra("targetName", targetName)
            .putExtra("targetArguments", targetArguments)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
