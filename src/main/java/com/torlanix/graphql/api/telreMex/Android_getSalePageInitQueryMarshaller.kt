/*
 * Copies the sale-page query's variables into an Apollo InputFieldWriter so they can be sent with
 * the GraphQL request. Shop, category, start index and count are always written. Every other
 * variable is written only when its input is defined. List variables are handed to the writer
 * through list-field wrappers built from the query's values.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.type.ItemTagFilter

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class Android_getSalePageInitQueryMarshaller(private val query: Android_getSalePageInitQuery) : InputFieldMarshaller {

  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", query.shopId)
    writer.writeInt("categoryId", query.categoryId)
    // A defined input whose value is null is still written as null, while an undefined input is
    // left out entirely.
    if (query.telreMexOrderBy.defined) {
      writer.writeString("telreMexOrderBy", query.telreMexOrderBy.value as String?)
    }
    if (query.telreMexIsCuratorable.defined) {
      writer.writeBoolean("telreMexIsCuratorable", query.telreMexIsCuratorable.value as Boolean?)
    }

    writer.writeInt("telreMexStartIndex", query.telreMexStartIndex)
    writer.writeInt("telreMexCount", query.telreMexCount)

    if (query.templateTargetId.defined) {
      writer.writeString("templateTargetId", query.templateTargetId.value as String?)
    }
    if (query.locationId.defined) {
      writer.writeInt("locationId", query.locationId.value as Int?)
    }

        if (query.shippingType.defined) {
            
          // A null list is passed to writeList as null, so no wrapper is built.
          val shippingType = query.shippingType.value as List<String>?
          writer.writeList("shippingType",  shippingType?.let { ShippingTypeListField(it) })
        }

    if (query.serviceType.defined) {
      writer.writeString("serviceType", query.serviceType.value as String?)
    }
    if (query.tagFilters.defined) {
      
      // Same pattern as shippingType, but the elements are ItemTagFilter objects rather than
      // strings.
      val tagFilters = query.tagFilters.value as List<ItemTagFilter>?
      writer.writeList("tagFilters", tagFilters?.let { TagFilterListField(it) })
    }
    if (query.tagShowMore.defined) {
      writer.writeBoolean("tagShowMore", query.tagShowMore.value as Boolean?)
    }
    // Price bounds are checked and written independently, so either one may be present without the
    // other.
    if (query.maxPrice.defined) {
      writer.writeDouble("maxPrice", query.maxPrice.value as Double?)
    }
    if (query.minPrice.defined) {
      writer.writeDouble("minPrice", query.minPrice.value as Double?)
    }
    if (query.payType.defined) {
      
      // Same pattern as shippingType: a null list is written without building a wrapper.
      val payType = query.payType.value as List<String>?
      writer.writeList("payType", payType?.let { PayTypeListField(it) })
    }
  }
}
