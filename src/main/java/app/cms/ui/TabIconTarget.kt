/*
 * Picasso target that puts a loaded bitmap onto a TabLayout tab as its icon.
 */
package app.cms.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.google.android.material.tabs.TabLayout

internal class TabIconTarget(
    private val tab: TabLayout.Tab,
    private val context: Context
) : com.squareup.picasso.Target {
    override fun onBitmapLoaded(
        bitmap: Bitmap?, from: com.squareup.picasso.Picasso.LoadedFrom?
    ) {
        // The bitmap is wrapped using the context's resources, so its density matches the
        // screen's.
        tab.icon = BitmapDrawable(context.resources, bitmap)
    }
    
    /**
     * On failure the tab keeps whatever icon it already had.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
    }
    
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // Do nothing.
    }
}
