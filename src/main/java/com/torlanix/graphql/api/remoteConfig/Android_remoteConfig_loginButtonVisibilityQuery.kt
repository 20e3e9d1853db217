/*
 * Asks, for one shop, which social login buttons to show, and maps the reply onto nested Kotlin
 * objects. The query class holds shopId, supplies query text, name and id to
 * OperationRequestBodyComposer, and parses replies through SimpleOperationResponseParser into
 * Data, RemoteConfig and the AndroidRemoteConfig fragment. Unlike the welcome page config, the
 * login display object and both of its flags are nullable, so an absent value reaches callers as
 * null, not false. Each nested class shares index order between its RESPONSE_FIELDS, invoke and
 * marshaller.
 */
package com.torlanix.graphql.api.remoteConfig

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
 * Which social login buttons the login page shows.
 */
data class Android_remoteConfig_loginButtonVisibilityQuery(
    val shopId: Int
) : Query<Android_remoteConfig_loginButtonVisibilityQuery.Data, Android_remoteConfig_loginButtonVisibilityQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Built fresh on each call from the current shopId; for example, shopId 5 gives
        // {shopId=5}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_remoteConfig_loginButtonVisibilityQuery.shopId
        }

        // Written as an Int to match the $shopId: Int! declaration in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_remoteConfig_loginButtonVisibilityQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Raw and wrapped data share the Data type, so nothing is transformed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper with the top-level reader, and Data.invoke takes it from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * All other parse overloads delegate here; this call reads the entire reply from the source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters. Only booleans, strings and objects are read by this query.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true request no persisted-query extension and include the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Caller-chosen flags. withQueryDocument false leaves the query text out of the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * remoteConfig is nullable, so a null reply field gives Data(null).
     */
    data class Data(
        val remoteConfig: RemoteConfig?
    ) : Operation.Data {
        // A null remoteConfig is written as a null object.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.remoteConfig?.marshaller())
        }

        companion object {
            /**
             * Binds the remoteConfig argument shopId to the query variable of the same name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("remoteConfig", "remoteConfig", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * No !! is applied, so an absent remoteConfig passes through as null.
             */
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

    /**
     * Login button switches. Both flags are Boolean? and are declared nullable in RESPONSE_FIELDS,
     * so null means the server sent no value and is distinct from false.
     */
    data class LoginDisplayConfig(
        val __typename: String = "LoginDisplayConfig",
        val isEnableFaceBookLogin: Boolean?,
        val isEnableLineLogin: Boolean?
    ) {
        /**
         * Nullable booleans are written as given, so a null flag is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@LoginDisplayConfig.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@LoginDisplayConfig.isEnableFaceBookLogin)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@LoginDisplayConfig.isEnableLineLogin)
        }

        companion object {
            /**
             * The true in the fourth argument of each boolean entry marks it optional, which is
             * why invoke does not apply !! to them.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnableFaceBookLogin", "isEnableFaceBookLogin", null, true, null),
                ResponseField.forBoolean("isEnableLineLogin", "isEnableLineLogin", null, true, null)
            )

            /**
             * Only __typename is forced. For example, a reply with isEnableLineLogin missing
             * yields isEnableLineLogin = null.
             */
            operator fun invoke(reader: ResponseReader): LoginDisplayConfig = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isEnableFaceBookLogin = readBoolean(RESPONSE_FIELDS[1])
                val isEnableLineLogin = readBoolean(RESPONSE_FIELDS[2])
                LoginDisplayConfig(
                    __typename = __typename,
                    isEnableFaceBookLogin = isEnableFaceBookLogin,
                    isEnableLineLogin = isEnableLineLogin
                )
            }

            fun Mapper(): ResponseFieldMapper<LoginDisplayConfig> = ResponseFieldMapper.invoke { LoginDisplayConfig(it) }
        }
    }

    /**
     * Android fragment fields for this query: only loginDisplayConfig, which may itself be null.
     */
    data class AsAndroidRemoteConfig(
        val __typename: String = "AndroidRemoteConfig",
        val loginDisplayConfig: LoginDisplayConfig?
    ) {
        /**
         * A null loginDisplayConfig writes a null object through the safe call.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsAndroidRemoteConfig.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AsAndroidRemoteConfig.loginDisplayConfig?.marshaller())
        }

        companion object {
            /**
             * Index 1 is an optional object, matching the nullable property type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("loginDisplayConfig", "loginDisplayConfig", null, true, null)
            )

            /**
             * A null loginDisplayConfig is kept as null rather than raising an error.
             */
            operator fun invoke(reader: ResponseReader): AsAndroidRemoteConfig = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val loginDisplayConfig = readObject<LoginDisplayConfig>(RESPONSE_FIELDS[1]) { reader ->
                    LoginDisplayConfig(reader)
                }
                AsAndroidRemoteConfig(
                    __typename = __typename,
                    loginDisplayConfig = loginDisplayConfig
                )
            }

            fun Mapper(): ResponseFieldMapper<AsAndroidRemoteConfig> = ResponseFieldMapper.invoke { AsAndroidRemoteConfig(it) }
        }
    }

    /**
     * __typename is always present. The Android fields depend on the runtime type.
     */
    data class RemoteConfig(
        val __typename: String = "RemoteConfig",
        val asAndroidRemoteConfig: AsAndroidRemoteConfig?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@RemoteConfig.__typename)
            // With no fragment (asAndroidRemoteConfig null), only __typename is written.
            writer.writeFragment(this@RemoteConfig.asAndroidRemoteConfig?.marshaller())
        }

        companion object {
            /**
             * The fragment condition lists only AndroidRemoteConfig.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("AndroidRemoteConfig"))
                ))
            )

            operator fun invoke(reader: ResponseReader): RemoteConfig = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // For any __typename other than AndroidRemoteConfig, readFragment skips the lambda
                // and the result is null, so callers see no login config at all.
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
         * Returned by operationId() and sent only when a request asks for persisted queries.
         */
        const val OPERATION_ID: String = "19b2a737b18b262cf067f9c09e85b7f984ce8a3e0ee56632df58309fde3a66c7"

        /**
         * Minified once when the companion loads. The fields selected here are the ones the
         * readers above expect.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_remoteConfig_loginButtonVisibility(\$shopId: Int!) {\n" +
            "  remoteConfig(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    ... on AndroidRemoteConfig {\n" +
            "      __typename\n" +
            "      loginDisplayConfig {\n" +
            "        __typename\n" +
            "        isEnableFaceBookLogin\n" +
            "        isEnableLineLogin\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Operation name reported by name(); it equals the name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_remoteConfig_loginButtonVisibility"
        }
    }
}
