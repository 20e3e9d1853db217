/*
 * Maps a Promotion object: a required integer id, nullable strings, a nullable list of rule
 * strings, and two nullable timestamps held as TimestampMillis. The companion's invoke reads each
 * field by its RESPONSE_FIELDS index, and marshaller writes it back by the same index. The two
 * timestamps go through the custom-scalar path tied to CustomType.TIMESTAMP instead of a plain
 * string or number read.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType
import data.gson.TimestampMillis

data class Promotion(
    val __typename: String = "Promotion",
    val description: String?,
    val endTime: TimestampMillis?,
    val id: Int,
    val name: String?,
    val promotionConditionDiscountType: String?,
    val promotionConditionType: String?,
    val rules: List<String?>?,
    val startTime: TimestampMillis?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Promotion.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Promotion.description)
        // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField. It holds
        // only while index 2 is built with forCustomType; reordering the array without moving this
        // index would throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Promotion.endTime)
        writer.writeInt(RESPONSE_FIELDS[3], this@Promotion.id)
        writer.writeString(RESPONSE_FIELDS[4], this@Promotion.name)
        writer.writeString(RESPONSE_FIELDS[5], this@Promotion.promotionConditionDiscountType)
        writer.writeString(RESPONSE_FIELDS[6], this@Promotion.promotionConditionType)
        // Rules are written as a list of plain strings. A null rules value writes no items, and
        // null items inside the list are passed to writeString unchanged.
        writer.writeList(RESPONSE_FIELDS[7], this@Promotion.rules) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeString(value)
            }
        }
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Promotion.startTime)
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment Promotion on Promotion {
            |  __typename
            |  description
            |  endTime
            |  id
            |  name
            |  promotionConditionDiscountType
            |  promotionConditionType
            |  rules
            |  startTime
            |}
            """.trimMargin()

        /**
         * The index order here is the contract for the reader and the writer: 0 is __typename, 2
         * is endTime, 3 is id and 8 is startTime. id and __typename are the only non-optional
         * entries.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("promotionConditionDiscountType", "promotionConditionDiscountType", null, true, null),
            ResponseField.forString("promotionConditionType", "promotionConditionType", null, true, null),
            ResponseField.forList("rules", "rules", null, true, null),
            ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.TIMESTAMP, null)
        )

        operator fun invoke(reader: ResponseReader): Promotion = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val description = readString(RESPONSE_FIELDS[1])
            val endTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
            // id is declared non-nullable, so a missing id throws a NullPointerException here
            // rather than defaulting to zero.
            val id = readInt(RESPONSE_FIELDS[3])!!
            val name = readString(RESPONSE_FIELDS[4])
            val promotionConditionDiscountType = readString(RESPONSE_FIELDS[5])
            val promotionConditionType = readString(RESPONSE_FIELDS[6])
            // Unlike the object lists elsewhere, rules is not passed through it!!, so null entries
            // survive. For example, ["a", null] stays a two-item List<String?>.
            val rules = readList<String>(RESPONSE_FIELDS[7]) { listItemReader ->
                listItemReader.readString()
            }
            val startTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
            Promotion(
                __typename = __typename,
                description = description,
                endTime = endTime,
                id = id,
                name = name,
                promotionConditionDiscountType = promotionConditionDiscountType,
                promotionConditionType = promotionConditionType,
                rules = rules,
                startTime = startTime
            )
        }

        fun Mapper(): ResponseFieldMapper<Promotion> = ResponseFieldMapper.invoke { Promotion(it) }
    }
}
