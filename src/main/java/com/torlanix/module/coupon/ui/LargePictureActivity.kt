/*
 * Shows one image full screen. onCreate reads an image URL from the intent extras and closes at
 * once when it is missing or empty; otherwise it loads the image into the view, and a tap on the
 * layout closes the screen.
 */
package com.torlanix.module.coupon.ui

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import app.download.ImageLoader
import app.download.lazyFindViewInActivity

class LargePictureActivity : Activity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Both views are resolved lazily, so they must not be read before setContentView runs in
     * onCreate.
     */
    val imageView: ImageView by lazyFindViewInActivity(ResourceIds.large_picture_image)
    val layout: ConstraintLayout by lazyFindViewInActivity(ResourceIds.large_picture_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CouponLayouts.large_picture_layout)

        // A missing extras bundle or a missing key becomes an empty string through orEmpty, so
        // both cases end in finish.
        val imageUrl = intent.extras
            ?.getString("com.torlanix.base.utils.navigator.argument.provider.LargePictureArgumentProvider.ImageUrl")
            .orEmpty()

        if (imageUrl.isEmpty()) {
            finish()
        } else {
            // Only the scheme is prepended, so a stored value starting with // becomes a full
            // https URL.
            ImageLoader.getInstance(this).loadBlurOrUrl(
                "https:${imageUrl}", imageView
            )
        }

        // The listener is set even when finish was already called for an empty URL.
        layout.setOnClickListener {
            finish()
        }
    }
}
