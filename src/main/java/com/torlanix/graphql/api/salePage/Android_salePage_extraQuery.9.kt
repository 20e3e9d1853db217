package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Query whose result types are all nested here; salePageId is its only input.
 */
data class Android_salePage_extraQuery(
    val salePageId: String
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    /**
     * Read from and written back to a response with the same field table, so invoke and marshaller
     * must stay in step when a field is added or removed.
     */
    data class MirrorShopCategoryList(
        val __typename: String = "RelatedCategory",
        val categoryId: Int?,
        val categoryName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(MirrorShopCategoryList.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(MirrorShopCategoryList.RESPONSE_FIELDS[1], categoryId)
                writer.writeString(MirrorShopCategoryList.RESPONSE_FIELDS[2], categoryName)
            }
        }

        companion object {
            /**
             * Each entry's array index is the position the marshaller writes and the reader reads
             * it from, so reordering entries or inserting one shifts every index below and pairs
             * values with the wrong field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("categoryId", "categoryId", null, true, null),
                ResponseField.forString("categoryName", "categoryName", null, true, null)
            )

            fun invoke(reader: ResponseReader): MirrorShopCategoryList {
                // The `!!` on __typename throws when the response lacks it, which matches that
                // field being declared non-optional; categoryId and categoryName stay null when
                // absent.
                return MirrorShopCategoryList(
                    __typename = reader.readString(MirrorShopCategoryList.RESPONSE_FIELDS[0])!!,
                    categoryId = reader.readInt(MirrorShopCategoryList.RESPONSE_FIELDS[1]),
                    categoryName = reader.readString(MirrorShopCategoryList.RESPONSE_FIELDS[2])
                )
            }

            /**
             * A fresh mapper is returned on each call; it holds no state beyond the invoke
             * reference.
             */
            fun Mapper(): ResponseFieldMapper<MirrorShopCategoryList> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class SalePageRelatedCategory(
        val __typename: String = "SalePageRelatedCategory",
        val salePageId: Int?,
        val majorShopCategory: MajorShopCategory?,
        val mirrorShopCategoryList: List<MirrorShopCategoryList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(SalePageRelatedCategory.RESPONSE_FIELDS[0], __typename)
                writer.writeInt(SalePageRelatedCategory.RESPONSE_FIELDS[1], salePageId)
                writer.writeObject(SalePageRelatedCategory.RESPONSE_FIELDS[2], majorShopCategory?.marshaller())
                // A null list passes through to writeList, and `ls?.forEach` then writes no items;
                // an empty list also writes no items but stays distinct from null.
                writer.writeList(SalePageRelatedCategory.RESPONSE_FIELDS[3], mirrorShopCategoryList) { ls,
                                                                                                       listItemWriter ->
                    // Each item is written with its own marshaller
                    ls?.forEach {
                        // A null element is written as a null object rather than skipped, so list
                        // length and positions survive a write and read round trip.
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Index 2 is the nested object and index 3 the list; marshaller and invoke both depend
             * on this order, so a new field belongs at the end or every index must move in step.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forObject("majorShopCategory", "majorShopCategory", null, true, null),
                ResponseField.forList("mirrorShopCategoryList", "mirrorShopCategoryList", null, true, null)
            )

            fun invoke(reader: ResponseReader): SalePageRelatedCategory {
                return SalePageRelatedCategory(
                    __typename = reader.readString(SalePageRelatedCategory.RESPONSE_FIELDS[0])!!,
                    salePageId = reader.readInt(SalePageRelatedCategory.RESPONSE_FIELDS[1]),
                    majorShopCategory = reader
                        .g(
                            SalePageRelatedCategory.RESPONSE_FIELDS[2]
                        ) { objectReader: ResponseReader ->
                            MajorShopCategory.invoke(objectReader)
                        },
                    mirrorShopCategoryList = reader.readList(SalePageRelatedCategory.RESPONSE_FIELDS[3]) { listItemReader ->
                        listItemReader.readObject { MirrorShopCategoryList.invoke(it) }
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<SalePageRelatedCategory> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class ProductBrandTag(
        val __typename: String = "RelatedProductBrandTag",
        val tagKey: String?,
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(ProductBrandTag.RESPONSE_FIELDS[0], __typename)
                writer.writeString(ProductBrandTag.RESPONSE_FIELDS[1], tagKey)
                writer.writeString(ProductBrandTag.RESPONSE_FIELDS[2], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("tagKey", "tagKey", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            fun invoke(reader: ResponseReader): ProductBrandTag {
                return ProductBrandTag(
                    __typename = reader.readString(ProductBrandTag.RESPONSE_FIELDS[0])!!,
                    tagKey = reader.readString(ProductBrandTag.RESPONSE_FIELDS[1]),
                    name = reader.readString(ProductBrandTag.RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductBrandTag> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class SalePageRelatedProductBrand(
        val __typename: String = "SalePageRelatedProductBrand",
        val productBrandTags: List<ProductBrandTag?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(SalePageRelatedProductBrand.RESPONSE_FIELDS[0], __typename)
                // The list-writing lambda mirrors the read in invoke, so the element type written
                // here must match ProductBrandTag.invoke.
                writer.writeList(SalePageRelatedProductBrand.RESPONSE_FIELDS[1], productBrandTags) { ls, listItemWriter ->
                    // Each item is written with its own marshaller
                    ls?.forEach {
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * These entries declare their fields in full form rather than through the short
             * factory calls used elsewhere, but the indexing rule is the same: 0 is __typename, 1
             * is the list.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type.LIST,
                    responseName = "productBrandTags",
                    fieldName = "productBrandTags",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )

            fun invoke(reader: ResponseReader): SalePageRelatedProductBrand {
                return SalePageRelatedProductBrand(
                    __typename = reader.readString(SalePageRelatedProductBrand.RESPONSE_FIELDS[0])!!,
                    productBrandTags = reader.readList(SalePageRelatedProductBrand.RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject { ProductBrandTag.invoke(it) }
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<SalePageRelatedProductBrand> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

}
