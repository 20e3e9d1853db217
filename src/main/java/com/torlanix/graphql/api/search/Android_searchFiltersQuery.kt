/*
 * Runs a GraphQL query that fetches, for one shop and keyword, a category tree with a total count
 * plus the shop's pay and shipping types, and turns the JSON response into nested Kotlin data
 * classes. A caller builds the query from shopId, keyword and an optional queryOpts. variables()
 * exposes these as a map and as a marshaller, and composeRequestBody combines them with the
 * companion's QUERY_DOCUMENT, OPERATION_NAME and OPERATION_ID. On the way back, all four parse
 * overloads end in SimpleOperationResponseParser, which reaches responseFieldMapper and so
 * Data.invoke; reading then descends through Search, Category, Category1, ChildCategory to
 * ChildCategory4, and PayTypeAndShippingType. Each nested type pairs a private RESPONSE_FIELDS
 * table with an invoke(reader) that reads by table index and a marshaller() that writes those
 * entries back, while category nodes and the pay-type node hand their other fields to shared
 * fragment classes through nested Fragments holders.
 */
package com.torlanix.graphql.api.search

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
import com.torlanix.graphql.api.fragment.PayTypeAndShippingTypeListResponse
import com.torlanix.graphql.api.fragment.SearchCategory
import com.torlanix.graphql.api.type.SearchQueryOptions
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * equals, hashCode and toString use only shopId, keyword and queryOpts, so two instances built
 * from the same three values behave as the same operation. The variables object below is derived
 * from those values and takes no part in the comparison.
 */
