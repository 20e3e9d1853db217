/*
 * Builds a new-task intent for MainActivity from a weakly held activity. The intent is created
 * lazily on first access, so chained putExtras and setData calls all change that one instance.
 */
package welcomepage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.torlanix.MainActivity
import java.lang.ref.WeakReference

class MainActivityIntentBuilder constructor(
    weakReference: WeakReference<FragmentActivity>
) {
    /**
     * The activity is read once, at construction. If it was already collected, getIntent returns
     * null and the chained setters change nothing.
     */
    val activity: FragmentActivity? = weakReference.get()

    private val intentLazy : Lazy<Intent?> = lazy {
        activity?.run {
            Intent(this, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    fun getIntent(): Intent? = intentLazy.value

    fun putExtras(bundle: Bundle?): MainActivityIntentBuilder {
        bundle?.let {
            getIntent()?.putExtras(it)
        }
        return this
    }

    fun setData(uri: Uri?): MainActivityIntentBuilder {
        getIntent()?.data = uri

        return this
    }

}
