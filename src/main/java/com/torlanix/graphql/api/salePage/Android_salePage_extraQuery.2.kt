package com.torlanix.graphql.api.salePage

import lk.b0_2
import lk.c0_2
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    /**
     * The __typename default only applies when built directly. The reader path always overwrites
     * it.
     */
    data class TelriNexListUri(
        val __typename: String = "TelriNexListUri",
        val path: String?,
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], path)
            }
        }

        companion object {
            // String fields built with empty arguments and no conditions
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", c0_2.a, false, b0_2.a),
                ResponseField(ResponseField.Type.STRING, "path", "path", c0_2.a, true, b0_2.a),
            )

            fun Mapper(): ResponseFieldMapper<TelriNexListUri> {
                return ResponseFieldMapper.invoke { reader -> TelriNexListUri(reader) }
            }

            /**
             * The __typename field is declared non-nullable, so the !! turns a missing value into
             * an exception. Path stays null when absent.
             */
            operator fun invoke(reader: ResponseReader): TelriNexListUri {
                return TelriNexListUri(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    path = reader.readString(RESPONSE_FIELDS[1]),
                )
            }
        }
    }

    data class PromotionTargetMemberTierList(
        val __typename: String = "promotionTargetMemberTier",
        val promotionTargetMemberTierId: Int?,
        val crmShopMemberCardName: String?,
        val isPromotionEngine: Boolean?,
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], promotionTargetMemberTierId)
                writer.writeString(RESPONSE_FIELDS[2], crmShopMemberCardName)
                writer.writeBoolean(RESPONSE_FIELDS[3], isPromotionEngine)
            }
        }

        companion object {
            /**
             * The fourth argument marks nullability. Only __typename is false, matching the !! in
             * invoke and the non-null constructor parameter.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("promotionTargetMemberTierId", "promotionTargetMemberTierId", null, true, null),
                ResponseField.forString("crmShopMemberCardName", "crmShopMemberCardName", null, true, null),
                ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null),
            )

            fun Mapper(): ResponseFieldMapper<PromotionTargetMemberTierList> {
                return ResponseFieldMapper.invoke { reader -> PromotionTargetMemberTierList(reader) }
            }

            /**
             * Each field goes through a different reader call; that call must agree with the
             * field's declared kind, for example a for the Int id and e for the Boolean.
             */
            operator fun invoke(reader: ResponseReader): PromotionTargetMemberTierList {
                return PromotionTargetMemberTierList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    promotionTargetMemberTierId = reader.readInt(RESPONSE_FIELDS[1]),
                    crmShopMemberCardName = reader.readString(RESPONSE_FIELDS[2]),
                    isPromotionEngine = reader.readBoolean(RESPONSE_FIELDS[3]),
                )
            }
        }
    }
}
