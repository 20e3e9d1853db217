package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.type.ItemTagFilter

import y.f_2
import y.g_2

/**
 * Writes the query's variables into the writer under their GraphQL names, so each key must match
 * the variable name declared in the query document.
 */
class Android_getSalePageInitQueryMarshaller(private val query: Android_getSalePageInitQuery) : f_2 {

  override fun marshal(writer: g_2) {
    writer.d("shopId", query.shopId)
    writer.d("categoryId", query.categoryId)
    // Optional variables are written only when their flag is set; a set flag with a null value
    // still writes the key, unlike an unset one, which omits it.
    if (query.telreMexOrderBy.b) {
      writer.writeString("telreMexOrderBy", query.telreMexOrderBy.a as String?)
    }
    if (query.telreMexIsCuratorable.b) {
      writer.c("telreMexIsCuratorable", query.telreMexIsCuratorable.a as Boolean?)
    }

    writer.d("telreMexStartIndex", query.telreMexStartIndex)
    writer.d("telreMexCount", query.telreMexCount)

    if (query.templateTargetId.b) {
      writer.writeString("templateTargetId", query.templateTargetId.a as String?)
    }
    if (query.locationId.b) {
      writer.d("locationId", query.locationId.a as Int?)
    }

        // A null list is passed as null rather than wrapped, so the key carries an explicit null.
        if (query.shippingType.b) {
            
          val shippingType = query.shippingType.a as List<String>?
          writer.f("shippingType",  shippingType?.let { ShippingTypeListField(it) })
        }

    if (query.serviceType.b) {
      writer.writeString("serviceType", query.serviceType.a as String?)
    }
    if (query.tagFilters.b) {
      
      val tagFilters = query.tagFilters.a as List<ItemTagFilter>?
      writer.f("tagFilters", tagFilters?.let { TagFilterListField(it) })
    }
    if (query.tagShowMore.b) {
      writer.c("tagShowMore", query.tagShowMore.a as Boolean?)
    }
    if (query.maxPrice.b) {
      writer.b("maxPrice", query.maxPrice.a as Double?)
    }
    if (query.minPrice.b) {
      writer.b("minPrice", query.minPrice.a as Double?)
    }
    if (query.payType.b) {
      
      val payType = query.payType.a as List<String>?
      writer.f("payType", payType?.let { PayTypeListField(it) })
    }
  }
}
