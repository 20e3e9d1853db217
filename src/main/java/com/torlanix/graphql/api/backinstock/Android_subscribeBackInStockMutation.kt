package com.torlanix.graphql.api.backinstock

import sn.c_2
import sn.g_2
import w.k_2
import w.l_2
import w.m_2
import w.o_2
import w.p_2
import w.r_2
import y.f_2
import y.h_2
import y.n_2
import y.u_2

data class Android_subscribeBackInStockMutation(
    val shopId: Int,
    val saleId: String,
    val skuId: String,
    val memberCode: String
) : k_2<Android_subscribeBackInStockMutation.Data, Android_subscribeBackInStockMutation.Data, l_2.b_2> {
    /**
     * Transient keeps the anonymous variables object out of serialization of this data class; it
     * is rebuilt from the constructor fields.
     */
    @Transient
    private val variables: l_2.b_2 = object : l_2.b_2 {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["shopId"] = shopId
            result["saleId"] = saleId
            result["skuId"] = skuId
            result["memberCode"] = memberCode
            return result
        }

        // Writes the same four values as valueMap, with shopId written as an Int to match the Int!
        // declaration; keep both lists in step when adding a variable.
        override fun marshaller(): f_2 = f_2 { writer ->
            writer.d("shopId", shopId)

            writer.writeString("saleId", saleId)

            writer.writeString("skuId", skuId)

            writer.writeString("memberCode", memberCode)
        }
    }

    override fun variables(): l_2.b_2 = variables

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): y.m_2<Data> =
        y.m_2<Data> { Data(it) }

    override fun name(): m_2 = Android_subscribeBackInStockMutation.OPERATION_NAME
    override fun queryDocument(): String =
        Android_subscribeBackInStockMutation.QUERY_DOCUMENT

    /**
     * Uses the default scalar adapters r_2.c_4; the overload below lets callers supply their own.
     */
    fun composeRequestBody(): g_2 = h_2.a(
        this,
        false,
        true,
        r_2.c_4
    )

    override fun composeRequestBody(scalarTypeAdapters: r_2): g_2 = h_2.a(
        this,
        false,
        true,
        scalarTypeAdapters
    )

    fun parse(byteString: g_2): o_2<Data> = parse(byteString,
        r_2.c_4)

    fun parse(byteString: g_2, scalarTypeAdapters: r_2):
        o_2<Data> {
        // Wraps the raw bytes in a buffer source so both parse paths end in the same u_2.b call.
        val source = c_2().V(byteString)
        return parse(source, scalarTypeAdapters)
    }

    fun parse(source: sn.f_2): o_2<Data> = parse(source, r_2.c_4)

    fun parse(source: sn.f_2, scalarTypeAdapters: r_2):
        o_2<Data> = u_2.b(source, this, scalarTypeAdapters)

    data class Data(
        val subscribeBackInStock: SubscribeBackInStock?
    ) : l_2.a_2 {
        // Writes a null field when subscribeBackInStock is absent, since the field is declared
        // nullable.
        fun marshaller(): n_2 = n_2 { writer ->
            writer.c(RESPONSE_FIELDS[0], subscribeBackInStock?.marshaller())
        }

        companion object {
            // subscribeBackInStock takes shopId directly and the remaining variables in its input object
            private val RESPONSE_FIELDS: Array<out p_2> = arrayOf(
                p_2(p_2.d_2.OBJECT, "subscribeBackInStock", "subscribeBackInStock", mapOf<String,
                    Any>("shopId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                    "shopId"), "input" to mapOf<String, Any>("memberCode" to mapOf<String, Any>
                ("kind" to "Variable", "variableName" to "memberCode"), "salePageId" to mapOf<String,
                    Any>("kind" to "Variable", "variableName" to "saleId"), "skuId" to mapOf
                <String, Any>("kind" to "Variable", "variableName" to "skuId"))), true,
                    emptyList())
            )

            fun Mapper(): y.m_2<Data> = y.m_2<Data> { Data(it) }

            operator fun invoke(reader: y.p_2): Data {
                val subscribeBackInStock = reader.g<SubscribeBackInStock>(RESPONSE_FIELDS[0]) {
                    reader ->
                    SubscribeBackInStock(reader)
                }

                return Data(
                    subscribeBackInStock = subscribeBackInStock)
            }
        }
    }

    data class SubscribeBackInStock(
        val __typename: String = "BackInStockResponse",
        val message: String?
    ) {
        fun marshaller(): n_2 = n_2 { writer ->
            writer.h(RESPONSE_FIELDS[0], __typename)
            writer.h(RESPONSE_FIELDS[1], message)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<out p_2> = arrayOf(
                p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                p_2(p_2.d_2.STRING, "message", "message", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: y.p_2): SubscribeBackInStock {
                // __typename is declared non-nullable in RESPONSE_FIELDS, so a response missing it
                // throws here rather than yielding a null.
                val __typename = reader.c(RESPONSE_FIELDS[0])!!
                val message = reader.c(RESPONSE_FIELDS[1])
                return SubscribeBackInStock(
                    __typename = __typename,
                    message = message
                )
            }

            fun Mapper(): y.m_2<SubscribeBackInStock> =
                y.m_2<SubscribeBackInStock> { SubscribeBackInStock(it) }
        }
    }

    /**
     * Must stay equal to OPERATION_ID; both identify this exact QUERY_DOCUMENT, so editing the
     * document text without updating them makes the id refer to a different query.
     */
    override fun operationId(): String = "159dd5fd30aa3c46031b6b9c3bfa3f6fd40687e3173849a84b8d97773cb1f27f"
    companion object {
        val OPERATION_NAME: m_2 = object : m_2 {
            override fun name(): String = "android_subscribeBackInStock"
        }

        const val OPERATION_ID: String = "159dd5fd30aa3c46031b6b9c3bfa3f6fd40687e3173849a84b8d97773cb1f27f"

        val QUERY_DOCUMENT: String = y.k_2.a(
            "mutation android_subscribeBackInStock(\$shopId: Int!, \$saleId: String!, \$skuId: String!, \$memberCode: String!) {\n" +
            "  subscribeBackInStock(shopId: \$shopId, input: {memberCode: \$memberCode, salePageId: \$saleId, skuId: \$skuId}) {\n" +
            "    __typename\n" +
                "    message\n" +
            "  }\n" +
            "}"
        )
    }
}
