/*
 * Fetches, over GraphQL with the Apollo runtime, the packageName and isNonGooglePlay values of the
 * Android app for an appId. The query object carries appId as its only variable, supplies the
 * query text and operation name, and turns response bytes into Data through
 * SimpleOperationResponseParser, which calls responseFieldMapper. Data reads appInfo. AppInfo
 * reads its __typename and, only when that type is AndroidAppInfo, the fields of AsAndroidAppInfo.
 * Each nested class keeps a RESPONSE_FIELDS array whose indices its reader and its marshaller both
 * use, so the array's order must stay in step with both.
 */
package com.torlanix.graphql.api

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
 * Package name and store of the Android app.
 */
data class Android_getAppInfoQuery(
    val appId: Int
) : Query<Android_getAppInfoQuery.Data, Android_getAppInfoQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["appId"] = this@Android_getAppInfoQuery.appId
        }

        // Writes appId as an Int into the request's variables, matching the Int! type the query
        // declares.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("appId", this@Android_getAppInfoQuery.appId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this to build Data from the top-level reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer, so every parse overload ends in
     * SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full query
     * text.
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
        val appInfo: AppInfo?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.appInfo?.marshaller())
        }

        companion object {
            /**
             * Binds appInfo's appId argument to the $appId variable; the true flag makes the field
             * optional, so a null appInfo yields Data(appInfo = null) rather than a parse error.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("appInfo", "appInfo", mapOf<String, Any>("appId" to mapOf("kind" to "Variable", "variableName" to "appId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // readObject returns null when appInfo is null in the response, and otherwise
                // hands the nested reader to AppInfo's invoke.
                val appInfo = readObject<AppInfo>(RESPONSE_FIELDS[0]) { reader ->
                    AppInfo(reader)
                }
                Data(
                    appInfo = appInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    data class AsAndroidAppInfo(
        val __typename: String = "AndroidAppInfo",
        val packageName: String?,
        val isNonGooglePlay: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsAndroidAppInfo.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AsAndroidAppInfo.packageName)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@AsAndroidAppInfo.isNonGooglePlay)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("packageName", "packageName", null, true, null),
                ResponseField.forBoolean("isNonGooglePlay", "isNonGooglePlay", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsAndroidAppInfo = reader.run {
                // __typename is declared non-null, so a response without it throws a
                // NullPointerException here instead of producing an object.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val packageName = readString(RESPONSE_FIELDS[1])
                val isNonGooglePlay = readBoolean(RESPONSE_FIELDS[2])
                AsAndroidAppInfo(
                    __typename = __typename,
                    packageName = packageName,
                    isNonGooglePlay = isNonGooglePlay
                )
            }

            fun Mapper(): ResponseFieldMapper<AsAndroidAppInfo> = ResponseFieldMapper.invoke { AsAndroidAppInfo(it) }
        }
    }

    data class AppInfo(
        val __typename: String = "AppInfo",
        val asAndroidAppInfo: AsAndroidAppInfo?
    ) {
        /**
         * The server may return any type for appInfo; asAndroidAppInfo is filled only when that
         * type is AndroidAppInfo.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppInfo.__typename)
            // A null asAndroidAppInfo passes a null marshaller, so an AppInfo of another type is
            // written back as just its __typename.
            writer.writeFragment(this@AppInfo.asAndroidAppInfo?.marshaller())
        }

        companion object {
            /**
             * The fragment entry reuses the __typename key with a type condition, so a typename of
             * AndroidAppInfo yields an AsAndroidAppInfo and any other typename yields null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("AndroidAppInfo"))
                ))
            )

            operator fun invoke(reader: ResponseReader): AppInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val asAndroidAppInfo = readFragment<AsAndroidAppInfo>(RESPONSE_FIELDS[1]) { reader ->
                    AsAndroidAppInfo(reader)
                }
                AppInfo(
                    __typename = __typename,
                    asAndroidAppInfo = asAndroidAppInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<AppInfo> = ResponseFieldMapper.invoke { AppInfo(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "f21c149d0da3f9d9ec82bcdb8e8868aba2fb3598873e020e372ef6d0c79e5dea"

        /**
         * Minified so the request carries compact query text; the fields selected here and the
         * AndroidAppInfo fragment must match the RESPONSE_FIELDS arrays read above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getAppInfo(\$appId: Int!) {\n" +
            "  appInfo(appId: \$appId) {\n" +
            "    __typename\n" +
            "    ... on AndroidAppInfo {\n" +
            "      __typename\n" +
            "      packageName\n" +
            "      isNonGooglePlay\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // The name returned by name(); it equals the operation name in the query text.
            override fun name(): String = "android_getAppInfo"
        }
    }
}
