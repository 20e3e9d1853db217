package com.torlanix.base.utils

import android.os.Parcelable
import com.torlanix.base.data.productfilter.SelectedItemTag
import kotlinx.parcelize.Parcelize

/**
 * Product filter of a category list link: selected tags, price range, pay and shipping type. Empty
 * values mean no filter.
 */
@Parcelize
data class SalePageProductFilterArgument(
    val selectedTags: List<SelectedItemTag> = emptyList(),
    val minPrice: String = "",
    val maxPrice: String = "",
    val payType: String = "",
    val shippingType: String = ""
) : Parcelable
