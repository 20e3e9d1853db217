/*
 * Picasso callback that ignores both load success and load errors.
 */
package shophome

import com.squareup.picasso.Callback

class EmptyCallback : Callback {
    override fun onSuccess() {}
    override fun onError(ex: Exception) {}
}
