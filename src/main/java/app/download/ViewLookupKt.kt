/*
 * Lazy view lookups by id in a root view, activity, dialog or view; the search runs on first
 * access, and its result is kept.
 */
package app.download

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes

@Suppress("UNCHECKED_CAST")
fun <T: View> lazyFindViewInRoot(@IdRes id:Int,rootViewProvider:()->View):Lazy<T> = lazyView(){rootViewProvider().findViewById<View>(id) as T}
@Suppress("UNCHECKED_CAST")
fun <T:View> Activity.lazyFindViewInActivity(@IdRes id:Int):Lazy<T> = lazyView(){this.findViewById<View>(id) as T}
@Suppress("UNCHECKED_CAST")
fun <T:View> Dialog.lazyFindViewInDialog(@IdRes id:Int):Lazy<T> = lazyView(){this.findViewById<View>(id) as T}
@Suppress("UNCHECKED_CAST")
fun <T:View> View.lazyFindViewInView(@IdRes id:Int):Lazy<T> = lazyView(){this.findViewById<View>(id) as T}

/**
 * NONE mode takes no lock, so the lazy value should be read from one thread only.
 */
fun <T> lazyView(function:()->T):Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE,function)
