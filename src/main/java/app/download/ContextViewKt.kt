package app.download

import android.content.Context
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes

/** The layout inflater of this context. */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

fun Context.inflaterOf(): LayoutInflater = LayoutInflater.from(this)

/** The view [id] in [view], looked up on first use. */
fun <T : View> findViewInView(view: View, @IdRes id: Int): Lazy<T> = view.lazyFindViewInView(id)

fun <T : View> View.resolveLazyView(@IdRes id: Int): Lazy<T> = lazyFindViewInView(id)

/** Hides the soft keyboard opened for [view]. */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Focuses [view] and opens the soft keyboard for it. */
fun Context.showSoftKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** True when the GPS or the network location provider is on. */
fun Context.isLocationServiceEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
