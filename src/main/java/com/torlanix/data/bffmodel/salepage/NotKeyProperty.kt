/*
 * Parcelable title with text entries, convertible from the sale-page GraphQL result.
 */
package com.torlanix.data.bffmodel.salepage

import android.os.Parcelable

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

@kotlinx.parcelize.Parcelize
data class NotKeyProperty(
    val title: String,
    val contentList: List<String>
) : Parcelable {
    /**
     * A null argument gives an empty title and list, and null entries in contentList are dropped.
     */
    constructor(
        bffSubInfoNotKeyPropertyList: Android_salePage_extraQuery.NotKeyPropertyList?
    ) : this(bffSubInfoNotKeyPropertyList?.title ?: "",
        bffSubInfoNotKeyPropertyList?.contentList?.filterNotNull().orEmpty())
}
