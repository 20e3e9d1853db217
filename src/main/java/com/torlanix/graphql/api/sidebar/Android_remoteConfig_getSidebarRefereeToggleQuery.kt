/*
 * Fetches one optional boolean setting for a given shop and turns the JSON reply into a small
 * typed tree. The constructor's shopId fills the query's required $shopId variable. Replies are
 * parsed through responseFieldMapper into Data, then RemoteConfig, then AsAndroidRemoteConfig. The
 * flag sits behind three nullable steps: remoteConfig may be null, the typed branch is filled only
 * when the returned type is AndroidRemoteConfig, and the flag itself is optional.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Whether the sidebar shows the referee entry.
 */
data class Android_remoteConfig_getSidebarRefereeToggleQuery(
    val shopId: Int
) : Query<Android_remoteConfig_getSidebarRefereeToggleQuery.Data, Android_remoteConfig_getSidebarRefereeToggleQuery.Data, Operation.Variables> {
    /**
     * Both methods read shopId when called, so they always match the constructor value; as a body
     * property it plays no part in the data class equals or hashCode.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_remoteConfig_getSidebarRefereeToggleQuery.shopId
        }

        // The name and Int type must agree with the $shopId: Int! declaration in the query text.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_remoteConfig_getSidebarRefereeToggleQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The parser is handed this operation, so the reply is mapped through responseFieldMapper; the
     * other three overloads end here, after wrapping bytes in a Buffer or supplying the default
     * scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By the argument order of the three-argument overload below, false turns off automatic
     * persisted queries and true includes the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val remoteConfig: RemoteConfig?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.remoteConfig?.marshaller())
        }

        companion object {
            /**
             * The arguments map binds shopId to the operation variable of that name instead of a
             * fixed value; the true flag marks remoteConfig optional, so a null in the reply gives
             * a null property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("remoteConfig", "remoteConfig", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val remoteConfig = readObject<RemoteConfig>(RESPONSE_FIELDS[0]) { reader ->
                    RemoteConfig(reader)
                }
                Data(
                    remoteConfig = remoteConfig
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    data class AsAndroidRemoteConfig(
        val __typename: String = "AndroidRemoteConfig",
        val isSidebarRefereeEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsAndroidRemoteConfig.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@AsAndroidRemoteConfig.isSidebarRefereeEnabled)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isSidebarRefereeEnabled", "isSidebarRefereeEnabled", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsAndroidRemoteConfig = reader.run {
                // The !! throws when __typename is missing or null, which the field list declares
                // non-optional.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Example: an object with __typename "AndroidRemoteConfig" and
                // isSidebarRefereeEnabled true gives AsAndroidRemoteConfig("AndroidRemoteConfig",
                // true); a null flag stays null.
                val isSidebarRefereeEnabled = readBoolean(RESPONSE_FIELDS[1])
                AsAndroidRemoteConfig(
                    __typename = __typename,
                    isSidebarRefereeEnabled = isSidebarRefereeEnabled
                )
            }

            fun Mapper(): ResponseFieldMapper<AsAndroidRemoteConfig> = ResponseFieldMapper.invoke { AsAndroidRemoteConfig(it) }
        }
    }

    data class RemoteConfig(
        val __typename: String = "RemoteConfig",
        val asAndroidRemoteConfig: AsAndroidRemoteConfig?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@RemoteConfig.__typename)
            // The fragment's fields go into this same object, not a nested one; a null fragment
            // adds nothing.
            writer.writeFragment(this@RemoteConfig.asAndroidRemoteConfig?.marshaller())
        }

        companion object {
            /**
             * The second entry reuses the __typename key and carries a type condition, so it
             * matches only when the returned type name is AndroidRemoteConfig.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("AndroidRemoteConfig"))
                ))
            )

            operator fun invoke(reader: ResponseReader): RemoteConfig = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Reads from this same reader; for any other type name the condition fails and
                // asAndroidRemoteConfig is null, while __typename is still kept.
                val asAndroidRemoteConfig = readFragment<AsAndroidRemoteConfig>(RESPONSE_FIELDS[1]) { reader ->
                    AsAndroidRemoteConfig(reader)
                }
                RemoteConfig(
                    __typename = __typename,
                    asAndroidRemoteConfig = asAndroidRemoteConfig
                )
            }

            fun Mapper(): ResponseFieldMapper<RemoteConfig> = ResponseFieldMapper.invoke { RemoteConfig(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's identifier.
         */
        const val OPERATION_ID: String = "29ec986ed64380a7464d4b2961bec6c7b99dc0903ce10aeefd9f187c81a27289"

        /**
         * The $shopId variable and the AndroidRemoteConfig type condition here must agree with the
         * variables object and the RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_remoteConfig_getSidebarRefereeToggle(\$shopId: Int!) {\n" +
            "  remoteConfig(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    ... on AndroidRemoteConfig {\n" +
            "      __typename\n" +
            "      isSidebarRefereeEnabled\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_remoteConfig_getSidebarRefereeToggle"
        }
    }
}
