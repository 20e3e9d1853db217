/*
 * Dispatches view clicks by actionType: 0 opens the main images in a picture pager at index 0, 1
 * acts as back, and any other value hides the keyboard and navigates.
 */
package com.torlanix.product

import android.view.View
import app.util2.Navigator

class ProductPageClickListener(
    val activity: ProductPageActivity,
    val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val salePageWrapper = activity.salePageWrapper
                if (!salePageWrapper?.mainImageList.isNullOrEmpty()) {
                    val picUrlList =
                        activity.salePageWrapper?.mainImageList?.map {
                            "https:${it.PicUrl}.png"
                        } ?: emptyList()
                    Navigator.openLargePicturePager(activity, ArrayList(picUrlList), 0, null, -1)
                }
            }
            1 -> activity.onBackPressed()
            else -> activity.hideKeyboardAndNavigate()
        }
    }
}
