/*
 * Defines one GraphQL mutation that sends a shop id, a member code and a NotificationInput to
 * switchNotifySettings and reads back an optional message. The variables object carries the
 * constructor values into the request body built by the composeRequestBody overloads. The parse
 * overloads end in SimpleOperationResponseParser, which calls Data.invoke and from there
 * SwitchNotifySetting.invoke. Each marshaller writes fields back in the order of the
 * RESPONSE_FIELDS array its reader uses.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.NotificationInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Switches the member's notifications.
 */
data class Android_switchNotifySettingsMutation(
    val shopId: Int,
    val memberCode: String,
    val input: NotificationInput
) : Mutation<Android_switchNotifySettingsMutation.Data, Android_switchNotifySettingsMutation.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization. Data-class equality, hashing and copy use only the three
     * constructor values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must equal the variable names in QUERY_DOCUMENT and in the argument map of
        // Data's RESPONSE_FIELDS, because values are looked up by name.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_switchNotifySettingsMutation.shopId
            this["memberCode"] = this@Android_switchNotifySettingsMutation.memberCode
            this["input"] = this@Android_switchNotifySettingsMutation.input
        }

        // memberCode goes out as a string and input as a nested object written by its own
        // marshaller.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_switchNotifySettingsMutation.shopId)
            writer.writeString("memberCode", this@Android_switchNotifySettingsMutation.memberCode)
            writer.writeObject("input", this@Android_switchNotifySettingsMutation.input.marshaller())
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed and the exposed type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parses the top-level data object through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every other parse overload ends here. The default adapters are used when none are given.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer for the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body carries the full mutation document and is not a persisted-query request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers pick persisted-query mode and whether the document text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * switchNotifySettings is null whenever the response holds null for the mutation field.
     */
    data class Data(
        val switchNotifySettings: SwitchNotifySetting?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.switchNotifySettings?.marshaller())
        }

        companion object {
            /**
             * All three arguments of switchNotifySettings refer to variables by name. Renaming a
             * variable means changing this map, valueMap and the document together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("switchNotifySettings", "switchNotifySettings", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "memberCode" to mapOf("kind" to "Variable", "variableName" to "memberCode"), "input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null)
            )

            /**
             * Reads the single root object. A nested reader reaches SwitchNotifySetting.invoke
             * only when the field holds an object.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val switchNotifySettings = readObject<SwitchNotifySetting>(RESPONSE_FIELDS[0]) { reader ->
                    SwitchNotifySetting(reader)
                }
                Data(
                    switchNotifySettings = switchNotifySettings
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * The reply's only payload is message, which may be null.
     */
    data class SwitchNotifySetting(
        val __typename: String = "SwitchNotifySettingsResponse",
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SwitchNotifySetting.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@SwitchNotifySetting.message)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SwitchNotifySetting = reader.run {
                // Throws NullPointerException when __typename is missing, which fails the whole
                // parse. message stays null when absent.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val message = readString(RESPONSE_FIELDS[1])
                SwitchNotifySetting(
                    __typename = __typename,
                    message = message
                )
            }

            fun Mapper(): ResponseFieldMapper<SwitchNotifySetting> = ResponseFieldMapper.invoke { SwitchNotifySetting(it) }
        }
    }

    companion object {
        /**
         * Identifies this mutation document to the server in persisted-query requests.
         */
        const val OPERATION_ID: String = "3ff438488fe1a4ed27cbe5be322e8f39ff5902f86b1289acc98a966a928de152"

        /**
         * Minified when the companion object loads. The field and argument names here must match
         * RESPONSE_FIELDS and the keys of valueMap.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation android_switchNotifySettings(\$shopId: Int!, \$memberCode: String!, \$input: NotificationInput!) {\n" +
            "  switchNotifySettings(shopId: \$shopId, memberCode: \$memberCode, input: \$input) {\n" +
            "    __typename\n" +
            "    message\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the operation name in QUERY_DOCUMENT, android_switchNotifySettings.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_switchNotifySettings"
        }
    }
}
