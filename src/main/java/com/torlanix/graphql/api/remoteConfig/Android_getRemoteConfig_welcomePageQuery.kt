/*
 * Fetches the Android remote config for one shop and maps the JSON reply onto nested Kotlin
 * objects. The query class holds the shopId variable and supplies the query text, name and id to
 * OperationRequestBodyComposer when a request body is built. Replies go through
 * SimpleOperationResponseParser into responseFieldMapper, then Data, RemoteConfig, the
 * AndroidRemoteConfig fragment and its nested objects. Each nested class keeps a private
 * RESPONSE_FIELDS array whose indices its invoke (reading) and marshaller (writing) must share.
 * Almost every field here is declared non-null and read with !!, so one missing value makes the
 * whole parse throw.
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
 * The Android remote config read at start: feature switches, session checks and the app proxy
 * logger.
 */
data class Android_getRemoteConfig_welcomePageQuery(
    val shopId: Int
) : Query<Android_getRemoteConfig_welcomePageQuery.Data, Android_getRemoteConfig_welcomePageQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Reads shopId from the enclosing query on every call, so the map always matches the
        // constructor value; for example, shopId 42 gives {shopId=42}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getRemoteConfig_welcomePageQuery.shopId
        }

        // Writes shopId as a GraphQL Int, matching the $shopId: Int! declaration in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getRemoteConfig_welcomePageQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The raw and wrapped result types are both Data, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for reading a reply: the parser passes the top-level reader here, and
     * Data.invoke descends through every nested class from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Reads a full JSON reply from the source using the given scalar adapters. The other three
     * parse overloads all end up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can consume them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. This query reads no custom scalar, only strings,
     * booleans, objects and lists.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true mean no persisted-query extension and the full query text in the
     * body, the same as the no-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets a caller choose both flags. For example, autoPersistQueries true with withQueryDocument
     * false sends the operation id instead of the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the reply tree. remoteConfig is the only field declared nullable at this level, so a
     * null from the server gives Data(null) instead of an error.
     */
    data class Data(
        val remoteConfig: RemoteConfig?
    ) : Operation.Data {
        // A null remoteConfig writes a null object for the field rather than omitting it.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.remoteConfig?.marshaller())
        }

        companion object {
            /**
             * The arguments map tells the reader and writer that remoteConfig takes its shopId
             * argument from the query variable shopId. This mirrors remoteConfig(shopId: $shopId)
             * in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("remoteConfig", "remoteConfig", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * Reads the single remoteConfig object and builds RemoteConfig from the nested reader.
             * There is no !! here, so an absent or null remoteConfig is allowed.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val remoteConfig = readObject<RemoteConfig>(RESPONSE_FIELDS[0]) { reader ->
                    RemoteConfig(reader)
                }
                Data(
                    remoteConfig = remoteConfig
                )
            }

            /**
             * Produces the same Data as the query's responseFieldMapper; it is a standalone mapper
             * for this one type.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One path and its logoutReturnCode from sessionManagement.checkItems. All three fields are
     * required. Because __typename has a default value and comes first, direct construction needs
     * named arguments.
     */
    data class CheckItem(
        val __typename: String = "CheckItem",
        val path: String,
        val logoutReturnCode: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CheckItem.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CheckItem.path)
            writer.writeString(RESPONSE_FIELDS[2], this@CheckItem.logoutReturnCode)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("path", "path", null, false, null),
                ResponseField.forString("logoutReturnCode", "logoutReturnCode", null, false, null)
            )

            /**
             * Each read ends in !!, so a null or missing __typename, path or logoutReturnCode
             * throws NullPointerException and aborts parsing of the whole reply.
             */
            operator fun invoke(reader: ResponseReader): CheckItem = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val path = readString(RESPONSE_FIELDS[1])!!
                val logoutReturnCode = readString(RESPONSE_FIELDS[2])!!
                CheckItem(
                    __typename = __typename,
                    path = path,
                    logoutReturnCode = logoutReturnCode
                )
            }

            fun Mapper(): ResponseFieldMapper<CheckItem> = ResponseFieldMapper.invoke { CheckItem(it) }
        }
    }

    /**
     * isEnable and checkItems are both required. checkItems may be empty but can be neither null
     * nor contain null entries.
     */
    data class SessionManagement(
        val __typename: String = "SessionManagement",
        val isEnable: Boolean,
        val checkItems: List<CheckItem>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SessionManagement.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@SessionManagement.isEnable)
            // Each CheckItem is written as one list element through its own marshaller. The
            // value?. guard only exists because the lambda parameter is typed nullable.
            writer.writeList(RESPONSE_FIELDS[2], this@SessionManagement.checkItems) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, false, null),
                ResponseField.forList("checkItems", "checkItems", null, false, null)
            )

            /**
             * Reads in RESPONSE_FIELDS order. Index 1 is a boolean and index 2 a list of objects,
             * and marshaller uses the same indices.
             */
            operator fun invoke(reader: ResponseReader): SessionManagement = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isEnable = readBoolean(RESPONSE_FIELDS[1])!!
                // readList calls the lambda once per element. The outer !! rejects a null list and
                // map { it!! } rejects any null element; for example, [item, null] throws at the
                // second entry, while [] gives an empty list.
                val checkItems = readList<CheckItem>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<CheckItem> { reader -> CheckItem(reader) }
                }!!.map { it!! }
                SessionManagement(
                    __typename = __typename,
                    isEnable = isEnable,
                    checkItems = checkItems
                )
            }

            fun Mapper(): ResponseFieldMapper<SessionManagement> = ResponseFieldMapper.invoke { SessionManagement(it) }
        }
    }

    /**
     * Settings for the app proxy logger: an enable switch, a domain and the names of accepted
     * events. All four fields are required.
     */
    data class AppProxyLogger(
        val __typename: String = "AppProxyLogger",
        val isEnable: Boolean,
        val domain: String,
        val acceptEvents: List<String>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppProxyLogger.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@AppProxyLogger.isEnable)
            writer.writeString(RESPONSE_FIELDS[2], this@AppProxyLogger.domain)
            // acceptEvents is written as plain strings, one per element, in list order.
            writer.writeList(RESPONSE_FIELDS[3], this@AppProxyLogger.acceptEvents) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, false, null),
                ResponseField.forString("domain", "domain", null, false, null),
                ResponseField.forList("acceptEvents", "acceptEvents", null, false, null)
            )

            /**
             * Same !! rule as the other config classes: a missing isEnable or domain throws rather
             * than defaulting.
             */
            operator fun invoke(reader: ResponseReader): AppProxyLogger = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isEnable = readBoolean(RESPONSE_FIELDS[1])!!
                val domain = readString(RESPONSE_FIELDS[2])!!
                // acceptEvents follows the checkItems rule. For example, ["a", null] throws at the
                // null, and an empty array gives an empty List<String>.
                val acceptEvents = readList<String>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readString()
                }!!.map { it!! }
                AppProxyLogger(
                    __typename = __typename,
                    isEnable = isEnable,
                    domain = domain,
                    acceptEvents = acceptEvents
                )
            }

            fun Mapper(): ResponseFieldMapper<AppProxyLogger> = ResponseFieldMapper.invoke { AppProxyLogger(it) }
        }
    }

    /**
     * Fields that exist only when the runtime type of remoteConfig is AndroidRemoteConfig. Every
     * flag and both nested objects are required, so a null in any of the eleven fields fails the
     * whole parse.
     */
    data class AsAndroidRemoteConfig(
        val __typename: String = "AndroidRemoteConfig",
        val isBoardModuleEnabled: Boolean,
        val isInAppUpdateEnabled: Boolean,
        val isBrandIdentityFixed: Boolean,
        val isReCaptchaEnabled: Boolean,
        val sessionManagement: SessionManagement,
        val appProxyLogger: AppProxyLogger,
        val isNonHttpsExternalBrowserEnabled: Boolean,
        val isDefaultPreciseSearch: Boolean,
        val isSmartTagEnabled: Boolean,
        val isPersistedQueryEnabled: Boolean
    ) {
        /**
         * Writes the eleven fields in RESPONSE_FIELDS order. Any change to the array below must be
         * mirrored here index for index.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsAndroidRemoteConfig.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@AsAndroidRemoteConfig.isBoardModuleEnabled)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@AsAndroidRemoteConfig.isInAppUpdateEnabled)
            writer.writeBoolean(RESPONSE_FIELDS[3], this@AsAndroidRemoteConfig.isBrandIdentityFixed)
            writer.writeBoolean(RESPONSE_FIELDS[4], this@AsAndroidRemoteConfig.isReCaptchaEnabled)
            // Nested objects are written through their own marshallers, each of which starts with
            // its own __typename.
            writer.writeObject(RESPONSE_FIELDS[5], this@AsAndroidRemoteConfig.sessionManagement.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], this@AsAndroidRemoteConfig.appProxyLogger.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[7], this@AsAndroidRemoteConfig.isNonHttpsExternalBrowserEnabled)
            writer.writeBoolean(RESPONSE_FIELDS[8], this@AsAndroidRemoteConfig.isDefaultPreciseSearch)
            writer.writeBoolean(RESPONSE_FIELDS[9], this@AsAndroidRemoteConfig.isSmartTagEnabled)
            writer.writeBoolean(RESPONSE_FIELDS[10], this@AsAndroidRemoteConfig.isPersistedQueryEnabled)
        }

        companion object {
            /**
             * This order defines every index used in marshaller and invoke: 0 is __typename, 1 to
             * 4 are flags, 5 is sessionManagement, 6 is appProxyLogger and 7 to 10 are further
             * flags. Inserting a field shifts every later index in both methods.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isBoardModuleEnabled", "isBoardModuleEnabled", null, false, null),
                ResponseField.forBoolean("isInAppUpdateEnabled", "isInAppUpdateEnabled", null, false, null),
                ResponseField.forBoolean("isBrandIdentityFixed", "isBrandIdentityFixed", null, false, null),
                ResponseField.forBoolean("isReCaptchaEnabled", "isReCaptchaEnabled", null, false, null),
                ResponseField.forObject("sessionManagement", "sessionManagement", null, false, null),
                ResponseField.forObject("appProxyLogger", "appProxyLogger", null, false, null),
                ResponseField.forBoolean("isNonHttpsExternalBrowserEnabled", "isNonHttpsExternalBrowserEnabled", null, false, null),
                ResponseField.forBoolean("isDefaultPreciseSearch", "isDefaultPreciseSearch", null, false, null),
                ResponseField.forBoolean("isSmartTagEnabled", "isSmartTagEnabled", null, false, null),
                ResponseField.forBoolean("isPersistedQueryEnabled", "isPersistedQueryEnabled", null, false, null)
            )

            /**
             * Reads the fields in array order. A missing flag such as isReCaptchaEnabled throws at
             * its !!, and so does a null sessionManagement or appProxyLogger.
             */
            operator fun invoke(reader: ResponseReader): AsAndroidRemoteConfig = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isBoardModuleEnabled = readBoolean(RESPONSE_FIELDS[1])!!
                val isInAppUpdateEnabled = readBoolean(RESPONSE_FIELDS[2])!!
                val isBrandIdentityFixed = readBoolean(RESPONSE_FIELDS[3])!!
                val isReCaptchaEnabled = readBoolean(RESPONSE_FIELDS[4])!!
                // The object reader hands a sub-reader to SessionManagement.invoke, which applies
                // its own !! checks to the nested fields.
                val sessionManagement = readObject<SessionManagement>(RESPONSE_FIELDS[5]) { reader ->
                    SessionManagement(reader)
                }!!
                val appProxyLogger = readObject<AppProxyLogger>(RESPONSE_FIELDS[6]) { reader ->
                    AppProxyLogger(reader)
                }!!
                val isNonHttpsExternalBrowserEnabled = readBoolean(RESPONSE_FIELDS[7])!!
                val isDefaultPreciseSearch = readBoolean(RESPONSE_FIELDS[8])!!
                val isSmartTagEnabled = readBoolean(RESPONSE_FIELDS[9])!!
                val isPersistedQueryEnabled = readBoolean(RESPONSE_FIELDS[10])!!
                AsAndroidRemoteConfig(
                    __typename = __typename,
                    isBoardModuleEnabled = isBoardModuleEnabled,
                    isInAppUpdateEnabled = isInAppUpdateEnabled,
                    isBrandIdentityFixed = isBrandIdentityFixed,
                    isReCaptchaEnabled = isReCaptchaEnabled,
                    sessionManagement = sessionManagement,
                    appProxyLogger = appProxyLogger,
                    isNonHttpsExternalBrowserEnabled = isNonHttpsExternalBrowserEnabled,
                    isDefaultPreciseSearch = isDefaultPreciseSearch,
                    isSmartTagEnabled = isSmartTagEnabled,
                    isPersistedQueryEnabled = isPersistedQueryEnabled
                )
            }

            fun Mapper(): ResponseFieldMapper<AsAndroidRemoteConfig> = ResponseFieldMapper.invoke { AsAndroidRemoteConfig(it) }
        }
    }

    /**
     * Wrapper for the remoteConfig field. Its __typename is always read, while the Android-only
     * fields sit behind a type condition and may be absent.
     */
    data class RemoteConfig(
        val __typename: String = "RemoteConfig",
        val asAndroidRemoteConfig: AsAndroidRemoteConfig?
    ) {
        /**
         * Writes __typename first, then the fragment fields if there are any.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@RemoteConfig.__typename)
            // When asAndroidRemoteConfig is null, writeFragment gets a null marshaller and writes
            // no fragment fields, so only __typename is written.
            writer.writeFragment(this@RemoteConfig.asAndroidRemoteConfig?.marshaller())
        }

        companion object {
            /**
             * The fragment entry uses __typename as its key and carries a type condition listing
             * only AndroidRemoteConfig.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("AndroidRemoteConfig"))
                ))
            )

            /**
             * __typename is mandatory, and the fragment below is resolved against it.
             */
            operator fun invoke(reader: ResponseReader): RemoteConfig = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readFragment runs the lambda only when __typename matches AndroidRemoteConfig.
                // For any other type name, asAndroidRemoteConfig is null rather than an error.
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
         * Returned by operationId(). OperationRequestBodyComposer places it in the body only when
         * autoPersistQueries is true.
         */
        const val OPERATION_ID: String = "d971a81d60de5152ce5b3da6f4e27e9b75e44fc97316c402b680821749258d13"

        /**
         * QueryDocumentMinifier collapses the newlines and indentation once, when the companion
         * loads. The selections must match the RESPONSE_FIELDS arrays, because the readers look up
         * exactly these field names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getRemoteConfig_welcomePage(\$shopId: Int!) {\n" +
            "  remoteConfig(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    ... on AndroidRemoteConfig {\n" +
            "      __typename\n" +
            "      isBoardModuleEnabled\n" +
            "      isInAppUpdateEnabled\n" +
            "      isBrandIdentityFixed\n" +
            "      isReCaptchaEnabled\n" +
            "      sessionManagement {\n" +
            "        __typename\n" +
            "        isEnable\n" +
            "        checkItems {\n" +
            "          __typename\n" +
            "          path\n" +
            "          logoutReturnCode\n" +
            "        }\n" +
            "      }\n" +
            "      appProxyLogger {\n" +
            "        __typename\n" +
            "        isEnable\n" +
            "        domain\n" +
            "        acceptEvents\n" +
            "      }\n" +
            "      isNonHttpsExternalBrowserEnabled\n" +
            "      isDefaultPreciseSearch\n" +
            "      isSmartTagEnabled\n" +
            "      isPersistedQueryEnabled\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Returned by name() and sent as the operation name. It matches the name declared inside
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getRemoteConfig_welcomePage"
        }
    }
}
