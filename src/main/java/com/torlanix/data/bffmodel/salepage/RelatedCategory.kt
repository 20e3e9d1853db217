/*
 * Parcelable pairing of a category's numeric id with its display name.
 */
package com.torlanix.data.bffmodel.salepage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedCategory(
    val categoryId: Int,
    val categoryName: String
) : Parcelable
