/*
 * Fetches a shop's categories two levels deep, each category and each child carrying the fields of
 * the shared SalePageCategoryList fragment. shopId is required, while shopCategoryId and
 * locationId are wrapped in Input, so the variables object sends each only when it was set. A
 * reply is parsed through responseFieldMapper into Data, then ShopCategoryList, its list of
 * CategoryList, and each one's list of ChildList. At both levels the fragment is read from the
 * same JSON object as that item's __typename, and every class can marshal itself back into the
 * same field layout.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.Input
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
import com.torlanix.graphql.api.fragment.SalePageCategoryList
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Two levels of the shop categories under a category.
 */
data class Android_getSalePageCategoryListQuery(
    val shopId: Int,
    val shopCategoryId: Input<String> = Input.absent(),
    val locationId: Input<String> = Input.absent()
) : Query<Android_getSalePageCategoryListQuery.Data, Android_getSalePageCategoryListQuery.Data, Operation.Variables> {
    /**
     * Reads the constructor values when called; as a body property it plays no part in the data
     * class equals or hashCode.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getSalePageCategoryListQuery.shopId
            // An Input.absent() value is left out of the map, while an Input defined with a null
            // value is still put in as null. Example: shopId 5 with only locationId defined as "3"
            // gives a map holding shopId and locationId but no shopCategoryId key.
            if (this@Android_getSalePageCategoryListQuery.shopCategoryId.defined) {
                this["shopCategoryId"] = this@Android_getSalePageCategoryListQuery.shopCategoryId.value
            }
            if (this@Android_getSalePageCategoryListQuery.locationId.defined) {
                this["locationId"] = this@Android_getSalePageCategoryListQuery.locationId.value
            }
        }

        // Repeats the defined checks of valueMap so the written variables match the map; the query
        // declares both optional strings nullable.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getSalePageCategoryListQuery.shopId)
            if (this@Android_getSalePageCategoryListQuery.shopCategoryId.defined) {
                writer.writeString("shopCategoryId", this@Android_getSalePageCategoryListQuery.shopCategoryId.value)
            }
            if (this@Android_getSalePageCategoryListQuery.locationId.defined) {
                writer.writeString("locationId", this@Android_getSalePageCategoryListQuery.locationId.value)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every parse overload below reaches this mapper through the parser, which starts the Data
     * tree from the reply's root.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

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
     * false turns off automatic persisted queries and true includes the query text, by the
     * argument order of the three-argument overload below.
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
        val shopCategoryList: ShopCategoryList?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.shopCategoryList?.marshaller())
        }

        companion object {
            /**
             * Binds all three field arguments to the operation variables of the same names; the
             * true flag marks shopCategoryList optional, so a null reply value gives a null
             * property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("shopCategoryList", "shopCategoryList", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "shopCategoryId" to mapOf("kind" to "Variable", "variableName" to "shopCategoryId"), "locationId" to mapOf("kind" to "Variable", "variableName" to "locationId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // readObject hands a nested reader to ShopCategoryList; a null field yields null.
                val shopCategoryList = readObject<ShopCategoryList>(RESPONSE_FIELDS[0]) { reader ->
                    ShopCategoryList(reader)
                }
                Data(
                    shopCategoryList = shopCategoryList
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    data class ChildList(
        val __typename: String = "SalePageCategory",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ChildList.__typename)
            // The fragment's fields follow __typename in this same object, mirroring how Fragments
            // reads from the same reader.
            this@ChildList.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ChildList = reader.run {
                // The !! throws when __typename is missing or null.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Uses the same reader, so the fragment's fields come from this child's own
                // object, not from a nested key.
                val fragments = Fragments(reader)
                ChildList(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildList> = ResponseFieldMapper.invoke { ChildList(it) }
        }

        data class Fragments(
            val salePageCategoryList: SalePageCategoryList
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(salePageCategoryList.marshaller())
            }

            companion object {
                /**
                 * With no type condition the fragment is read for every object, and the !! below
                 * makes salePageCategoryList non-null.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val salePageCategoryList = readFragment<SalePageCategoryList>(RESPONSE_FIELDS[0]) { reader ->
                        SalePageCategoryList(reader)
                    }!!
                    Fragments(salePageCategoryList = salePageCategoryList)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    data class CategoryList(
        val __typename: String = "SalePageCategory",
        val childList: List<ChildList?>?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CategoryList.__typename)
            // A null childList is written as null; a null item is written as a null object, so
            // list positions are kept.
            writer.writeList(RESPONSE_FIELDS[1], this@CategoryList.childList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            this@CategoryList.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("childList", "childList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CategoryList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each element is read as a nested object. Example: a childList of two objects and
                // one null gives a three-item list whose last entry is null; a null childList
                // gives a null list.
                val childList = readList<ChildList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ChildList> { reader -> ChildList(reader) }
                }
                // Read from the same reader as childList, so this category's own fragment fields
                // sit beside childList in one object.
                val fragments = Fragments(reader)
                CategoryList(
                    __typename = __typename,
                    childList = childList,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<CategoryList> = ResponseFieldMapper.invoke { CategoryList(it) }
        }

        /**
         * Same shape as ChildList.Fragments; a change to the SalePageCategoryList fragment affects
         * both.
         */
        data class Fragments(
            val salePageCategoryList: SalePageCategoryList
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(salePageCategoryList.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val salePageCategoryList = readFragment<SalePageCategoryList>(RESPONSE_FIELDS[0]) { reader ->
                        SalePageCategoryList(reader)
                    }!!
                    Fragments(salePageCategoryList = salePageCategoryList)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * The root of the reply; categoryList is optional, and so is each entry in it.
     */
    data class ShopCategoryList(
        val __typename: String = "ShopCategoryList",
        val categoryList: List<CategoryList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCategoryList.__typename)
            // Same null handling as childList: a null list is written as null and null entries
            // keep their positions.
            writer.writeList(RESPONSE_FIELDS[1], this@ShopCategoryList.categoryList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("categoryList", "categoryList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ShopCategoryList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Example: categoryList [{category A with childList [B, C]}, null] gives two
                // entries, the second null and the first holding two ChildList items.
                val categoryList = readList<CategoryList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<CategoryList> { reader -> CategoryList(reader) }
                }
                ShopCategoryList(
                    __typename = __typename,
                    categoryList = categoryList
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCategoryList> = ResponseFieldMapper.invoke { ShopCategoryList(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's identifier.
         */
        const val OPERATION_ID: String = "ef85bb3c3f6a23f88eca31e85b70583d13a5d00af75a6f116cb008b669362c07"

        /**
         * The fragment definition is appended to the query text, so it goes with every request;
         * its field list is what both category levels receive through SalePageCategoryList.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getSalePageCategoryList(\$shopId: Int!, \$shopCategoryId: String, \$locationId: String) {\n" +
            "  shopCategoryList(shopId: \$shopId, shopCategoryId: \$shopCategoryId, locationId: \$locationId) {\n" +
            "    __typename\n" +
            "    categoryList {\n" +
            "      __typename\n" +
            "      ...SalePageCategoryList\n" +
            "      childList {\n" +
            "        __typename\n" +
            "        ...SalePageCategoryList\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment SalePageCategoryList on SalePageCategory {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Returned by name(); it matches the operation name in the query text.
            override fun name(): String = "android_getSalePageCategoryList"
        }
    }
}
