/*
 * Sends one GraphQL query that asks, for a single shop id, whether third-party login and app
 * single sign-on are enabled, and turns the reply into nested Kotlin objects. The query object
 * holds shopId as its only variable. Apollo reads variables(), queryDocument() and operationId()
 * to build the request, then passes the response to responseFieldMapper, which builds Data, then
 * Login, then ThirdPartyToggle. Each marshaller writes the same tree back out through the
 * RESPONSE_FIELDS array that its reader uses, so the order of each array binds both directions. A
 * null login, toggles object or boolean stays null at its level.
 */
package com.torlanix.graphql.api.login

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
 * Whether members may log in with third-party accounts and app single sign-on.
 */
data class Android_thirdPartyTogglesQuery(
    val shopId: Int
) : Query<Android_thirdPartyTogglesQuery.Data, Android_thirdPartyTogglesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "shopId" must match $shopId in QUERY_DOCUMENT and the variableName in Data's
        // field arguments, or the argument won't resolve.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_thirdPartyTogglesQuery.shopId
        }

        // Writes the variables JSON, so shopId 42 gives {"shopId":42}.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_thirdPartyTogglesQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the value unchanged because the wrapped type and the Data type are the same here.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Apollo invokes this on the response's data object, and Data's invoke builds the whole tree
     * from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * SimpleOperationResponseParser reads the JSON envelope and uses responseFieldMapper for the
     * data part. An IOException from reading the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersistQueries is false and withQueryDocument is true, so the body carries the full
     * minified document.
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
        val login: Login?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.login?.marshaller())
        }

        companion object {
            /**
             * The field passes its shopId argument from the query variable of the same name. The
             * true flag marks it optional, so a null login yields Data(login = null).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("login", "login", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // readObject runs the block only for a present object and returns null otherwise.
                val login = readObject<Login>(RESPONSE_FIELDS[0]) { reader ->
                    Login(reader)
                }
                Data(
                    login = login
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * The default __typename applies only to hand-built instances. Parsing always passes the value
     * read from the response.
     */
    data class ThirdPartyToggle(
        val __typename: String = "ThirdPartyToggles",
        val isThirdPartyBasedAuthEnabled: Boolean?,
        val isThirdPartyAppSSOEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ThirdPartyToggle.__typename)
            // Indices 0 to 2 must stay in step with the RESPONSE_FIELDS order below, or values
            // land in the wrong fields.
            writer.writeBoolean(RESPONSE_FIELDS[1], this@ThirdPartyToggle.isThirdPartyBasedAuthEnabled)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@ThirdPartyToggle.isThirdPartyAppSSOEnabled)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isThirdPartyBasedAuthEnabled", "isThirdPartyBasedAuthEnabled", null, true, null),
                ResponseField.forBoolean("isThirdPartyAppSSOEnabled", "isThirdPartyAppSSOEnabled", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ThirdPartyToggle = reader.run {
                // The !! throws if __typename comes back null. This matches its non-optional
                // declaration at index 0.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Both booleans are declared optional, so null means the server sent no value, not
                // false.
                val isThirdPartyBasedAuthEnabled = readBoolean(RESPONSE_FIELDS[1])
                val isThirdPartyAppSSOEnabled = readBoolean(RESPONSE_FIELDS[2])
                ThirdPartyToggle(
                    __typename = __typename,
                    isThirdPartyBasedAuthEnabled = isThirdPartyBasedAuthEnabled,
                    isThirdPartyAppSSOEnabled = isThirdPartyAppSSOEnabled
                )
            }

            fun Mapper(): ResponseFieldMapper<ThirdPartyToggle> = ResponseFieldMapper.invoke { ThirdPartyToggle(it) }
        }
    }

    data class Login(
        val __typename: String = "Login",
        val thirdPartyToggles: ThirdPartyToggle?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Login.__typename)
            // A null thirdPartyToggles writes a null object rather than omitting the field.
            writer.writeObject(RESPONSE_FIELDS[1], this@Login.thirdPartyToggles?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("thirdPartyToggles", "thirdPartyToggles", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Login = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val thirdPartyToggles = readObject<ThirdPartyToggle>(RESPONSE_FIELDS[1]) { reader ->
                    ThirdPartyToggle(reader)
                }
                Login(
                    __typename = __typename,
                    thirdPartyToggles = thirdPartyToggles
                )
            }

            fun Mapper(): ResponseFieldMapper<Login> = ResponseFieldMapper.invoke { Login(it) }
        }
    }

    companion object {
        /**
         * operationId() returns this fixed value, whatever the shopId is.
         */
        const val OPERATION_ID: String = "953fb98b64ce7226372a00daf6357c1525db31a8d3b8933b6d82514ad039dba0"

        /**
         * Minifying removes the layout whitespace before the text is sent. The \$ escapes stop
         * Kotlin string templating.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_thirdPartyToggles(\$shopId: Int!) {\n" +
            "  login(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    thirdPartyToggles {\n" +
            "      __typename\n" +
            "      isThirdPartyBasedAuthEnabled\n" +
            "      isThirdPartyAppSSOEnabled\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // This returns the same name that QUERY_DOCUMENT declares after the query keyword.
            override fun name(): String = "android_thirdPartyToggles"
        }
    }
}