data class Android_searchFiltersQuery(
    val shopId: Int,
    val keyword: String,
    val queryOpts: Input<SearchQueryOptions> = Input.absent()
) : Query<Android_searchFiltersQuery.Data, Android_searchFiltersQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call, keyed by the variable names declared in
        // QUERY_DOCUMENT. Example: shopId 7, keyword "shoe" and an absent queryOpts give
        // {shopId=7, keyword=shoe} with no queryOpts key, while a defined Input whose value is
        // null adds a queryOpts key mapped to null.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["shopId"] = this@Android_searchFiltersQuery.shopId
            map["keyword"] = this@Android_searchFiltersQuery.keyword
            // queryOpts is only sent when it was explicitly set
            if (this@Android_searchFiltersQuery.queryOpts.defined) map["queryOpts"] = this@Android_searchFiltersQuery.queryOpts.value
            return map
        }

        // Writes the same variables as valueMap, in the order shopId, keyword, queryOpts. shopId
        // and keyword have non-null Kotlin types, so they are written unconditionally.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("shopId", this@Android_searchFiltersQuery.shopId)
                writer.writeString("keyword", this@Android_searchFiltersQuery.keyword)
                if (this@Android_searchFiltersQuery.queryOpts.defined) {
                    // queryOpts is an input object, so it is written through its own marshaller.
                    // If the Input is defined but holds null, the safe call passes a null
                    // marshaller instead of skipping the key.
                    writer.writeObject("queryOpts", this@Android_searchFiltersQuery.queryOpts.value?.marshaller())
                }
            }
        }
    }

    /**
     * Returns the companion constant. It does not depend on the variables, so every instance
     * reports the same id.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Returns the document minified once in the companion and shared by all instances, not a
     * per-instance copy.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the operation's data type and its wrapped type, so the parsed value passes
     * through unchanged, and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The companion's OperationName returns "android_searchFilters", the same name that follows
     * the query keyword in QUERY_DOCUMENT.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the one cached variables object on each call instead of building a new one.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, as the parameter names
     * of the three-argument overload below show. The full query text is therefore sent on this
     * path.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT together with the fixed false/true flags of the overload
     * above.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller set both flags instead of the fixed false/true. All three overloads end in
     * the same composer call with this operation as the argument.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * All four parse overloads end here. The parser receives this operation, which gives it access
     * to responseFieldMapper for building Data, and read failures on the source surface as
     * IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Same as the overload above with the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source = source, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
     * source-based overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(source = buffer, scalarTypeAdapters = scalarTypeAdapters)
    }

    /**
     * Goes through the ByteString overload above, then the BufferedSource one, with the default
     * scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString = byteString, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This is the entry point for mapping the top-level response reader. It delegates to Data's
     * invoke operator, which then reads search and everything below it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke {
            Data(it)
        }
    }

    /**
     * Shows only the three constructor values and leaves out the variables object.
     */
    override fun toString(): String {
        return "Android_searchFiltersQuery(shopId=$shopId, keyword=$keyword, queryOpts=$queryOpts)"
    }

    /**
     * Folds the values in the same order that equals compares them, each step as 31 * result +
     * hash. Example: Int.hashCode returns the value itself, so shopId 5 starts result at 5, which
     * becomes 155 plus the keyword hash.
     */
    override fun hashCode(): Int {
        var result = shopId.hashCode()
        result = 31 * result + keyword.hashCode()
        result = 31 * result + queryOpts.hashCode()
        return result
    }

    /**
     * Order is an identity shortcut, then a type check, then the three properties in declaration
     * order. queryOpts is compared through Input's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Android_searchFiltersQuery) return false
        if (shopId != other.shopId) return false
        if (keyword != other.keyword) return false
        if (queryOpts != other.queryOpts) return false
        return true
    }

    /**
     * Root of the response. search is the only field, and it may be null because its ResponseField
     * passes true as the optional flag.
     */
    data class Data(
        val search: Search?
    ) : Operation.Data {
        /**
         * Writes search under the same entry that invoke reads; a null search is passed on as a
         * null marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
            }
        }

        companion object {
            /**
             * Entries are addressed by position, and both invoke and marshaller use index 0, so
             * the order of the table is part of how both work.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "search",
                    "search",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )

            /**
             * readObject hands the lambda a reader scoped to the search object. When the response
             * holds null there, the lambda result is not forced, so Data.search stays null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
                        Search(reader)
                    }
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object instead
             * of calling the operator directly.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke {
                    Data.invoke(it)
                }
            }
        }
    }

    /**
     * Both children are non-null, so a response that lacks either one fails in invoke with a
     * NullPointerException from !! instead of producing a partial object. The __typename default
     * only applies when a Search is built by hand; parsing always takes the value from the
     * response.
     */
    data class Search(
        val __typename: String = "SearchModule",
        val category: Category,
        val payTypeAndShippingType: PayTypeAndShippingType
    ) {
        /**
         * Writes with the same RESPONSE_FIELDS indexes that invoke reads (0 for __typename, 1 for
         * category, 2 for payTypeAndShippingType), so the table and both methods must stay
         * aligned.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], category.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], payTypeAndShippingType.marshaller())
            }
        }

        companion object {
            /**
             * The argument maps describe each field's arguments as references to operation
             * variables. category passes $queryOpts under the argument name queryOption, matching
             * category(shopId: $shopId, keyword: $keyword, queryOption: $queryOpts) in
             * QUERY_DOCUMENT, and payTypeAndShippingType takes only shopId.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "category",
                    "category",
                    mapOf<String, Any>("shopId" to mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
            ), "keyword" to mapOf(
              "kind" to "Variable",
              "variableName" to "keyword"
            ), "queryOption" to mapOf(
              "kind" to "Variable",
              "variableName" to "queryOpts"
            )),
                    false,
                    null
                ),
                ResponseField.forObject(
                    "payTypeAndShippingType",
                    "payTypeAndShippingType",
                    mapOf<String, Any>("shopId" to mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
            )),
                    false,
                    null
                )
            )

            /**
             * Every read is forced with !!, so a null __typename, category or
             * payTypeAndShippingType throws a NullPointerException and the whole parse fails.
             */
            operator fun invoke(reader: ResponseReader): Search {
                return Search(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    category = reader.readObject<Category>(RESPONSE_FIELDS[1]) { reader ->
                        Category(reader)
                    }!!,
                    payTypeAndShippingType = reader.readObject<PayTypeAndShippingType>(RESPONSE_FIELDS[2]) { reader ->
                        PayTypeAndShippingType(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Search> {
                return ResponseFieldMapper.invoke {
                    Search.invoke(it)
                }
            }
        }
    }

    /**
     * categories holds the first of six fixed category levels: Category1, then ChildCategory
     * through ChildCategory4. totalSize is read from its own response field and is not computed
     * from categories.size.
     */
    data class Category(
        val __typename: String = "SearchCategoryResultResponse",
        val categories: List<Category1>,
        val totalSize: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The lambda gets the list and an item writer and writes each category as a nested
                // object through that category's marshaller. An empty list writes no items.
                writer.writeList(RESPONSE_FIELDS[1], categories) { value, writer ->
                    value?.forEach { writer.writeObject(it.marshaller()) }
                }
                writer.writeInt(RESPONSE_FIELDS[2], totalSize)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "categories",
                    "categories",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "totalSize",
                    "totalSize",
                    null,
                    false,
                    null
                )
            )

            /**
             * readList maps each array element through readObject. The !! on the list and map {
             * it!! } on the items turn a missing list or any null element into a
             * NullPointerException; an empty array becomes an empty list. totalSize is forced in
             * the same way.
             */
            operator fun invoke(reader: ResponseReader): Category {
                return Category(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    categories = reader.readList<Category1>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<Category1> { reader -> Category1(reader) }
            }!!.map { it!! },
                    totalSize = reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Category> {
                return ResponseFieldMapper.invoke {
                    Category.invoke(it)
                }
            }
        }
    }

    /**
     * First level of the tree. Besides __typename and its children, it holds a Fragments object
     * whose searchCategory is read from this same JSON object, so the fragment's fields sit beside
     * childCategories and are not nested in a separate object.
     */
    data class Category1(
        val __typename: String = "SearchCategory",
        val childCategories: List<ChildCategory>,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], childCategories) { value, writer ->
                    value?.forEach { writer.writeObject(it.marshaller()) }
                }
                // The fragment's marshaller writes into this writer after __typename and
                // childCategories. Its fields are merged into this object's output rather than
                // written as a separate object.
                fragments.marshaller().marshal(writer = writer)
            }
        }

        companion object {
            /**
             * invoke and marshaller address __typename and childCategories as indexes 0 and 1, so
             * reordering the entries would break both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "childCategories",
                    "childCategories",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Fragments.invoke receives this object's own reader, not a nested one, so
             * SearchCategory reads its fields at this level, after childCategories has been read.
             */
            operator fun invoke(reader: ResponseReader): Category1 {
                return Category1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    childCategories = reader.readList<ChildCategory>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<ChildCategory> { reader -> ChildCategory(reader) }
            }!!.map { it!! },
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Category1> {
                return ResponseFieldMapper.invoke {
                    Category1.invoke(it)
                }
            }
        }

        /**
         * Wraps the searchCategory fragment, which selects id, name, sort and count in
         * QUERY_DOCUMENT. Every category level nests its own copy of this holder around the same
         * SearchCategory class.
         */
        data class Fragments(
            val searchCategory: SearchCategory
        ) {
            /**
             * writeFragment gives the fragment's marshaller the enclosing writer, so its fields
             * are added to the enclosing category object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(searchCategory.marshaller())
                }
            }

            companion object {
                /**
                 * The single entry is keyed on __typename and carries an empty condition list.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * The !! makes the fragment required: if readFragment yields null, parsing the
                 * enclosing category throws a NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        searchCategory = reader.readFragment<SearchCategory>(RESPONSE_FIELDS[0]) { reader ->
                            SearchCategory(reader)
                        }!!
                    )
                }

                /**
                 * Wraps invoke as a ResponseFieldMapper, as the Mapper functions of the other
                 * types do.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Second level, found in Category1.childCategories. It has the same shape as Category1, but
     * its children are ChildCategory1, so each depth is its own class and the tree can go no
     * deeper than QUERY_DOCUMENT asks.
     */
    data class ChildCategory(
        val __typename: String = "SearchCategory",
        val childCategories: List<ChildCategory1>,
        val fragments: Fragments
    ) {
        /**
         * Same writing order as invoke reads: __typename, the child list, then the fragment fields
         * merged into this object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], childCategories) { value, writer ->
                    value?.forEach { writer.writeObject(it.marshaller()) }
                }
                fragments.marshaller().marshal(writer = writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "childCategories",
                    "childCategories",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reading recurses one level deeper through ChildCategory1.invoke for each list
             * element before the fragment is read at this level.
             */
            operator fun invoke(reader: ResponseReader): ChildCategory {
                return ChildCategory(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    childCategories = reader.readList<ChildCategory1>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<ChildCategory1> { reader -> ChildCategory1(reader) }
            }!!.map { it!! },
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildCategory> {
                return ResponseFieldMapper.invoke {
                    ChildCategory.invoke(it)
                }
            }
        }

        /**
         * Holder for this level's searchCategory fragment; apart from its enclosing class it
         * matches Category1.Fragments.
         */
        data class Fragments(
            val searchCategory: SearchCategory
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(searchCategory.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * The fragment is read from this level's reader and forced with !!, so a missing
                 * fragment fails the parse here.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        searchCategory = reader.readFragment<SearchCategory>(RESPONSE_FIELDS[0]) { reader ->
                            SearchCategory(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Third level, nested in ChildCategory.childCategories. Its children are ChildCategory2,
     * continuing the fixed nesting.
     */
    data class ChildCategory1(
        val __typename: String = "SearchCategory",
        val childCategories: List<ChildCategory2>,
        val fragments: Fragments
    ) {
        /**
         * The child list is written before the fragment fields, in the order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], childCategories) { value, writer ->
                    value?.forEach { writer.writeObject(it.marshaller()) }
                }
                fragments.marshaller().marshal(writer = writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "childCategories",
                    "childCategories",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * A null childCategories list or a null element in it throws a NullPointerException
             * through !!, failing the parse of every enclosing level.
             */
            operator fun invoke(reader: ResponseReader): ChildCategory1 {
                return ChildCategory1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    childCategories = reader.readList<ChildCategory2>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<ChildCategory2> { reader -> ChildCategory2(reader) }
            }!!.map { it!! },
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildCategory1> {
                return ResponseFieldMapper.invoke {
                    ChildCategory1.invoke(it)
                }
            }
        }

        /**
         * Holder for the third level's searchCategory fragment, built from the same reader as its
         * enclosing ChildCategory1.
         */
        data class Fragments(
            val searchCategory: SearchCategory
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(searchCategory.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * readFragment's lambda builds SearchCategory from the reader it receives, and the
                 * result is forced non-null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        searchCategory = reader.readFragment<SearchCategory>(RESPONSE_FIELDS[0]) { reader ->
                            SearchCategory(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Fourth level, nested in ChildCategory1.childCategories, with ChildCategory3 children.
     */
    data class ChildCategory2(
        val __typename: String = "SearchCategory",
        val childCategories: List<ChildCategory3>,
        val fragments: Fragments
    ) {
        /**
         * Each child is written through ChildCategory3.marshaller, which in turn writes its own
         * ChildCategory4 children.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], childCategories) { value, writer ->
                    value?.forEach { writer.writeObject(it.marshaller()) }
                }
                fragments.marshaller().marshal(writer = writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "childCategories",
                    "childCategories",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads __typename, then the ChildCategory3 list, then the fragment from the same
             * reader.
             */
            operator fun invoke(reader: ResponseReader): ChildCategory2 {
                return ChildCategory2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    childCategories = reader.readList<ChildCategory3>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<ChildCategory3> { reader -> ChildCategory3(reader) }
            }!!.map { it!! },
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildCategory2> {
                return ResponseFieldMapper.invoke {
                    ChildCategory2.invoke(it)
                }
            }
        }

        /**
         * Holder for the fourth level's searchCategory fragment.
         */
        data class Fragments(
            val searchCategory: SearchCategory
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(searchCategory.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * A null fragment from readFragment is turned into a NullPointerException by !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        searchCategory = reader.readFragment<SearchCategory>(RESPONSE_FIELDS[0]) { reader ->
                            SearchCategory(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Fifth level, nested in ChildCategory2.childCategories. Its children are ChildCategory4, the
     * last level QUERY_DOCUMENT requests.
     */
    data class ChildCategory3(
        val __typename: String = "SearchCategory",
        val childCategories: List<ChildCategory4>,
        val fragments: Fragments
    ) {
        /**
         * The children written here carry no further list, so writing stops one level below.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], childCategories) { value, writer ->
                    value?.forEach { writer.writeObject(it.marshaller()) }
                }
                fragments.marshaller().marshal(writer = writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "childCategories",
                    "childCategories",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Each list element is read with ChildCategory4.invoke, which reads no children, so
             * recursion ends at the next level.
             */
            operator fun invoke(reader: ResponseReader): ChildCategory3 {
                return ChildCategory3(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    childCategories = reader.readList<ChildCategory4>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<ChildCategory4> { reader -> ChildCategory4(reader) }
            }!!.map { it!! },
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildCategory3> {
                return ResponseFieldMapper.invoke {
                    ChildCategory3.invoke(it)
                }
            }
        }

        /**
         * Holder for the fifth level's searchCategory fragment.
         */
        data class Fragments(
            val searchCategory: SearchCategory
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(searchCategory.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * The fragment is required here as at every level, so a null result fails the
                 * parse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        searchCategory = reader.readFragment<SearchCategory>(RESPONSE_FIELDS[0]) { reader ->
                            SearchCategory(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Leaf level: QUERY_DOCUMENT selects no childCategories here, so the class holds only
     * __typename and the fragment, and reading and writing stop at this depth.
     */
    data class ChildCategory4(
        val __typename: String = "SearchCategory",
        val fragments: Fragments
    ) {
        /**
         * With no child list, only __typename is written, followed by the fragment fields merged
         * into this object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer = writer)
            }
        }

        companion object {
            /**
             * invoke reads __typename through index 0; the fragment fields come from the fragment
             * class, not from this table.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads __typename, then the fragment from the same reader; both are required.
             */
            operator fun invoke(reader: ResponseReader): ChildCategory4 {
                return ChildCategory4(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildCategory4> {
                return ResponseFieldMapper.invoke {
                    ChildCategory4.invoke(it)
                }
            }
        }

        /**
         * Holder for the leaf level's searchCategory fragment.
         */
        data class Fragments(
            val searchCategory: SearchCategory
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(searchCategory.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * A missing fragment throws a NullPointerException through !!, as at the upper
                 * levels.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        searchCategory = reader.readFragment<SearchCategory>(RESPONSE_FIELDS[0]) { reader ->
                            SearchCategory(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Holds the pay and shipping data for the shop. Its fields come from the
     * PayTypeAndShippingTypeListResponse fragment, which selects payTypes and shippingTypes, each
     * with typeDef and typeDesc, in QUERY_DOCUMENT.
     */
    data class PayTypeAndShippingType(
        val __typename: String = "PayTypeAndShippingTypeListResponse",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first, then merges the fragment's fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer = writer)
            }
        }

        companion object {
            /**
             * invoke reads __typename through index 0 only; the fragment class covers the
             * remaining fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )

            /**
             * The fragment is read from the same reader as __typename, so payTypes and
             * shippingTypes are read at this level.
             */
            operator fun invoke(reader: ResponseReader): PayTypeAndShippingType {
                return PayTypeAndShippingType(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<PayTypeAndShippingType> {
                return ResponseFieldMapper.invoke {
                    PayTypeAndShippingType.invoke(it)
                }
            }
        }

        /**
         * Wraps the pay and shipping fragment so it can be read and written in the same way as the
         * category fragments.
         */
        data class Fragments(
            val payTypeAndShippingTypeListResponse: PayTypeAndShippingTypeListResponse
        ) {
            /**
             * writeFragment hands the fragment's marshaller the enclosing writer, so its lists
             * appear inside the payTypeAndShippingType object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(payTypeAndShippingTypeListResponse.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * readFragment builds the fragment from the reader it gives the lambda, and !!
                 * makes a null result a NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        payTypeAndShippingTypeListResponse = reader.readFragment<PayTypeAndShippingTypeListResponse>(
                            RESPONSE_FIELDS[0]
                        ) { reader ->
                            PayTypeAndShippingTypeListResponse(reader)
                        }!!
                    )
                }

                /**
                 * Wraps invoke as a ResponseFieldMapper, as the other Mapper functions do.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke {
                        Fragments.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Constants shared by every instance, returned by operationId(), queryDocument() and name().
     */
    companion object {
        /**
         * Returned unchanged by operationId(); it is a fixed constant, not recomputed from
         * QUERY_DOCUMENT at runtime.
         */
        const val OPERATION_ID: String =
            "003104ed0a0599acce11aa17d27423e55eab1804ed48ee3c226417b2b926ae95"

        /**
         * Minified once when the companion is initialized. The document declares $shopId: Int! and
         * $keyword: String! as required and $queryOpts as optional, which matches the non-null
         * Kotlin types of shopId and keyword and the Input wrapper on queryOpts; its five nested
         * childCategories selections match ChildCategory through ChildCategory4.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_searchFilters(\$shopId: Int!, \$keyword: String!, \$queryOpts: SearchQueryOptions) {\n  search {\n    __typename\n    category(shopId: \$shopId, keyword: \$keyword, queryOption: \$queryOpts) {\n      __typename\n      categories {\n        __typename\n        ...searchCategory\n        childCategories {\n          __typename\n          ...searchCategory\n          childCategories {\n            __typename\n            ...searchCategory\n            childCategories {\n              __typename\n              ...searchCategory\n              childCategories {\n                __typename\n                ...searchCategory\n                childCategories {\n                  __typename\n                  ...searchCategory\n                }\n              }\n            }\n          }\n        }\n      }\n      totalSize\n    }\n    payTypeAndShippingType(shopId: \$shopId) {\n      __typename\n      ...PayTypeAndShippingTypeListResponse\n    }\n  }\n}\nfragment PayTypeAndShippingTypeListResponse on PayTypeAndShippingTypeListResponse {\n  __typename\n  payTypes {\n    __typename\n    typeDef\n    typeDesc\n  }\n  shippingTypes {\n    __typename\n    typeDef\n    typeDesc\n  }\n}\nfragment searchCategory on SearchCategory {\n  __typename\n  id\n  name\n  sort\n  count\n}"
        )

        /**
         * A single shared object whose name() returns the operation's name from QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_searchFilters"
            }
        }
    }
}
