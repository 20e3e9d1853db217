/*
 * Builds an Apollo GraphQL query that fetches a shop's product brand list by shopId and turns the
 * JSON reply into nested immutable data classes. On the way out, the variables object supplies
 * shopId, and composeRequestBody hands the query to OperationRequestBodyComposer along with
 * QUERY_DOCUMENT and OPERATION_ID. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to read Data, then
 * ProductBrandList, SortedList, Value, Fragments and finally ProductBrandTag. Each nested class's
 * invoke reads fields by index into its own RESPONSE_FIELDS array, and its marshaller writes them
 * back by the same indices, so array order and index use must stay in step.
 */
package com.torlanix.graphql.api.productBrand

import com.torlanix.graphql.api.fragment.ProductBrandTag
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashCode depend on shopId alone, so two queries for the same shop
 * compare equal; the variables object is declared in the body and is therefore left out of equals.
 */
data class Android_getProductBrandListQuery (val shopId: Int) : Query<Android_getProductBrandListQuery.Data, Android_getProductBrandListQuery.Data, Operation.Variables> {
    override fun operationId(): kotlin.String {
        return OPERATION_ID
    }

    override fun queryDocument(): kotlin.String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The reader handed in is positioned at the response's data object, so reading starts at Data
     * and recurses down through the nested invoke functions.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * Both the raw and the wrapped data type are Data, so no conversion is needed and null passes
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * valueMap and marshaller both expose shopId and must agree; adding a variable means adding it
     * in both places and to the $-parameters of QUERY_DOCUMENT. The LinkedHashMap keeps variables
     * in insertion order.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val valueMap = kotlin.collections.LinkedHashMap<String, Any>()
            valueMap.put("shopId", shopId)
            return valueMap
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer: InputFieldWriter ->
                        writer.writeInt("shopId", shopId)
                    }
        }
    }

    /**
     * Returns the single instance built with the query, so repeated calls share one object.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * false and true mean the body is not marked for automatic persisted queries and does include
     * the full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose whether the body is marked for automatic persisted queries and
     * whether it carries QUERY_DOCUMENT.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every other parse overload delegates here, either directly or through a Buffer.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so that the ByteString
        // path reuses the source-based parser.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses the default scalar adapters when the caller supplies none.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * productBrandList is nullable because its field is declared optional, and a null value is
     * written back as a null object.
     */
    data class Data(val productBrandList: ProductBrandList?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer: ResponseWriter ->
                writer.writeObject(RESPONSE_FIELDS[0],
                        productBrandList?.marshaller())

            })
        }

        companion object {
            /**
             * The "Variable" kind tells Apollo to take the argument from the operation's variables
             * under the name shopId, so that name has to match the key written in valueMap.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(responseName="productBrandList",
                                  fieldName="productBrandList",
                                  arguments=mapOf("shopId"
                                                  to mapOf("kind"
                                                           to "Variable",
                                                           "variableName"
                                                           to "shopId",
                                                           )),
                                  optional=true,
                                  conditions=listOf())
            )

            /**
             * readObject calls the nested reader only when the field holds an object; otherwise
             * productBrandList ends up null.
             */
            fun invoke(reader: ResponseReader): Data = reader.run {
                    val productBrandList = readObject(RESPONSE_FIELDS[0],  { reader1: ResponseReader ->
                            ProductBrandList.invoke(reader1)
                    })

                Data(
                            productBrandList = productBrandList)
            }

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper object instead of a
             * function.
             */
            fun Mapper(): ResponseFieldMapper<Data>  {
                return object: ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * The __typename default applies only when an instance is built in code; parsed instances take
     * the value from the response.
     */
    data class ProductBrandList(val __typename: String = "ProductBrandList", val sortedList: List<SortedList?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null list is written as null, and each null element is written as a null
                // object through it_?.marshaller().
                writer.writeList(RESPONSE_FIELDS[1],
                        sortedList
                ) { it: List<SortedList?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    if (it != null)
                        for (it_ in it) {
                            listItemWriter.writeObject(it_?.marshaller())
                        }
                }
            })
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName="__typename", fieldName="__typename", arguments=emptyMap(), optional=false, conditions=emptyList()),
                    ResponseField.forList(responseName="sortedList", fieldName="sortedList", arguments=emptyMap(), optional=true, conditions=emptyList()))

            fun invoke(reader: ResponseReader): ProductBrandList = reader.run {
                // __typename is declared non-optional, so the !! makes a missing value throw
                // instead of building the object.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each list item is read as an object through SortedList.invoke; null items stay
                // null, which is why the element type is nullable.
                val sortedList = readList(RESPONSE_FIELDS[1],  { reader1: ResponseReader.ListItemReader ->
                        val obj = reader1.readObject { reader1: ResponseReader ->
                                SortedList.invoke(reader1)
                        }
                        obj
                })
                ProductBrandList(__typename = __typename, sortedList = sortedList)
            }

            fun Mapper(): ResponseFieldMapper<ProductBrandList>  {
                return object: ResponseFieldMapper<ProductBrandList> {
                    override fun map(responseReader: ResponseReader): ProductBrandList {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * One group in the sorted list: an optional key together with the brand tags filed under it.
     */
    data class SortedList(val __typename: String = "SortedBrandGroup", val key: String?, val value: List<Value?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // key is optional and may be written as null.
                writer.writeString(RESPONSE_FIELDS[1], key)
                writer.writeList(RESPONSE_FIELDS[2],
                        value
                ) { it: List<Value?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    if (it != null)
                        for (it_ in it) {
                            listItemWriter.writeObject(it_?.marshaller())
                        }
                }
            })
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("key", "key", null, true, null),
                    ResponseField.forList("value", "value", null, true, null))

            /**
             * Reads fields in the same index order that marshaller writes them.
             */
            fun invoke(reader: ResponseReader): SortedList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val key = readString(RESPONSE_FIELDS[1])
                // Mirrors the list reading in ProductBrandList; a null value list or null entries
                // are kept as null.
                val value = readList(RESPONSE_FIELDS[2],  { reader1: ResponseReader.ListItemReader ->
                        val obj = reader1.readObject { reader1: ResponseReader ->
                                Value.invoke(reader1)
                        }
                        obj
                })
                SortedList(__typename = __typename, key = key, value = value)
            }

            fun Mapper(): ResponseFieldMapper<SortedList>  {
                return object: ResponseFieldMapper<SortedList> {
                    override fun map(responseReader: ResponseReader): SortedList {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * A single brand entry. Its own field is __typename, and the rest of its data arrives through
     * the ProductBrandTag fragment.
     */
    data class Value(val __typename: String = "ProductBrandTag", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the same writer, not as a nested object,
                // matching how the spread merges them into one JSON object.
                fragments.marshaller().marshal(writer)
            })
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName="__typename", fieldName="__typename", arguments=emptyMap(), optional=false, conditions=emptyList()),
                    ResponseField.forString(responseName="__typename", fieldName="__typename", arguments=emptyMap(), optional=false, conditions=emptyList()))

            /**
             * The same reader is passed on to Fragments so that the fragment fields are read from
             * the same JSON object as __typename.
             */
            fun invoke(reader: ResponseReader): Value = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                Value(__typename = __typename, fragments = fragments)
            }

            fun Mapper(): ResponseFieldMapper<Value>  {
                return object: ResponseFieldMapper<Value> {
                    override fun map(responseReader: ResponseReader): Value {
                        return invoke(responseReader)
                    }
                }
            }
        }

        /**
         * Holds the data selected by the ...ProductBrandTag spread in the query.
         */
        data class Fragments(val productBrandTag: ProductBrandTag) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller({ writer: ResponseWriter ->
                    writer.writeFragment(productBrandTag.marshaller())
                })
            }

            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment(responseName="__typename", fieldName="__typename", conditions=emptyList()))

                fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // There are no type conditions, so the fragment reader is applied to each
                    // Value; the !! makes a null result throw rather than produce a Value without
                    // its tag.
                    val productBrandTag = readFragment(RESPONSE_FIELDS[0],  { reader1: ResponseReader ->
                            ProductBrandTag.invoke(reader1)
                    })!!
                    Fragments(productBrandTag = productBrandTag)
                }

                fun Mapper(): ResponseFieldMapper<Fragments>  {
                    return object: ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return invoke(responseReader)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and passed to the request composer together with the document.
         */
        const val OPERATION_ID: kotlin.String =
                "cfba6e999ee6e0c98dd3e64fa0eeda979382955f0a42c98d647e3c85c022359f"

        /**
         * The ${'$'} escape puts a literal $ into the string, since Kotlin would otherwise
         * interpolate it. trimMargin drops the leading | markers, and minify then compacts the
         * text. The fragment definition must stay in the same document as the ...ProductBrandTag
         * spread that uses it.
         */
        val QUERY_DOCUMENT: kotlin.String =
                QueryDocumentMinifier.minify("""
        |query android_getProductBrandList(${'$'}shopId: Int!) {
        |  productBrandList(shopId: ${'$'}shopId) {
        |    __typename
        |    sortedList {
        |      __typename
        |      key
        |      value {
        |        __typename
        |        ...ProductBrandTag
        |      }
        |    }
        |  }
        |}
        |fragment ProductBrandTag on ProductBrandTag {
        |  __typename
        |  name
        |  tagKey
        |  logoImageUrl
        |}
        """.trimMargin())

        /**
         * The name returned here matches the operation name written in QUERY_DOCUMENT, and the two
         * must be changed together.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): kotlin.String {
                return "android_getProductBrandList"
            }
        }
    }
}
