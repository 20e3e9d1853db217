package navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Opens the screen a finished login leads to.
 */
interface LoginRouteCallback {
    fun routeToLogin(activity: FragmentActivity)
    fun hideLoading(context: Context)
}

/**
 * A loading indicator shown while the route after login is resolved.
 */
interface LoadingView {
    fun hide()
}
