package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType
import data.gson.TimestampMillis

class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    data class Promotion(
            val __typename: String = "PromotionListResult",
            val promotionId: Int?,
            val name: String?,
            val isPromotionEngine: Boolean?,
            val typeDef: String?,
            val targetRegionTypeDef: String?,
            val discountTypeDef: String?,
            val startDateTime: TimestampMillis?,
            val endDateTime: TimestampMillis?,
            val salePagePromotionLabel: String?,
            val promotionTargetMemberTierList: List<PromotionTargetMemberTierList?>?
    ) {
        /**
         * Writes fields in the same index order that invoke() reads them, so a value written here
         * and read back yields an equal Promotion.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Promotion.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Promotion.promotionId)
            writer.writeString(RESPONSE_FIELDS[2], this@Promotion.name)
            writer.writeBoolean(RESPONSE_FIELDS[3], this@Promotion.isPromotionEngine)
            writer.writeString(RESPONSE_FIELDS[4], this@Promotion.typeDef)
            writer.writeString(RESPONSE_FIELDS[5], this@Promotion.targetRegionTypeDef)
            writer.writeString(RESPONSE_FIELDS[6], this@Promotion.discountTypeDef)
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@Promotion.startDateTime)
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Promotion.endDateTime)
            writer.writeString(RESPONSE_FIELDS[9], this@Promotion.salePagePromotionLabel)
            // Null items are written as null objects rather than dropped, so a list read back
            // keeps its length and positions.
            writer.writeList(RESPONSE_FIELDS[10], this@Promotion.promotionTargetMemberTierList) { list, listItemWriter ->
                list?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
            }
        }

        companion object {

            /**
             * The order of this array is the contract: marshaller() and invoke() address fields by
             * index, so inserting or reordering an entry shifts every later index and pairs values
             * with the wrong field names. Only __typename is declared non-optional (false); every
             * other field may be absent or null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("promotionId", "promotionId", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null),
                    ResponseField.forString("typeDef", "typeDef", null, true, null),
                    ResponseField.forString("targetRegionTypeDef", "targetRegionTypeDef", null, true, null),
                    ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null),
                    ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
                    ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null),
                    ResponseField.forString("salePagePromotionLabel", "salePagePromotionLabel", null, true, null),
                    ResponseField.forList("promotionTargetMemberTierList", "promotionTargetMemberTierList", null, true, null)
            )

            /**
             * Wraps invoke so the type can be handed to Apollo as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Promotion> = ResponseFieldMapper.invoke { invoke(it) }

            operator fun invoke(reader: ResponseReader): Promotion {
                // The !! matches the non-optional __typename field; a response without it throws
                // here instead of building a Promotion.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val promotionId = reader.readInt(RESPONSE_FIELDS[1])
                val name = reader.readString(RESPONSE_FIELDS[2])
                val isPromotionEngine = reader.readBoolean(RESPONSE_FIELDS[3])
                val typeDef = reader.readString(RESPONSE_FIELDS[4])
                val targetRegionTypeDef = reader.readString(RESPONSE_FIELDS[5])
                val discountTypeDef = reader.readString(RESPONSE_FIELDS[6])
                // The cast is needed because readCustomType takes a CustomTypeField; it holds only
                // because indices 7 and 8 were built with forCustomType, so moving a plain field
                // into either slot fails at runtime.
                val startDateTime = reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
                val endDateTime = reader.readCustomType<TimestampMillis>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
                val salePagePromotionLabel = reader.readString(RESPONSE_FIELDS[9])
                // A null list and null elements both pass through, so
                // promotionTargetMemberTierList can be null or contain null entries.
                val promotionTargetMemberTierList = reader.readList<PromotionTargetMemberTierList>(RESPONSE_FIELDS[10]) { listItemReader ->
                    listItemReader.readObject<PromotionTargetMemberTierList> { objectReader ->
                        PromotionTargetMemberTierList(objectReader)
                    }
                }
                // Arguments are positional and must follow the constructor order, not the
                // RESPONSE_FIELDS order; several adjacent parameters share type String?, so a swap
                // would still compile.
                return Promotion(__typename, promotionId, name, isPromotionEngine, typeDef, targetRegionTypeDef,
                        discountTypeDef, startDateTime, endDateTime, salePagePromotionLabel, promotionTargetMemberTierList)
            }
        }
    }


}
