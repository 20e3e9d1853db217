/*
 * Describes the LoginState GraphQL query, which takes no variables and reads a login status string
 * nested under welcomePage. Parsing begins at responseFieldMapper, which builds Data. Data reads
 * welcomePage, WelcomePage reads loginMemberStatus, and LoginMemberStatu holds the status string.
 * Each type's marshaller writes its fields back in its RESPONSE_FIELDS order. Request composition
 * and parsing delegate to OperationRequestBodyComposer and SimpleOperationResponseParser.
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
 * Status of the logged-in member, read on the welcome page.
 */
class LoginStateQuery : Query<LoginStateQuery.Data, LoginStateQuery.Data, Operation.Variables> {
    /**
     * As a plain class with no constructor properties, LoginStateQuery keeps identity-based
     * equals. Two instances are therefore not equal even though they describe the same request.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed and the returned type, so it is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The document declares no variables, so the shared empty set is returned and the request's
     * variables object is empty.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root mapper that SimpleOperationResponseParser applies to the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer before parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. This query selects only built-in string fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full document and no persisted-query hash.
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
        val welcomePage: WelcomePage?
    ) : Operation.Data {
        // A null welcomePage reaches writeObject as null and is written as a null object.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.welcomePage?.marshaller())
        }

        companion object {
            /**
             * The null arguments mean this field depends on no variables. The true flag marks it
             * as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("welcomePage", "welcomePage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // Returns null without calling the lambda when welcomePage is null in the
                // response.
                val welcomePage = readObject<WelcomePage>(RESPONSE_FIELDS[0]) { reader ->
                    WelcomePage(reader)
                }
                Data(
                    welcomePage = welcomePage
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * Holds the login status exactly as the string returned by the response. This code places no
     * limit on its values.
     */
    data class LoginMemberStatu(
        val __typename: String = "LoginMemberStatus",
        val status: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@LoginMemberStatu.__typename)
            // Written after __typename, in the same order invoke reads them.
            writer.writeString(RESPONSE_FIELDS[1], this@LoginMemberStatu.status)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): LoginMemberStatu = reader.run {
                // A missing __typename throws a NullPointerException through the !! assertion.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Optional field, so status is null when the response carries null.
                val status = readString(RESPONSE_FIELDS[1])
                LoginMemberStatu(
                    __typename = __typename,
                    status = status
                )
            }

            fun Mapper(): ResponseFieldMapper<LoginMemberStatu> = ResponseFieldMapper.invoke { LoginMemberStatu(it) }
        }
    }

    /**
     * Wrapper object under the root. Its LoginMemberStatus child is optional, so callers reach
     * status through two nullable steps.
     */
    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val loginMemberStatus: LoginMemberStatu?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WelcomePage.__typename)
            // A null loginMemberStatus is written as a null object.
            writer.writeObject(RESPONSE_FIELDS[1], this@WelcomePage.loginMemberStatus?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("loginMemberStatus", "loginMemberStatus", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): WelcomePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // For example,
                // {"__typename":"WelcomePage","loginMemberStatus":{"__typename":"LoginMemberStatus","status":"X"}}
                // yields WelcomePage(loginMemberStatus=LoginMemberStatu(status="X")).
                val loginMemberStatus = readObject<LoginMemberStatu>(RESPONSE_FIELDS[1]) { reader ->
                    LoginMemberStatu(reader)
                }
                WelcomePage(
                    __typename = __typename,
                    loginMemberStatus = loginMemberStatus
                )
            }

            fun Mapper(): ResponseFieldMapper<WelcomePage> = ResponseFieldMapper.invoke { WelcomePage(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(); the composer uses it when autoPersistQueries is true.
         */
        const val OPERATION_ID: String = "77f66e097064058e0b98344a33d3241c4cf09ee9f56f8f7b0301988b16103e6c"

        /**
         * Minified once at companion initialisation. It has no variable declarations, which is
         * consistent with EMPTY_VARIABLES.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query LoginState {\n" +
            "  welcomePage {\n" +
            "    __typename\n" +
            "    loginMemberStatus {\n" +
            "      __typename\n" +
            "      status\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the operation name after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "LoginState"
        }
    }
}
