/*
 * Describes the GetCmsHeader GraphQL query, which sends a shop id and reads back the header
 * modules of the index-page theme. Parsing starts at responseFieldMapper and descends through four
 * nested reads. Data reads cmsTheme; CmsTheme reads imageRoutePath and header; Header reads the
 * data list; and each list item becomes a Data1 whose attributes are read as the custom JSON
 * scalar. The marshallers walk the same chain back out in the same field order. Request
 * composition and the parse overloads funnel into OperationRequestBodyComposer and
 * SimpleOperationResponseParser.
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
import com.torlanix.graphql.api.type.CustomType
import data.gson.JsonValueHolder
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The header modules of the shop's CMS home page.
 */
data class GetCmsHeaderQuery(
    val shopId: Int
) : Query<GetCmsHeaderQuery.Data, GetCmsHeaderQuery.Data, Operation.Variables> {
    /**
     * Excluded from Java serialization. Because it is a body property, it also does not affect
     * equals or hashCode; only shopId does.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // For example, shopId = 7 gives {shopId=7}. The key is the $shopId name from
        // QUERY_DOCUMENT. pageType is written into the document as a literal, so it never appears
        // in this map.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@GetCmsHeaderQuery.shopId
        }

        // Writes shopId as a non-null Int, matching the Int! declaration.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@GetCmsHeaderQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed and the returned type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root mapper used by SimpleOperationResponseParser to turn the response's data object into
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and takes the BufferedSource path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The attributes field is decoded by whichever adapter the given ScalarTypeAdapters supplies
     * for CustomType.JSON. These overloads pass ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document without a persisted-query hash.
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
        val cmsTheme: CmsTheme?
    ) : Operation.Data {
        // A null cmsTheme reaches writeObject as null through the safe call and is written as a
        // null object.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.cmsTheme?.marshaller())
        }

        companion object {
            /**
             * Two arguments are recorded: shopId as a reference to the operation variable, and
             * pageType as the fixed literal "index". Both must match the cmsTheme(...) call in
             * QUERY_DOCUMENT, so changing the page type means editing both places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cmsTheme", "cmsTheme", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "pageType" to "index"), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // When the response value is null, readObject returns null and the CmsTheme lambda
                // is not called.
                val cmsTheme = readObject<CmsTheme>(RESPONSE_FIELDS[0]) { reader ->
                    CmsTheme(reader)
                }
                Data(
                    cmsTheme = cmsTheme
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One CMS module in the header list. The CmsModule default for __typename only matters for
     * hand-built instances.
     */
    data class Data1(
        val __typename: String = "CmsModule",
        val attributes: JsonValueHolder?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
            // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField while
            // forCustomType builds a CustomTypeField. Moving the attributes entry to another index
            // without updating this line would throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Data1.attributes)
        }

        companion object {
            /**
             * Binding attributes to CustomType.JSON selects the scalar adapter used both to read
             * and to write it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("attributes", "attributes", null, true, CustomType.JSON, null)
            )

            operator fun invoke(reader: ResponseReader): Data1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Produced as a JsonValueHolder by the adapter for CustomType.JSON; it is null
                // when the response value is null.
                val attributes = readCustomType<JsonValueHolder>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                Data1(
                    __typename = __typename,
                    attributes = attributes
                )
            }

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke { Data1(it) }
        }
    }

    /**
     * Wraps the module list under the theme's header field. The CmsModuleList default for
     * __typename applies only to hand-built instances.
     */
    data class Header(
        val __typename: String = "CmsModuleList",
        val data: List<Data1?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Header.__typename)
            // A null data list is written as null. Null items inside it are kept as null entries,
            // so positions survive.
            writer.writeList(RESPONSE_FIELDS[1], this@Header.data) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("data", "data", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Header = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each element is read as a Data1 object in response-array order; null elements
                // stay null.
                val data = readList<Data1>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Data1> { reader -> Data1(reader) }
                }
                Header(
                    __typename = __typename,
                    data = data
                )
            }

            fun Mapper(): ResponseFieldMapper<Header> = ResponseFieldMapper.invoke { Header(it) }
        }
    }

    /**
     * Theme returned for the index page. imageRoutePath and header are both optional and may be
     * null independently.
     */
    data class CmsTheme(
        val __typename: String = "CmsTheme",
        val imageRoutePath: String?,
        val header: Header?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CmsTheme.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CmsTheme.imageRoutePath)
            // header is written after the two scalar fields, following table order.
            writer.writeObject(RESPONSE_FIELDS[2], this@CmsTheme.header?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("imageRoutePath", "imageRoutePath", null, true, null),
                ResponseField.forObject("header", "header", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CmsTheme = reader.run {
                // A response without __typename throws a NullPointerException through the !!
                // assertion.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val imageRoutePath = readString(RESPONSE_FIELDS[1])
                // For example, {"__typename":"CmsTheme","imageRoutePath":"/img","header":null}
                // yields CmsTheme(imageRoutePath="/img", header=null).
                val header = readObject<Header>(RESPONSE_FIELDS[2]) { reader ->
                    Header(reader)
                }
                CmsTheme(
                    __typename = __typename,
                    imageRoutePath = imageRoutePath,
                    header = header
                )
            }

            fun Mapper(): ResponseFieldMapper<CmsTheme> = ResponseFieldMapper.invoke { CmsTheme(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(); the composer uses it when autoPersistQueries is true.
         */
        const val OPERATION_ID: String = "f84c5383ffdbf6cfd4601e6b8930f0cc1c3e50a7e6148d8812f3f8452d02cd8f"

        /**
         * Minified once at companion initialisation. The pageType literal inside it must agree
         * with the argument map on Data's RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetCmsHeader(\$shopId: Int!) {\n" +
            "  cmsTheme(shopId: \$shopId, pageType: \"index\") {\n" +
            "    __typename\n" +
            "    imageRoutePath\n" +
            "    header {\n" +
            "      __typename\n" +
            "      data {\n" +
            "        __typename\n" +
            "        attributes\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the operation name after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetCmsHeader"
        }
    }
}
